/*
 * Holds the state of one chosen carousel card: its position, image name, a string map of extra
 * data and its placement.
 */
package it.belvevik.carousel;

import android.graphics.Rect;

import java.util.HashMap;

public class SelectedCard {

	private Rect dimensioni = new Rect();
	
	public int getWidth(){
		return dimensioni.right;
	}
	public int getHeight(){
		return dimensioni.bottom;
	}
	public int getLeft(){
		return dimensioni.left;
	}
	public int getTop(){
		return dimensioni.top;
	}

	public Rect getDimensioni() {
		return dimensioni;
	}
	/**
	 * Width and height are stored in the Rect's right and bottom fields, which getWidth and
	 * getHeight read back, so the Rect holds left, top, width and height rather than corner
	 * coordinates.
	 */
	public void setDimensioni(int left, int top, int width, int height) {
		dimensioni.set(left, top, width, height);
	}
	private int position;
	private String nameImage;
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public String getNameImage() {
		return nameImage;
	}
	public void setNameImage(String nameImage) {
		this.nameImage = nameImage;
	}
	private HashMap<String, String> datas;
	

	public  HashMap<String, String> getDatas() {
		return datas;
	}
	public void setDatas(HashMap<String, String> datas) {
		this.datas = datas;
	}

	
}
