/*
 * Serializable because DownloadItem holds it and is itself Serializable; several fields have
 * setters only and no getter.
 */
package cn.ft.model;

import java.io.Serializable;

/**
 * One track. name and title are the same text; url and stream are online locations and path is a
 * local file. The order is the album number the server gives.
 */
public class Episode implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	/**
	 * Backs both the name and the title accessors.
	 */
	private String name;
	/**
	 * Player plays this file when it is non-empty and otherwise falls back to url.
	 */
	private String path;
	private String url;
	private String stream;
	private String artist;
	private int duration;
	private int size;
	private double rating;
	/**
	 * Read back through getOrder.
	 */
	private int numAlbum;
	/**
	 * addFav in JSInvokeClass sets both index and progress to 0 for a favourite's episode.
	 */
	private int index;
	private int progress;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return name;
	}

	public void setTitle(String title) {
		this.name = title;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setStream(String stream) {
		this.stream = stream;
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setRating(double rating) {
		this.rating = rating;
	}

	public void setNumAlbum(int numAlbum) {
		this.numAlbum = numAlbum;
	}

	public int getOrder() {
		return numAlbum;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}
}
