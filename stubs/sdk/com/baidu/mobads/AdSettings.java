// Stand-in for the Baidu ads SDK's AdSettings: the targeting keys are accepted and unused.
package com.baidu.mobads;

public class AdSettings {

	public static void setKey(String[] keys) {}
}
