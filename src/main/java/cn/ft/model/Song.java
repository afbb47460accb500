package cn.ft.model;

/**
 * A song of a music channel. Its title is the song name, its info line the artist, its url the
 * song link and its duration the time the server gives.
 */
public class Song {

	private String songName;
	private int time;
	private int songId;
	private String songPicSmall;
	private String artistName;
	private String songLink;

	public void setSongName(String songName) {
		this.songName = songName;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setSongId(int songId) {
		this.songId = songId;
	}

	public void setSongPicSmall(String songPicSmall) {
		this.songPicSmall = songPicSmall;
	}

	public void setArtistName(String artistName) {
		this.artistName = artistName;
	}

	public void setSongLink(String songLink) {
		this.songLink = songLink;
	}

	public String getTitle() {
		return songName;
	}

	public String getInfo() {
		return artistName;
	}

	public String getArtist() {
		return artistName;
	}

	public String getUrl() {
		return songLink;
	}

	public int getDuration() {
		return time;
	}
}
