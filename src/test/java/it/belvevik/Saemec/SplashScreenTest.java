/*
 * Starts SplashScreen on a config.json served by TestSupport.Server and waits for its progress bar
 * to fill. The test checks that every file of the configuration is stored. It then starts twice
 * more to check that only a new version requests the xml and dat again.
 */
package it.belvevik.Saemec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ProgressBar;

import it.belvevik.File.ResourceUtils;
import it.belvevik.TestSupport;
import it.dorrato.augmentedcard.R;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private TestSupport.Server server;

    @Before
    public void serve() throws Exception {
        server = new TestSupport.Server();
        for (String path : new String[] {"/c.xml", "/c.dat", "/m1.png", "/m2.png"}) {
            server.files.put(path, path.getBytes());
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Each call rewrites config.json with the given version and starts a new SplashScreen, which
     * shares the preferences of the earlier ones.
     */
    private ProgressBar start(int version) throws Exception {
        server.files.put("/config.json", ("{\"xmlfile\":\"" + server.url("/c.xml") + "\",\"version\":" + version
                + ",\"object\":[{\"image\":\"" + server.url("/m1.png") + "\"},{\"image\":\"" + server.url("/m2.png")
                + "\"}]}").getBytes());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class)
                .putExtra(SplashScreen.CONFIGPATH, server.url("/config.json"));
        ProgressBar bar = Robolectric.buildActivity(SplashScreen.class, intent).setup().get()
                .findViewById(R.id.loading_indicator);
        // 4 counts the xml, the dat and the two marker images.
        TestSupport.await(() -> bar.getMax() == 4 && bar.getProgress() == 4);
        return bar;
    }

    @Test
    public void loadsTheConfigurationAndItsFilesAndANewVersionFetchesXmlAndDatAnew() throws Exception {
        ProgressBar bar = start(1);
        assertEquals(4, bar.getProgress());
        for (String path : new String[] {"/c.xml", "/c.dat", "/m1.png", "/m2.png"}) {
            assertTrue(new File(ResourceUtils.getResourcePath(server.url(path), bar.getContext())).exists());
        }

        server.requests.clear();
        // The same version requests only config.json; version 2 also fetches the xml and dat,
        // while the stored images are not requested.
        start(1);
        start(2);
        assertEquals(Arrays.asList("/config.json", "/config.json", "/c.xml", "/c.dat"), server.requests);
    }
}
