package cn.ft.model;

/**
 * A search keyword. Its text is the name the server gives.
 */
public class Keyword {

	private String name;
	private int num;

	public void setName(String name) {
		this.name = name;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getText() {
		return name;
	}

	public String getKeyword() {
		return name;
	}
}
