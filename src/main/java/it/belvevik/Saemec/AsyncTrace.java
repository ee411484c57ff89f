/*
 * Sends one fire-and-forget HTTP GET, off the UI thread, to the URL passed as the first execute
 * argument. Failures are ignored and nothing is returned.
 */
package it.belvevik.Saemec;

import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class AsyncTrace extends AsyncTask<String, Void, Void> {

	public AsyncTrace() {
	}

	@Override
	protected Void doInBackground(String... params) {
		HttpClient httpclient = new DefaultHttpClient();
		// Only params[0] is used; extra arguments are ignored.
		HttpGet httpGet = new HttpGet(params[0]);
		try {
			httpclient.execute(httpGet);
		} catch (final ClientProtocolException e) {
		} catch (final IOException e) {
		} finally {
			// The response is not read, so its connection is closed with the client.
			httpclient.getConnectionManager().shutdown();
		}
		return null;
	}

}
