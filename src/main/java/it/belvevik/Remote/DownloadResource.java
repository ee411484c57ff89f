/*
 * Downloads every file a marker configuration needs into the resources folder on a background
 * task, reporting progress to the given context. The list holds the XML and .dat files, then each
 * marker's non-empty play image, video and link image; files already on disk count as done. The
 * XML and .dat files can be deleted first so they are fetched again, and work stops at the first
 * failure with a false result.
 */
package it.belvevik.Remote;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import it.belvevik.File.ResourceUtils;
import it.belvevik.Saemec.ConfigSaemec;
import it.belvevik.Saemec.SingleObjectMarker;

import java.io.File;
import java.util.ArrayList;

public class DownloadResource extends AsyncTask<ConfigSaemec, Integer, Boolean> {

	private Context ctx;
	private it.belvevik.InterfaceCom.IDownloadFile interfaceDownload;
	private boolean deleteXmlDat;

	public DownloadResource(Context ctx,boolean deleteXmlDat) {
		super();
		this.ctx = ctx;
		// The context must implement the InterfaceCom callback, or this cast throws
		// ClassCastException.
		interfaceDownload = (it.belvevik.InterfaceCom.IDownloadFile) ctx;
		this.deleteXmlDat=deleteXmlDat;
	}

	@Override
	protected Boolean doInBackground(ConfigSaemec... params) {
		ConfigSaemec config = params[0];
		ArrayList<String> files = new ArrayList<String>();
		files.add(config.getXmlName());
		files.add(config.getDatname());
		for (SingleObjectMarker marker : config.getMarker()) {
			for (String name : new String[] { marker.getImagePlay(), marker.getPathVideo(), marker.getLinkImage() }) {
				if (!TextUtils.isEmpty(name)) {
					files.add(name);
				}
			}
		}

		// Both files lie in the resources folder, which may be unavailable.
		if (deleteXmlDat && ResourceUtils.getResourcePath(config.getXmlName(), ctx) != null) {
			new File(ResourceUtils.getResourcePath(config.getXmlName(), ctx)).delete();
			new File(ResourceUtils.getResourcePath(config.getDatname(), ctx)).delete();
		}

		// Example: two markers, each with a play image and a video but no link image, give 2 + 4 =
		// 6 files, reported as (6,0), then (6,1) up to (6,6).
		int totale = files.size();
		publishProgress(totale, 0);
		for (int i = 0; i < totale; i++) {
			if (!testAndDownload(files.get(i))) {
				return false;
			}
			publishProgress(totale, i + 1);
		}
		return true;
	}

	private boolean download(final String resource, String savePathFile) {
		boolean result = false;
		try {
			result = RemoteUtils.downloadAndSaveFile(resource, savePathFile);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return result;
	}

	/**
	 * A file already at the save path counts as done and is never fetched again.
	 */
	private boolean testAndDownload(String name) {
		String pathToSaveFile = ResourceUtils.getResourcePath(name, ctx);
		// Null when there is no resources folder to save into.
		if (pathToSaveFile == null) {
			return false;
		}
		File f = new File(pathToSaveFile);
		if (!f.exists()) {
			boolean result = download(name, pathToSaveFile);
			if (!result) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
	  interfaceDownload.onProgressDownload(values[0], values[1]);
	}
}
