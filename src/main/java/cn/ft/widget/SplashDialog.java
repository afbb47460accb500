/*
 * Shows a first-run dialog with an informational text above a confirm button, laid out vertically
 * in code.
 */
package cn.ft.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ft.R;

/**
 * First-run dialog: the more_info text and a confirm button, built in code.
 */
public class SplashDialog extends Dialog {

	private final Button confirmButton;

	public SplashDialog(Context context) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(context);
		text.setText(R.string.more_info);
		layout.addView(text);
		// The dialog sets no click listener itself; callers attach one through getConfirmButton.
		confirmButton = new Button(context);
		confirmButton.setText(android.R.string.ok);
		layout.addView(confirmButton);
		setContentView(layout);
	}

	public Button getConfirmButton() {
		return confirmButton;
	}
}
