/*
 * Network helpers: a check for a Wi-Fi or mobile connection, a synchronous download that streams a
 * URL into a file, an asynchronous variant that reports through IDownloadFile, and a fetch of a
 * URL's body as a string. Both download paths copy the stream in 1 KB chunks and, on failure,
 * delete the file they opened so no partial copy remains. Every connection uses the shared
 * timeout.
 */
package it.belvevik.Remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import it.belvevik.File.FileUtils;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class RemoteUtils {
	
	/**
	 * Timeout in milliseconds; the downloads apply it to connecting only, while remoteFileToString
	 * applies it to both connecting and socket reads.
	 */
	private static int TIMEOUT_MILLIS = 5000;

	/**
	 * Returns true once the whole stream is written and both streams are closed. An IOException,
	 * including a malformed URL, is logged and yields false after discard; other exceptions
	 * propagate to the caller.
	 */
	public static boolean downloadAndSaveFile(String resourceUrl, String savePathFile) throws Exception {

		boolean test = false;
		BufferedInputStream in = null;
		FileOutputStream file = null;

		try {

			URL url = new URL(resourceUrl);
			URLConnection connection = url.openConnection();
			connection.setConnectTimeout(TIMEOUT_MILLIS);

			in = new BufferedInputStream(connection.getInputStream());
			file = new FileOutputStream(savePathFile);

			// Copies in 1024-byte chunks; read returns -1 at end of stream, and count may be
			// smaller than the buffer on any read.
			byte[] b = new byte[1024];
			int count;
			while ((count = in.read(b)) != -1) {
				file.write(b, 0, count);
			}
			file.flush();
			file.close();

			in.close();

			test = true;

		} catch (IOException e) {
			e.printStackTrace();
			discard(in, file, savePathFile);
		}

		return test;
	}

	/**
	 * Closes the streams of a failed download and deletes the target file once it has been opened,
	 * so that a partial file never passes for a complete one.
	 */
	private static void discard(BufferedInputStream in, FileOutputStream file, String savePathFile) {
		FileUtils.closeQuietly(in);
		if (file != null) {
			FileUtils.closeQuietly(file);
			new File(savePathFile).delete();
		}
	}

	/**
	 * Downloads on a background task and calls back on the UI thread. The callback receives
	 * downloadpath even when the download failed, so callers must check the file themselves; a
	 * failed download leaves no file there.
	 */
	public static void downloadAndSaveFileAsync(final String url, final String downloadpath,final IDownloadFile downloadFile) {
		// Unlike the synchronous version, this catches every exception and returns the target path
		// whether or not the download worked.
		AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {

			@Override
			protected String doInBackground(Void... params) {

				BufferedInputStream in = null;
				FileOutputStream file = null;
				try {
					URLConnection connection = new URL(url).openConnection();
					connection.setConnectTimeout(TIMEOUT_MILLIS);
					in = new BufferedInputStream(connection.getInputStream());
					file = new FileOutputStream(downloadpath);

					byte[] b = new byte[1024];
					int count;
					while ((count = in.read(b)) != -1) {
						file.write(b, 0, count);
					}
					file.flush();
					file.close();
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
					discard(in, file, downloadpath);
				}
				return downloadpath;
			}

			@Override
			protected void onPostExecute(String path) {
				if (downloadFile != null) {
					downloadFile.onDownloadFileFinished(path);
				}
			}
		};
		asyncTask.execute();
	}

	/**
	 * Returns true if Wi-Fi is connected, otherwise whether mobile data is; a device with neither
	 * network type yields false.
	 */
	public static boolean isConnected(Context ctx) {
		boolean test = false;
		
		ConnectivityManager connectionManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo wifiNetwork = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiNetwork != null) {
			test = wifiNetwork.isConnected();
		}

		if (!test) {
			NetworkInfo mobileNetwork = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (mobileNetwork != null) {
				test = mobileNetwork.isConnected();
			}else{
				test=false;
			}
		}
		
		return test;

	}

	/**
	 * Returns the response body as text whatever the HTTP status, or null when the request fails
	 * with an IOException; MalformedURLException is a subclass and is caught first.
	 */
	public static String remoteFileToString(String resourceUrl) throws Exception {
		String result = null;
		try {
			HttpGet request = new HttpGet(resourceUrl);
			
			HttpParams httpParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParams, TIMEOUT_MILLIS);
			HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_MILLIS);
			
			DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);
			HttpResponse response = httpClient.execute(request);
			HttpEntity entity = response.getEntity();
			result = EntityUtils.toString(entity);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

}
