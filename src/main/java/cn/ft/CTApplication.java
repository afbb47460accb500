/*
 * Holds the process-wide singleton that other code reaches through getInstance, which is set when
 * Android calls onCreate. It owns the download storage, the settings store and the page cache. It
 * also keeps the playback state that PlayerBridge reads and writes directly: the playlist, the
 * player set through setPlayer, and the listener. A few user preferences are read and written
 * straight from the default SharedPreferences, and getNetworkState turns the active network into a
 * small integer code.
 */
package cn.ft;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import cn.ft.model.PlaylistBuilder;
import cn.ft.media.PlaybackCallback;
import cn.ft.media.PlaybackController;
import cn.ft.util.HttpCaller;
import cn.ft.util.PageCache;
import cn.ft.util.SettingsStore;
import cn.ft.util.WeakCache;
import cn.ft.util.storage.DataManager;
import cn.ft.util.storage.DownloadStorage;

public class CTApplication extends Application {
	public static String TAG = "CTApplication";
	
	private static CTApplication instance;
	
	private DataManager storage;
	private WeakCache config;
	private PageCache pageCache;
	private SettingsStore settings;
	
	private PlaybackController playerBridge;
    PlaylistBuilder playlist;
    PlaybackController player;
    PlaybackCallback playerListener;
	
	/**
	 * Result codes: no active network gives -4, a network that is not connected gives -5, and one
	 * that is not available gives -1. Wi-Fi gives 1 and non-roaming mobile gives 2. A roaming
	 * mobile network, or any other network type, falls through and keeps -4.
	 */
	public static int getNetworkState(ConnectivityManager connectivity, TelephonyManager telephony) {
		int netType = -4;
		
		NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
		if (activeNetwork == null) {
			return netType;
		}
		
		if (!activeNetwork.isConnected()) {
			return -5;
		}
		
		if (! activeNetwork.isAvailable()) {
			return -1;
		}
		
		int networkType = activeNetwork.getType();
		
	    switch(networkType)
	    {
	        //WIFI
	        case ConnectivityManager.TYPE_WIFI:
	        	netType = activeNetwork.isConnected()?1:-2;
	            break ;
	        //mobile
	        case ConnectivityManager.TYPE_MOBILE:
	        	// test roaming
	        	if (telephony.isNetworkRoaming())
	        		break;
	        	
	        	netType = activeNetwork.isConnected()?2:-3;
	            break ;            
	    }
		
		return netType;
	}
	
	/**
	 * Null until onCreate has run.
	 */
	public static CTApplication getInstance() {
		return instance;
	}

	/**
	 * Stored under stop_time_hour with commit, which writes synchronously; its success flag is
	 * ignored.
	 */
	public final void setStopTime(long value) {
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = p.edit();
		editor.putLong("stop_time_hour", value);
		editor.commit();
	}
	
	public final void setPlayer(PlaybackController value) {
		this.player = value;
	}
	
	public final void setPlayerListener(PlaybackCallback value) {
		getPlayerBridge().setListener(value);
	}
	
    /**
     * Created on first use and then reused, so every caller shares one bridge and the state it
     * keeps on this object.
     */
    public final PlaybackController getPlayerBridge() {
        if (playerBridge == null) {
            playerBridge = new PlayerBridge(this);
        }
        return playerBridge;
    }
    
    public final PlaylistBuilder getPlaylist() {
    	return playlist;
    }

	public final PlaybackCallback getPlayerListener() {
		return playerListener;
	}
	
	public final DataManager getStorage() {
		return storage;
	}
	
    public final String getDownloadFormat() {
    	SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
    	// The second argument is returned when the key has never been saved.
    	return p.getString("download_format", "mp31");
    }

	public final SettingsStore getSettings() {
		return settings;
	}
    
    public final boolean isAutoStart() {
    	SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
    	return p.getBoolean("auto_start", false);
    }
    
    public final boolean isGoPlay() {
    	SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
    	return p.getBoolean("go_play", true);
    }
	
	public final long getStopTime() {
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
		// Reads 0 when no stop time was ever saved.
		return p.getLong("stop_time_hour", 0);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		// Set first, so getInstance already works for anything the lines below create.
		instance = this;
		config = new WeakCache();
		pageCache = new PageCache();
		// The cache is shared with HttpCaller through a static setter.
		HttpCaller.setCache(pageCache);
		
		this.storage = new DownloadStorage(this);
    	this.settings = new SettingsStore(this);
	}

}
