/*
 * Callback pair for a finished download and its progress counts.
 */
package it.belvevik.InterfaceCom;

public interface IDownloadFile {
	public void onDownloadFileFinished(String name);
	public void onProgressDownload(int totale,int avanzamento);
}
