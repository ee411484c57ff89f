/*
 * Holds one marker's settings read from a JSON object: name, description, link, color, video, play
 * image, trace URL and link-button image. DownloadResource downloads the video, play image and
 * link image named here when they are non-empty.
 */
package it.belvevik.Saemec;

import it.belvevik.json.JSONUtils;

import java.util.HashMap;

import org.json.JSONException;

public class SingleObjectMarker {
	private static String IMAGE="image";
	private static String DESCRIZIONE="descrizione";
	private static String LINK="link";
	private static String COLOR="color";
	private static String INDEX="index";
	private static String NAME="name";
	private static String VIDEO="video";
	private static String TRACE="trace";
	private static String LINK_IMAGE="link_image_button";

	private int index;
	private String pathVideo;
	private String description;
	private String imagePlay;
	private String link;
	private String color;
	private String urlTrace;
	private String name;
	private String linkImage;

	
	/**
	 * Builds "key: value," pairs for every field except index, with no space after each comma; a
	 * null field prints as null. For example, name "a" with nothing else gives "name: a,pathVideo:
	 * null,color: null," and so on, ending in "linkImage: null,".
	 */
	@Override
	public String toString() {
		String classString = null;
		try {
			classString = String.format("name: %s,",this.name);
			classString += String.format("pathVideo: %s,",this.pathVideo);
			classString += String.format("color: %s,",this.color);
			classString += String.format("description: %s,",this.description);
			classString += String.format("imagePlay: %s,",this.imagePlay);
			classString += String.format("link: %s,",this.link);
			classString += String.format("urlTrace: %s,",this.urlTrace);
			classString += String.format("linkImage: %s,",this.linkImage);
		} catch (Exception e) {
			classString = super.toString();
		}
		return classString;
	}
	
	/**
	 * Each field takes the value under its JSON key, or null when the key is absent from the
	 * parsed map. If the text is not valid JSON, the exception is logged and every field stays
	 * null rather than construction failing.
	 */
	public SingleObjectMarker(String str){
		try {
			HashMap<String, String> obj = JSONUtils.jsonStringToMap(str);

			this.description = obj.get(DESCRIZIONE);
			this.link = obj.get(LINK);
			this.name = obj.get(NAME);
			this.pathVideo = obj.get(VIDEO);
			this.imagePlay = obj.get(IMAGE);
			this.color = obj.get(COLOR);
			this.urlTrace = obj.get(TRACE);
			this.linkImage = obj.get(LINK_IMAGE);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	
	public String getColor() {
		return color;
	}

	
	public String getDescription() {
		return description;
	}

	
	public String getImagePlay() {
		return imagePlay;
	}

	
	public int getIndex() {
		return index;
	}

	
	public String getLink() {
		return link;
	}

	
	public String getName() {
		return name;
	}

	
	public String getPathVideo() {
		return pathVideo;
	}

	
	public void setColor(String color) {
		this.color = color;
	}

	
	public void setDescription(String description) {
		this.description = description;
	}

	
	public void setImagePlay(String imagePlay) {
		this.imagePlay = imagePlay;
	}

	
	public void setIndex(int index) {
		this.index = index;
	}

	
	public void setLink(String link) {
		this.link = link;
	}

	
	public void setName(String name) {
		this.name = name;
	}

	
	public void setPathVideo(String pathVideo) {
		this.pathVideo = pathVideo;
	}

	public String getUrlTrace() {
		return urlTrace;
	}

	public void setUrlTrace(String urlTrace) {
		this.urlTrace = urlTrace;
	}

	public String getLinkImage() {
		return linkImage;
	}

	public void setLinkImage(String linkImage) {
		this.linkImage = linkImage;
	}
}
