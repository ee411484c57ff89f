/*
 * Callback pair to start and stop tracking, each taking one int.
 */
package it.belvevik.Saemec;

public interface ITracker {

	public void startTracking(int MasterMarker);
	public void stopTracking(int MasterMarker);

}
