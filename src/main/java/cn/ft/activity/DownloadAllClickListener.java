/*
 * When the attached view is clicked, this shows a dialog asking whether to download every novel on
 * the page. OK goes to DownloadAllOkListener, and the neutral button goes to a listener that does
 * nothing.
 */
package cn.ft.activity;

import android.app.AlertDialog;
import android.view.View;

final class DownloadAllClickListener implements View.OnClickListener {
	
	final PlaylistActivity activity;

	DownloadAllClickListener(PlaylistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(v.getContext());
		alertDialog.setTitle("提示").setMessage("确定要下载本页所有小说吗？").setPositiveButton(
				"确定", new DownloadAllOkListener(this))
				.setNeutralButton("取消", new DownloadAllCancelListener(this))
				.show();

	}

}
