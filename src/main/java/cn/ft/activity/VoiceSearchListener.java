package cn.ft.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import cn.ft.R;

/**
 * Click handler for the voice search button that starts speech recognition only when an installed
 * activity handles the speech-recognition intent.
 */
final class VoiceSearchListener implements View.OnClickListener {

	final SearchActivity searchActivity;

	VoiceSearchListener(SearchActivity activity) {
		this.searchActivity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Clicks from a view with any other id are ignored.
		if (view.getId() == R.id.voice_search) {
			PackageManager pm = this.searchActivity.getPackageManager();
			List activities = pm.queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0);
			// With no matching activity the recognition intent has nowhere to go, so a long toast
			// is shown instead.
			if (activities.size() == 0) {
				Toast.makeText(this.searchActivity, R.string.voice_search_na, Toast.LENGTH_LONG).show();
			} else {
				SearchActivity.startVoiceRecognition(this.searchActivity);
			}
		}
	}
}
