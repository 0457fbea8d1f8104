/*
 * Holds an image as a lowercase format name plus Base64 text, built from both parts or by parsing
 * a data URI, and prints back as a quoted data URI.
 */
package com.fenvaNo;

public class Base64Image {
	private String extension;
	private String base64String;

	public Base64Image(String extension, String base64String) {
		this.extension = extension.toLowerCase();
		this.base64String = base64String;
	}

	public Base64Image(String imageData) {
		init(imageData);
	}

	private void init(String imageData) {
		String[] splitedString = imageData.split(",");
		base64String = splitedString[1];

		// Splitting "data:image/png;base64" on slash or semicolon yields data:image, png, base64,
		// so index 1 is the format.
		splitedString = splitedString[0].split("(/|;)");
		extension = splitedString[1].toLowerCase();
	}

	public String getExtension() {
		return extension;
	}

	public String getBase64String() {
		return base64String;
	}

	@Override
	public String toString() {
		return "\"data:image/" + extension + ";base64," + base64String.replace("\r\n", "") + "\"";
	}
}
