/*
 * Fetches one page of episodes for the adapter's pager in the background, using the adapter's page
 * and pageSize. onPreExecute puts the adapter into its loading state. On success the page becomes
 * the current playlist, both on the adapter and through the player bridge, and the refresh
 * runnable redraws the list and clears loading.
 */
package cn.ft.adapter;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.ft.CTApplication;
import cn.ft.R;
import cn.ft.model.ApiException;
import cn.ft.model.ApiService;
import cn.ft.model.Episode;
import cn.ft.model.PlaylistBuilder;
import cn.ft.model.PlaylistInfo;
import cn.ft.b.api.ApiClient;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;

final class LoadEpisodesTask extends AsyncTask<PlaylistInfo, Integer, Episode[]> {
	
	final PagedListAdapter owner;
	
	LoadEpisodesTask(PagedListAdapter owner) {
		super();
		this.owner = owner;
	}

	private Episode[] loadEpisodes(PlaylistInfo... info) {
		
		Episode[] episodes = null;
		
		ApiService api = new ApiClient();
		try {
			// Only the first argument is used, and a null result returns straight away.
			episodes = api.fetchPages(info[0], this.owner.pageSize, this.owner.page);
			if (episodes == null)
				return null;
		} catch (JSONException e) {
			// A JSON failure is reported to analytics and null is returned, so onPostExecute
			// changes nothing.
			e.printStackTrace();
			MobclickAgent.reportError(this.owner.activity, "请求:" + e.getMessage());
		} catch (ApiException e) {
			// Cancelling makes AsyncTask skip onPostExecute; onCancelled tells the user.
			cancel(true);
		}
		
		return episodes;
	}
	
	@Override
	protected Episode[] doInBackground(PlaylistInfo... params) {
		return loadEpisodes(params);
	}
	
	@Override
    protected void onPreExecute() {
		PagedListAdapter.applyLoadingState(this.owner, true);
    }
	
	@Override
	protected void onCancelled() {
		PagedListAdapter.applyLoadingState(this.owner, false);
		Toast.makeText(this.owner.activity, R.string.unreachable_network, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onPostExecute(Episode[] result) {
       if (result != null) {
    	   PlaylistBuilder playlist = new PlaylistBuilder();
    	   this.owner.pager.setEpisodes(result);
    	   playlist.setInfo(this.owner.pager);
    	   
	       CTApplication.getInstance().getPlayerBridge().setPlaylist(playlist);
    	   
	       this.owner.setSource(playlist);
           // The selection is cleared because positions now refer to the new page.
           this.owner.setSelected(-1);
           
           // Posted rather than run here, so the redraw happens on a later pass of the handler's
           // loop.
           this.owner.handler.post(new EpisodeRefreshRunnable(this));
       }
    }
	
}
