/*
 * Holds one carousel item's image URL, which ResourceUtils maps to its stored file.
 */
package it.belvevik.carousel;

/**
 * One carousel item: the URL of its image.
 */
public class CompleteObject {

	private String imageName;

	public CompleteObject(String imageName) {
		this.imageName = imageName;
	}

	public String getImageName() {
		return imageName;
	}
}
