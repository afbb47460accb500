/*
 * Click handler that calls togglePopup on MusicActivity for every click.
 */
package cn.ft.activity;

import android.view.View;

final class MusicActionListener implements View.OnClickListener {

	final MusicActivity activity;

	MusicActionListener(MusicActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.togglePopup();
	}
}
