/*
 * UI-thread callback for a download's end and its progress counts.
 */
package it.belvevik.Remote;

public interface IDownloadFile {

	public void onDownloadFileFinished(String path);

	public void onProgressDownload(int totale, int progress);
}
