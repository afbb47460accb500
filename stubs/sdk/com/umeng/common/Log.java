// Stand-in for the Umeng SDK's common Log switch: the app sets LOG; nothing reads it.
package com.umeng.common;

public class Log {

	public static boolean LOG = false;
}
