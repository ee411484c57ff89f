/*
 * Parses a JSON configuration into the XML file name, a derived .dat name, a version number and a
 * list of markers, each built from one element of the "object" array. DownloadResource reads the
 * names and markers to decide which files to fetch.
 */
package it.belvevik.Saemec;

import it.belvevik.File.FileUtils;
import it.belvevik.json.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class ConfigSaemec {
	private static String XMLFILE="xmlfile";
	private static String VERSION="version";
	private static String OBJECTS="object";
	
	private String xmlName;
	private int version;
	private String datname;
	private ArrayList<SingleObjectMarker> Marker;

	 ConfigSaemec(String str) throws JSONException
	{
		// Parse the JSON configuration
		HashMap<String,String> map = JSONUtils.jsonStringToMap(str);
		

		xmlName = map.get(XMLFILE);
		// The .dat name is whatever FileUtils.removeFileExtension returns for xmlName, with ".dat"
		// appended.
		datname = FileUtils.removeFileExtension(xmlName)+".dat";
		String ver = map.get(VERSION);
		// A missing or non-numeric version makes parseInt throw NumberFormatException, so
		// construction fails.
		version = Integer.parseInt(ver);
		String markerString = map.get(OBJECTS);

		initMarker(markerString);
	}
	
	private void initMarker(String marker) throws JSONException{
		Marker = new ArrayList<SingleObjectMarker>();
		String[] markerArray=JSONUtils.jsonArrayStringToArray(marker);
		for(int i=0;i<markerArray.length;i++){
			SingleObjectMarker singleMarker = new SingleObjectMarker(markerArray[i]);
			Marker.add(singleMarker);
		}
	}

	
	public String getDatname() {
		return datname;
	}

	/**
	 * Returns the live list, so changes made by a caller are seen by every later reader.
	 */
	public ArrayList<SingleObjectMarker> getMarker() {
		return Marker;
	}

	public int getVersion() {
		return version;
	}

	public String getXmlName() {
		return xmlName;
	}

	public void setDatname(String datname) {
		this.datname = datname;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setXmlName(String xmlName) {
		this.xmlName = xmlName;
	}
	
}
