/*
 * Downloads the image of each carousel object into the resources folder on a background task,
 * skipping images already on disk and stopping at the first failure. Progress goes to the given
 * context, which must implement the InterfaceCom callback.
 */
package it.belvevik.Remote;

import android.content.Context;
import android.os.AsyncTask;

import it.belvevik.File.ResourceUtils;
import it.belvevik.carousel.CompleteObject;

import java.io.File;
import java.util.ArrayList;

public class DownloadResourceCarousel extends AsyncTask<ArrayList<CompleteObject>, Integer, Boolean> {

	private Context ctx;
	private it.belvevik.InterfaceCom.IDownloadFile interfaceDownload;

	public DownloadResourceCarousel(Context ctx,boolean deleteXmlDat) {
		super();
		this.ctx = ctx;
		interfaceDownload = (it.belvevik.InterfaceCom.IDownloadFile) ctx;
	}

	/**
	 * Returns true only when the list is non-empty and every image is present or downloaded; an
	 * empty list leaves result false. Progress reads (n,0), then (n,1) up to (n,n) for n objects.
	 */
	@Override
	protected Boolean doInBackground(ArrayList<CompleteObject>... params) {
		boolean result = false;

		ArrayList<CompleteObject> currentList = params[0];
		int totale = currentList.size();
		publishProgress(totale,0);

		for (int i = 0; i < currentList.size(); i++) {
			result = testAndDownload(currentList.get(i).getImageName());
			if (!result) {
				return result;
			}
			publishProgress(totale,i+1);
		}

		return result;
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
	 * An existing file at the save path counts as done, so it is never fetched again.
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

	/**
	 * Values are the object count and the number of images completed.
	 */
	@Override
	protected void onProgressUpdate(Integer... values) {
	  interfaceDownload.onProgressDownload(values[0], values[1]);
	}
}
