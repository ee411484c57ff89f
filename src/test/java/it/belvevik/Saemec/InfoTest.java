/*
 * Opens the Info activity on an image URL served by TestSupport.Server and inspects the image view
 * it fills. The tests cover downloading and scaling, reuse of a stored copy without a request, an
 * empty URL, and a stored file that is not an image.
 */
package it.belvevik.Saemec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import it.belvevik.File.FileUtils;
import it.belvevik.File.ResourceUtils;
import it.belvevik.TestSupport;
import it.dorrato.augmentedcard.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes for real, so a file that is no image gives no bitmap
public class InfoTest {

    private TestSupport.Server server;

    @Before
    public void serve() throws Exception {
        server = new TestSupport.Server();
        // 2000x2000 on the 320x470 screen: decoded at a quarter, 500x500.
        server.files.put("/info.png", TestSupport.png(2000, 2000));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * setup() runs creation and resume, so Info starts loading its image before this returns.
     */
    private Info open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Info.class).putExtra(Info.INFOPAHT, url);
        return Robolectric.buildActivity(Info.class, intent).setup().get();
    }

    private static BitmapDrawable shown(Info info) {
        return (BitmapDrawable) ((ImageView) info.findViewById(R.id.infotext)).getDrawable();
    }

    @Test
    public void downloadsTheImageShowsItScaledAndCloses() throws Exception {
        Info info = open(server.url("/info.png"));
        TestSupport.await(() -> shown(info) != null);

        // 500 is the 2000-pixel width decoded at a quarter.
        assertEquals(500, shown(info).getBitmap().getWidth());
        String stored = ResourceUtils.getResourcePath(server.url("/info.png"), info);
        // The stored file holds exactly the bytes served.
        assertArrayEquals(server.files.get("/info.png"), Files.readAllBytes(new File(stored).toPath()));

        info.findViewById(R.id.button1).performClick();
        // The close button finishes the activity.
        assertTrue(info.isFinishing());
    }

    @Test
    public void aStoredCopyIsShownWithoutTheServer() throws Exception {
        open(server.url("/info.png"));
        // Waiting for the one request makes sure the first Info has stored its copy.
        TestSupport.await(() -> server.requests.size() == 1);

        Info again = open(server.url("/info.png"));
        // The second Info shows the image right after setup with no await, and no second request
        // is made.
        assertEquals(500, shown(again).getBitmap().getWidth());
        assertEquals(1, server.requests.size());
    }

    @Test
    public void anEmptyUrlShowsNoImage() {
        // An empty URL leaves the image view without a drawable.
        assertNull(shown(open("")));
    }

    @Test
    public void aStoredFileThatIsNoImageIsDeleted() throws Exception {
        String stored = ResourceUtils.getResourcePath(server.url("/info.png"), RuntimeEnvironment.getApplication());
        // Text saved at the image's stored path stands in the way of a download.
        FileUtils.saveFile("not an image", stored);

        Info info = open(server.url("/info.png"));
        // Info deletes the stored file once it fails to decode and shows nothing.
        TestSupport.await(() -> !new File(stored).exists());
        assertFalse(new File(stored).exists());
        assertNull(shown(info));
    }
}
