package cn.ft.model;

import java.io.Serializable;

/**
 * An episode together with the album it belongs to. The callers reach the episode as detail,
 * chapter, task, track and stream, and the album as info, book and source.
 */
public class DownloadItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private Episode episode;
	private PlaylistInfo info;

	public DownloadItem() {
	}

	public DownloadItem(Episode episode, PlaylistInfo info) {
		this.episode = episode;
		this.info = info;
	}

	public void setEpisode(Episode episode) {
		this.episode = episode;
	}

	public void setPlaylistInfo(PlaylistInfo info) {
		this.info = info;
	}

	public Episode getEpisode() {
		return episode;
	}

	public Episode getDetail() {
		return episode;
	}

	public Episode getChapter() {
		return episode;
	}

	public Episode getTask() {
		return episode;
	}

	public Episode getTrack() {
		return episode;
	}

	public Episode getStream() {
		return episode;
	}

	public PlaylistInfo getInfo() {
		return info;
	}

	public PlaylistInfo getBook() {
		return info;
	}

	public PlaylistInfo getSource() {
		return info;
	}
}
