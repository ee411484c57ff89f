/*
 * Activity that shows one image whose URL comes in the "infoPath" intent extra, plus a button that
 * closes it. The URL is mapped to a local path in the resources folder; a cached file is shown at
 * once, otherwise it is downloaded asynchronously and shown when the callback fires. Decoding is
 * scaled to the screen size, and a file that cannot be decoded is deleted so a later visit
 * downloads it again.
 */
package it.belvevik.Saemec;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import it.dorrato.augmentedcard.R;
import it.belvevik.File.BitmapUtils;
import it.belvevik.File.ResourceUtils;
import it.belvevik.Remote.IDownloadFile;
import it.belvevik.Remote.RemoteUtils;

import java.io.File;

public class Info extends Activity {

    /**
     * Intent extra key for the image URL.
     */
    public static String INFOPAHT = "infoPath";

    private ImageView imagedesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_layout);

        imagedesc = findViewById(R.id.infotext);

        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            if (b.containsKey(INFOPAHT)) {
                String imageUrl = b.getString(INFOPAHT);
                // An empty URL shows no image, as does a missing resources folder.
                if (imageUrl.length() > 0 && ResourceUtils.getResourcePath(imageUrl, this) != null) {
                    final String imagePath = ResourceUtils.getResourcePath(imageUrl, this);
                    File f = new File(imagePath);
                    if (f.exists()) {
                        loadImage(imagePath);
                    } else {
                        // The callback ignores its path argument and uses imagePath; after a
                        // failed download no file exists there, so loadImage decodes nothing and
                        // the view stays empty.
                        RemoteUtils.downloadAndSaveFileAsync(imageUrl, imagePath, new IDownloadFile() {

                            @Override
                            public void onDownloadFileFinished(String path) {
                                loadImage(imagePath);
                            }

                            @Override
                            public void onProgressDownload(int totale, int avanzamento) {}
                        });
                    }
                }
            }
        }

        ImageView bt1 = findViewById(R.id.button1);
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Decodes in two passes: the first, with inJustDecodeBounds, reads only the image size, which
     * BitmapUtils.calculateInSampleSize compares with the screen size to pick a sample size; the
     * second decodes the reduced bitmap.
     */
    private void loadImage(final String path){
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if(bitmap!=null){
            imagedesc.setImageBitmap(bitmap);
        } else{

            // Deletes the undecodable file off the UI thread.
            Thread t = new Thread(new Runnable() {

                @Override
                public void run() {
                    File f = new File(path);
                    if(f.exists()){
                        f.delete();
                    }
                }
            });
            t.start();

        }
    }
}
