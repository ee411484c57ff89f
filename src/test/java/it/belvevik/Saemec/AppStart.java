/*
 * Runs the app inside Robolectric against the stub content server named by the stubs property. It
 * starts SplashScreen on the server's config.json and waits for the bar to fill. It prints the
 * QCAR log and the saved files, then opens Info on info.png, presses close and reports the result.
 * Each screen is drawn to a PNG under target/ by snapshot.
 */
package it.belvevik.Saemec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import it.belvevik.TestSupport;
import it.dorrato.augmentedcard.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start (start.sh), not part of the test suite: runs the app in Robolectric, its host,
 * against the stub content server, prints what it does and saves each screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Passing -Dstubs points the run at another server; without it the default local address is
     * used.
     */
    private static final String SERVER = System.getProperty("stubs", "http://127.0.0.1:8765");

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class)
                .putExtra(SplashScreen.CONFIGPATH, SERVER + "/config.json");
        // setup() runs the activity through creation and resume, so onCreate has already started
        // DownloadJson.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        ProgressBar bar = splash.findViewById(R.id.loading_indicator);
        // The wait ends when every file is counted, or when await's roughly ten seconds run out;
        // the prints run in either case.
        TestSupport.await(() -> bar.getMax() > 0 && bar.getProgress() == bar.getMax());
        // DebugLog writes under the QCAR tag, so this prints what the splash screen logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QCAR")) {
            System.out.println(item.msg);
        }
        for (File f : splash.getExternalFilesDir(null).listFiles()) {
            System.out.println("Saved " + f.getName() + " (" + f.length() + " bytes)");
        }
        System.out.println("Splash screen: progress bar at " + bar.getProgress() + " of " + bar.getMax());
        snapshot(splash, "splash_screen.png");

        // Info is started with the splash activity as context and its image URL under INFOPAHT.
        intent = new Intent(splash, Info.class).putExtra(Info.INFOPAHT, SERVER + "/info.png");
        Info info = Robolectric.buildActivity(Info.class, intent).setup().get();
        ImageView image = info.findViewById(R.id.infotext);
        TestSupport.await(() -> image.getDrawable() != null);
        // The drawable is checked again because await returns without failing if the image never
        // arrives.
        Bitmap shown = image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
        System.out.println("Info screen: " + (shown == null ? "no image" : "image " + shown.getWidth() + "x"
                + shown.getHeight()) + ", close button " + (info.findViewById(R.id.button1).isShown() ? "shown" : "hidden"));
        snapshot(info, "info_screen.png");
        // The close button should make Info finish, which the next line reports.
        info.findViewById(R.id.button1).performClick();
        System.out.println("Close pressed: Info " + (info.isFinishing() ? "finishes" : "stays open"));
    }

    private static void snapshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view already has its size from setup's layout pass, and that size becomes the
        // size of the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target folder must exist there.
        try (FileOutputStream out = new FileOutputStream("target/" + name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/" + name);
    }
}
