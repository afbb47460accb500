package cn.ft.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The episodes a player plays, with the album they come from and the current one. getItems returns
 * the backing array, so sorting it sorts the playlist. Position and current index are one value,
 * and build and prepare both finish a playlist.
 */
public class PlaylistBuilder implements Serializable {

	private static final long serialVersionUID = 1L;

	private DownloadItem[] items = new DownloadItem[0];
	private PlaylistInfo info;
	private int currentIndex;

	public void addItem(DownloadItem item) {
		items = Arrays.copyOf(items, items.length + 1);
		items[items.length - 1] = item;
	}

	public void addEpisode(DownloadItem item) {
		addItem(item);
	}

	public void addEpisode(Episode episode, PlaylistInfo info) {
		if (this.info == null) {
			this.info = info;
		}
		addItem(new DownloadItem(episode, info));
	}

	public void add(Episode episode, PlaylistInfo info) {
		addEpisode(episode, info);
	}

	public void addLocalEpisode(Episode episode, PlaylistInfo info) {
		addEpisode(episode, info);
	}

	/**
	 * Takes the info's episodes as the items, each paired with the info.
	 */
	public void setInfo(PlaylistInfo info) {
		this.info = info;
		Episode[] episodes = info.getEpisodes();
		items = new DownloadItem[episodes == null ? 0 : episodes.length];
		for (int i = 0; i < items.length; i++) {
			items[i] = new DownloadItem(episodes[i], info);
		}
	}

	public PlaylistInfo getInfo() {
		return info;
	}

	/**
	 * A playlist of items alone takes the current item's album as its info.
	 */
	public void build() {
		if (info == null) {
			DownloadItem item = getCurrentItem();
			info = item != null && item.getInfo() != null ? item.getInfo() : new PlaylistInfo();
		}
	}

	public void prepare() {
		build();
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}

	public int getPosition() {
		return currentIndex;
	}

	public void setPosition(int position) {
		this.currentIndex = position;
	}

	public DownloadItem[] getItems() {
		return items;
	}

	public DownloadItem getItem(int position) {
		return items[position];
	}

	public int getItemCount() {
		return items.length;
	}

	/**
	 * Null when the current index lies outside the items.
	 */
	public DownloadItem getCurrentItem() {
		return currentIndex >= 0 && currentIndex < items.length ? items[currentIndex] : null;
	}

	public DownloadItem getCurrentTrack() {
		return getCurrentItem();
	}
}
