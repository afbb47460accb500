// Stand-in for the Baidu ads SDK's AdView: an empty layout that loads and shows no ads, so its listener is never called.
package com.baidu.mobads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

	public AdView(Context context) {
		super(context);
	}

	public void setListener(AdViewListener listener) {}
}
