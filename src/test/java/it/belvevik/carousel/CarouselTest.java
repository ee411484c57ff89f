/*
 * Checks DownloadResourceCarousel and ImageAdapterCarousel on three square PNGs of 100, 200 and
 * 300 pixels. The download skips images already stored, reports a step per item and stops at the
 * first missing image or when no external files folder exists. The adapter decodes stored files
 * toward a target size and reuses a passed view. SelectedCard's fields are checked too.
 */
package it.belvevik.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import it.belvevik.File.FileUtils;
import it.belvevik.File.ResourceUtils;
import it.belvevik.Remote.DownloadResourceCarousel;
import it.belvevik.TestSupport;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarouselTest {

    private TestSupport.Server server;
    private TestSupport.ProgressContext ctx;
    private ArrayList<CompleteObject> items = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        server = new TestSupport.Server();
        ctx = new TestSupport.ProgressContext();
        for (int i = 1; i <= 3; i++) {
            // Item i is an i*100 pixel square, so sizes differ for the sampling checks.
            server.files.put("/card" + i + ".png", TestSupport.png(100 * i, 100 * i));
            items.add(new CompleteObject(server.url("/card" + i + ".png")));
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    private String stored(int item) {
        return ResourceUtils.getResourcePath(items.get(item).getImageName(), ctx);
    }

    @SuppressWarnings("unchecked")
    private boolean download() throws Exception {
        // get() waits up to ten seconds for the result, and idling then delivers the queued
        // progress updates.
        boolean result = new DownloadResourceCarousel(ctx, false).execute(items).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void downloadsEachImageNotYetStoredWithProgress() throws Exception {
        // Storing card2 beforehand makes it count as already downloaded.
        FileUtils.saveBytesToFile(server.files.get("/card2.png"), stored(1));

        assertTrue(download());
        // The stored item still advances the progress, so all three steps appear.
        assertEquals(Arrays.asList("(3,0)", "(3,1)", "(3,2)", "(3,3)"), ctx.steps);
        // Only the two images not yet stored are requested.
        assertEquals(Arrays.asList("/card1.png", "/card3.png"), server.requests);
        assertTrue(new File(stored(0)).exists() && new File(stored(2)).exists());
    }

    @Test
    public void stopsAtTheFirstImageTheServerLacks() throws Exception {
        server.files.remove("/card2.png");

        assertFalse(download());
        // The missing card2 stops the run after one step, so card3 is never asked for.
        assertEquals(Arrays.asList("(3,0)", "(3,1)"), ctx.steps);
        assertEquals(Arrays.asList("/card1.png", "/card2.png"), server.requests);
    }

    @Test
    public void withoutExternalStorageTheDownloadFails() throws Exception {
        // With no external files folder there is nowhere to store images.
        ctx = new TestSupport.ProgressContext() {
            @Override
            public File getExternalFilesDir(String type) {
                return null;
            }
        };
        assertFalse(download());
        // The run fails after the first report, before any request.
        assertEquals(Arrays.asList("(3,0)"), ctx.steps);
    }

    @Test
    public void theAdapterShowsEachStoredImageScaledAndReusesItsView() throws Exception {
        for (int i = 0; i < 3; i++) {
            FileUtils.saveBytesToFile(server.files.get("/card" + (i + 1) + ".png"), stored(i));
        }
        ListView list = new ListView(ctx);
        // The Point is the target size that the adapter decodes toward.
        ImageAdapterCarousel adapter = new ImageAdapterCarousel(ctx, 0, items, new Point(100, 100));
        list.setAdapter(adapter);

        ImageView first = (ImageView) adapter.getView(0, null, list);
        // A 100x100 image already matches the target and is decoded at full size.
        assertEquals(100, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());
        // Passing the first view as convertView makes the adapter fill and return that same view.
        ImageView third = (ImageView) adapter.getView(2, first, list);
        assertSame(first, third);
        // 300x300 toward 100x100: decoded at half, the largest power of two that stays above.
        assertEquals(150, ((BitmapDrawable) third.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aSelectedCardReadsWidthAndHeightFromTheRectsRightAndBottom() {
        SelectedCard card = new SelectedCard();
        // The third and fourth arguments are given like a rect's right and bottom.
        card.setDimensioni(10, 20, 300, 400);
        // getWidth and getHeight return 300 and 400 unchanged, not 290 and 380.
        assertEquals(Arrays.asList(10, 20, 300, 400),
                Arrays.asList(card.getLeft(), card.getTop(), card.getWidth(), card.getHeight()));
    }
}
