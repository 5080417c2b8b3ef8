/*
 * Mutable menu-row model holding an int id, a text label and an int image. The constructor sets
 * all three, and each can be replaced through its setter.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myaccount;

public final class ViewModel {

	private int id;

	private String text;

	/**
	 * Stored as an int, not as a drawable object.
	 */
	private int image;

	public ViewModel(int id, String text, int image) {
		this.id = id;
		this.text = text;
		this.image = image;
	}

	public final int getId() {
		return id;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final String getText() {
		return text;
	}

	public final void setText(String text) {
		this.text = text;
	}

	public final int getImage() {
		return image;
	}

	public final void setImage(int image) {
		this.image = image;
	}

}
