package cn.ft.model;

import java.io.Serializable;

/**
 * An album or a local folder, and the page of it that is loaded. The callers use several names for
 * one value: name, title, path and key are the album's name; author is the artist; num, total and
 * count are the number of episodes; index and length are the absolute index of the current
 * episode; page and page count are the page shown; status is the serial state (0 finished);
 * copyright is the source. The info is its own current page and its own owner.
 */
public class PlaylistInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String image;
	private String name;
	private String talk;
	private int status;
	private String author;
	private int category;
	private int num;
	private int pageViews;
	private String copyright;
	private String d;
	private String description;
	private int isPlay;
	private int page = 1;
	private int index;
	private int type;
	private int size;
	private Episode[] episodes;

	public PlaylistInfo getCurrent() {
		return this;
	}

	public PlaylistInfo getOwner() {
		return this;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getBookId() {
		return id;
	}

	public void setImage(String image) {
		this.image = image;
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
		return name;
	}

	public void setPath(String path) {
		this.name = path;
	}

	public String getKey() {
		return name;
	}

	public void setTalk(String talk) {
		this.talk = talk;
	}

	public String getStatusText() {
		return talk;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getSerialState() {
		return status;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getArtist() {
		return author;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setTotal(int total) {
		this.num = total;
	}

	public void setCount(int count) {
		this.num = count;
	}

	public int getTotal() {
		return num;
	}

	public int getEpisodeCount() {
		return num;
	}

	public void setPageViews(int pageViews) {
		this.pageViews = pageViews;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public String getSource() {
		return copyright;
	}

	public void setD(String d) {
		this.d = d;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setIsPlay(int isPlay) {
		this.isPlay = isPlay;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPageCount() {
		return page;
	}

	public void setPageCount(int pageCount) {
		this.page = pageCount;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setCurrentIndex(int index) {
		this.index = index;
	}

	public void setLength(int length) {
		this.index = length;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public Episode[] getEpisodes() {
		return episodes;
	}

	public void setEpisodes(Episode[] episodes) {
		this.episodes = episodes;
	}
}
