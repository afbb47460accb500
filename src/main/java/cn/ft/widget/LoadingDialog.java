package cn.ft.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

import cn.ft.R;

/**
 * The "about" dialog: the app's name and the version from the package, built in code.
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context) {
		super(context);
		String version = "";
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		TextView text = new TextView(context);
		text.setText(context.getString(R.string.app_name) + " " + version);
		setContentView(text);
	}
}
