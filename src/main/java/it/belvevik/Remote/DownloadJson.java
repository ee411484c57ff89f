/*
 * Fetches a remote text file on a background task and hands its contents, or null, to a Remote
 * IDownloadFile callback on the UI thread.
 */
package it.belvevik.Remote;

import android.content.Context;
import android.os.AsyncTask;

public class DownloadJson extends AsyncTask<Void, Void, String> {
	String url;
	IDownloadFile interfaceDownload;
	Context ctx;

	public DownloadJson(String url, Context ctx, IDownloadFile value) {
		super();

		this.url = url;
		interfaceDownload = value;
		this.ctx = ctx;
	}

	/**
	 * Yields null without any request when neither Wi-Fi nor mobile data is connected, and also
	 * when the fetch throws.
	 */
	@Override
	protected String doInBackground(Void... params) {
		String result = null;
		if (RemoteUtils.isConnected(ctx)) {
			try {
				result = RemoteUtils.remoteFileToString(url);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * The argument is the fetched text or null, not a file path.
	 */
	@Override
	protected void onPostExecute(String result) {
		interfaceDownload.onDownloadFileFinished(result);
	}
}
