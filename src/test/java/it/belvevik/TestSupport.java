package it.belvevik;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import it.belvevik.InterfaceCom.IDownloadFile;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: files served on 127.0.0.1, a context that records progress, waiting for tasks. */
public class TestSupport {

    /** Serves the bytes put in files by path; any other path answers 404. Records each path asked. */
    public static class Server {
        /**
         * Filled by the test thread and read by the server's handler thread, so entries are put
         * before any request is made.
         */
        public final Map<String, byte[]> files = new HashMap<>();
        /**
         * A copy-on-write list, because the handler thread adds paths while the test thread reads
         * or clears them.
         */
        public final List<String> requests = new CopyOnWriteArrayList<>();
        private final HttpServer http;

        public Server() throws IOException {
            // Port 0 takes a free port, which url() reads back from the bound address.
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                // The path is recorded before the lookup, so requests answered 404 are counted
                // too.
                requests.add(path);
                byte[] body = files.get(path);
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) {
                    exchange.getResponseBody().write(body);
                }
                exchange.close();
            });
            http.start();
        }

        public String url(String path) {
            return "http://127.0.0.1:" + http.getAddress().getPort() + path;
        }

        public void stop() {
            // Stops at once, without waiting for exchanges in progress.
            http.stop(0);
        }
    }

    /** A context that takes DownloadResource's and DownloadResourceCarousel's progress. */
    public static class ProgressContext extends ContextWrapper implements IDownloadFile {
        /**
         * Each step is written as "(total,done)", such as "(6,2)".
         */
        public final List<String> steps = new ArrayList<>();

        public ProgressContext() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onDownloadFileFinished(String name) {
        }

        @Override
        public void onProgressDownload(int totale, int avanzamento) {
            steps.add("(" + totale + "," + avanzamento + ")");
        }
    }

    public static byte[] png(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The image is all black and in RGB; only its size matters to the tests.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Runs the main looper until done holds, for work that AsyncTasks do on their own threads. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 1000 times with a 10 ms sleep, about ten seconds, then returns without
        // failing, so callers assert afterwards.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling runs the callbacks the tasks posted to the main thread, such as their
            // progress and finish handlers.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
