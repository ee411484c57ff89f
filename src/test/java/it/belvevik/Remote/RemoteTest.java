/*
 * Exercises the network helpers against TestSupport.Server on 127.0.0.1. The shared callback
 * stores whatever DownloadJson or the async download passes back, and the tests poll it through
 * TestSupport.await. A raw socket server built by dropAfter sends a response that breaks off
 * partway, to check that no partial file is left behind.
 */
package it.belvevik.Remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import it.belvevik.File.FileUtils;
import it.belvevik.Saemec.AsyncTrace;
import it.belvevik.TestSupport;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteTest {

    private TestSupport.Server server;
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final String target = new File(ctx.getCacheDir(), "saved.txt").getPath();
    /**
     * "none" tells apart a callback that never came from one that delivered null.
     */
    private final AtomicReference<String> received = new AtomicReference<>("none");

    private final IDownloadFile callback = new IDownloadFile() {
        @Override
        public void onDownloadFileFinished(String path) {
            received.set(path);
        }

        @Override
        public void onProgressDownload(int totale, int progress) {
        }
    };

    @Before
    public void serve() throws Exception {
        server = new TestSupport.Server();
        server.files.put("/config.json", "{\"version\":1}".getBytes());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void downloadJsonGivesTheTextOfAUrl() throws Exception {
        new DownloadJson(server.url("/config.json"), ctx, callback).execute();
        // DownloadJson finishes on the main looper, which await idles until the callback has run.
        TestSupport.await(() -> !"none".equals(received.get()));
        assertEquals("{\"version\":1}", received.get());
    }

    @Test
    public void downloadJsonGivesNullWhenOffline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing both the wifi and the mobile network in the shadow makes the device look
        // offline.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);

        new DownloadJson(server.url("/config.json"), ctx, callback).execute();
        TestSupport.await(() -> !"none".equals(received.get()));
        assertNull(received.get());
        // Offline, DownloadJson answers null without sending any request.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void asyncTraceSendsTheGet() throws Exception {
        new AsyncTrace().execute(server.url("/trace?card=1"));
        TestSupport.await(() -> !server.requests.isEmpty());
        // The server records only the path, so the query string does not appear.
        assertEquals(Arrays.asList("/trace"), server.requests);
    }

    @Test
    public void remoteUtilsSaveAndReadAUrl() throws Exception {
        assertTrue(RemoteUtils.downloadAndSaveFile(server.url("/config.json"), target));
        assertEquals("{\"version\":1}", FileUtils.fileToString(target));
        assertEquals("{\"version\":1}", RemoteUtils.remoteFileToString(server.url("/config.json")));

        // The file is deleted so that the async call has to write it again.
        new File(target).delete();
        RemoteUtils.downloadAndSaveFileAsync(server.url("/config.json"), target, callback);
        TestSupport.await(() -> !"none".equals(received.get()));
        // The async download reports the saved path rather than its content.
        assertEquals(target, received.get());
        assertEquals("{\"version\":1}", FileUtils.fileToString(target));
    }

    @Test
    public void downloadAndSaveFileGivesFalseWhenTheConnectionIsRefused() throws Exception {
        // With the server stopped, the connection is refused.
        server.stop();
        assertFalse(RemoteUtils.downloadAndSaveFile(server.url("/config.json"), target));
        // A failed download creates no file at the target.
        assertFalse(new File(target).exists());
    }

    @Test
    public void aDownloadCutOffPartwayLeavesNoFile() throws Exception {
        // The response promises 5000 bytes but carries only 2000, so the download must fail and
        // remove what it wrote.
        assertFalse(RemoteUtils.downloadAndSaveFile(dropAfter(2000), target));
        assertFalse(new File(target).exists());

        RemoteUtils.downloadAndSaveFileAsync(dropAfter(2000), target, callback);
        TestSupport.await(() -> !"none".equals(received.get()));
        assertFalse(new File(target).exists());
    }

    /** Promises 5000 bytes, sends the first ones, then resets the connection. */
    private static String dropAfter(int sent) throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // client.
        ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            try (ServerSocket l = listener; Socket socket = l.accept()) {
                // Reading the request before answering keeps the client from seeing the reply
                // before it has sent its GET.
                socket.getInputStream().read(new byte[4096]);
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 5000\r\n\r\n".getBytes());
                socket.getOutputStream().write(new byte[sent]);
                // The pause gives the client time to read the partial body before the reset.
                Thread.sleep(200);
                // A zero linger makes the close at the end of the try block reset the connection
                // instead of ending it cleanly.
                socket.setSoLinger(true, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        return "http://127.0.0.1:" + listener.getLocalPort() + "/cut.png";
    }
}
