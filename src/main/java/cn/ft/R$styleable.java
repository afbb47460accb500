/*
 * ActionBar_title, 0, indexes R$attr.title within the ActionBar attribute array.
 */
package cn.ft;

public final class R$styleable {
    public static final int[] ActionBar = {R$attr.title};
    public static final int ActionBar_title = 0;
}
