package cn.ft.model;

/**
 * The place a playlist was left at. The callers use several names for one value: type, play type,
 * source and source type (0 online, 1 local); time, timestamp and play time (epoch ms); position,
 * progress and duration (ms into the episode); name, title, path and key (the album or folder);
 * index, episode index and length (absolute index of the episode); episode name and track name.
 */
public class PlayRecord {

	private int id;
	private String name;
	private String author;
	private int type;
	private long time;
	private int position;
	private int index;
	private int total;
	private String episodeName;
	private int streamId;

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

	public String getPath() {
		return name;
	}

	public void setKey(String key) {
		this.name = key;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getPlayType() {
		return type;
	}

	public int getSource() {
		return type;
	}

	public void setSourceType(int type) {
		this.type = type;
	}

	public long getPlayTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setTimestamp(long time) {
		this.time = time;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setProgress(int position) {
		this.position = position;
	}

	public int getDuration() {
		return position;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getEpisodeIndex() {
		return index;
	}

	public int getLength() {
		return index;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public String getEpisodeName() {
		return episodeName;
	}

	public void setEpisodeName(String episodeName) {
		this.episodeName = episodeName;
	}

	public String getTrackName() {
		return episodeName;
	}

	public int getStreamId() {
		return streamId;
	}

	public void setStreamId(int streamId) {
		this.streamId = streamId;
	}
}
