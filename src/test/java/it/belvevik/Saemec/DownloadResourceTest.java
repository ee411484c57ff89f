/*
 * Runs DownloadResource on a two-marker configuration served by TestSupport.Server and records its
 * progress in a ProgressContext. The tests check the order of files fetched, the progress steps,
 * the stored bytes, and which files deleteXmlDat fetches again. They also check that the first
 * missing file stops the run.
 */
package it.belvevik.Saemec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import it.belvevik.File.ResourceUtils;
import it.belvevik.Remote.DownloadResource;
import it.belvevik.TestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DownloadResource on a configuration of two markers; here since ConfigSaemec is package-private. */
@RunWith(RobolectricTestRunner.class)
public class DownloadResourceTest {

    private TestSupport.Server server;
    private TestSupport.ProgressContext ctx;
    private ConfigSaemec config;

    @Before
    public void serve() throws Exception {
        server = new TestSupport.Server();
        for (String path : new String[] {"/c.xml", "/c.dat", "/m1.png", "/m1.mp4", "/m2.png", "/link.png"}) {
            server.files.put(path, path.getBytes());
        }
        ctx = new TestSupport.ProgressContext();
        // Six files follow from this configuration: the xml, the dat derived from it, m1's image
        // and video, and m2's image and link button image.
        config = new ConfigSaemec("{\"xmlfile\":\"" + server.url("/c.xml") + "\",\"version\":\"1\",\"object\":["
                + "{\"image\":\"" + server.url("/m1.png") + "\",\"video\":\"" + server.url("/m1.mp4") + "\"},"
                + "{\"image\":\"" + server.url("/m2.png") + "\",\"link_image_button\":\"" + server.url("/link.png") + "\"}]}");
    }

    @After
    public void stop() {
        server.stop();
    }

    private boolean run(boolean deleteXmlDat) throws Exception {
        // get() blocks until the background result is in, up to ten seconds, and idling the main
        // looper then delivers the progress updates posted meanwhile.
        boolean result = new DownloadResource(ctx, deleteXmlDat).execute(config).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void storesEveryFileOfTheConfigurationWithProgress() throws Exception {
        assertTrue(run(false));

        // The total of 6 is reported first with 0 done, then once after each file.
        assertEquals(Arrays.asList("(6,0)", "(6,1)", "(6,2)", "(6,3)", "(6,4)", "(6,5)", "(6,6)"), ctx.steps);
        // Files are fetched as xml, dat, then each marker's image, video and link image in marker
        // order.
        assertEquals(Arrays.asList("/c.xml", "/c.dat", "/m1.png", "/m1.mp4", "/m2.png", "/link.png"), server.requests);
        for (String path : server.requests) {
            // Each served file holds its own path as bytes, so each stored copy must match that
            // path.
            byte[] stored = Files.readAllBytes(new File(ResourceUtils.getResourcePath(server.url(path), ctx)).toPath());
            assertArrayEquals(path.getBytes(), stored);
        }
    }

    @Test
    public void deleteXmlDatFetchesOnlyTheXmlAndDatAnew() throws Exception {
        run(false);
        server.requests.clear();

        // With every file already stored, deleteXmlDat=true fetches only the xml and dat again.
        assertTrue(run(true));
        assertEquals(Arrays.asList("/c.xml", "/c.dat"), server.requests);
    }

    @Test
    public void stopsAtTheFirstFileTheServerLacks() throws Exception {
        server.files.remove("/m1.mp4");

        assertFalse(run(false));
        // m1.mp4 is the fourth file; after three successes the run stops, reports no further step
        // and returns false.
        assertEquals(Arrays.asList("(6,0)", "(6,1)", "(6,2)", "(6,3)"), ctx.steps);
        assertEquals(Arrays.asList("/c.xml", "/c.dat", "/m1.png", "/m1.mp4"), server.requests);
    }
}
