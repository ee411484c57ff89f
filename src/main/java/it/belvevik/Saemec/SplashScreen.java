/*
 * Downloads the configuration text from the URL passed in the launching intent, parses it into a
 * ConfigSaemec and hands it to DownloadResource. DownloadJson calls back onDownloadFileFinished
 * with the text. DownloadResource then reports its steps through onProgressDownload, which drives
 * the progress bar. The version stored in the activity's private preferences decides whether the
 * xml and dat files are fetched again.
 */
package it.belvevik.Saemec;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ProgressBar;

import it.belvevik.Remote.DownloadJson;
import it.belvevik.Remote.DownloadResource;
import it.dorrato.augmentedcard.R;

/**
 * The app's start: fetches the marker configuration whose URL comes in the CONFIGPATH extra,
 * parses it and downloads its resources, showing the progress. A new version of the
 * configuration fetches its xml and dat anew.
 */
public class SplashScreen extends Activity implements it.belvevik.Remote.IDownloadFile,
        it.belvevik.InterfaceCom.IDownloadFile {

    /**
     * Intent extra key holding the configuration URL.
     */
    public static String CONFIGPATH = "configPath";

    /**
     * Preference key under which the last configuration version is kept.
     */
    private static String VERSION = "version";

    private ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // The bar must be found before any download starts, since onProgressDownload writes to it.
        progress = findViewById(R.id.loading_indicator);

        String url = getIntent().getStringExtra(CONFIGPATH);
        // Without a URL nothing is requested and the bar stays at its initial state.
        if (url == null) {
            DebugLog.LOGE("No configuration URL");
            return;
        }
        new DownloadJson(url, this, this).execute();
    }

    /**
     * Receives the configuration text from DownloadJson, null when offline.
     */
    @Override
    public void onDownloadFileFinished(String json) {
        if (json == null) {
            DebugLog.LOGE("No configuration");
            return;
        }
        ConfigSaemec config;
        try {
            config = new ConfigSaemec(json);
        } catch (Exception e) {
            DebugLog.LOGE("Malformed configuration: " + e);
            return;
        }
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        // -1 stands for no stored version, so a first run counts as new unless the configuration
        // itself says -1.
        boolean deleteXmlDat = prefs.getInt(VERSION, -1) != config.getVersion();
        // The version is written before DownloadResource runs, so a later start with the same
        // version passes false however this download ends.
        prefs.edit().putInt(VERSION, config.getVersion()).apply();
        new DownloadResource(this, deleteXmlDat).execute(config);
    }

    @Override
    public void onProgressDownload(int totale, int avanzamento) {
        DebugLog.LOGD("Progress " + avanzamento + "/" + totale);
        // The maximum is set on every call, because the total is known only once DownloadResource
        // has counted the configuration's files.
        progress.setMax(totale);
        progress.setProgress(avanzamento);
    }
}
