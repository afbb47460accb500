/*
 * Reads and writes the app's settings in the private "preferences" SharedPreferences file. Getters
 * read the stored value each time and fall back to a fixed default. Setters put through one shared
 * editor and commit at once, so each change is written before the setter returns. The last opened
 * file is the one value also kept in a field: it is read at construction and updated by its
 * setter.
 */
package cn.ft.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

public final class SettingsStore {
	/**
	 * Read once, when the class loads.
	 */
	public static final String sdcardPath = Environment.getExternalStorageDirectory().getPath();
	public static int defaultPageSize = 20;
	public static int defaultListSize = 30;

	private final String prefsName = "preferences";
	private final String encodingKey = "local";
	private final String rootDirKey = "rootdir";

	private SharedPreferences prefs = null;
	private SharedPreferences.Editor editor = null;

	private String rootDir = null;
	private String encoding = null;
	private String lastOpenedFile = null;
	private String recentFiles = "";

	public SettingsStore( Context context ) {
		prefs = context.getSharedPreferences( prefsName, Context.MODE_PRIVATE );
		editor = prefs.edit();

		// With no saved file, the default is the novel store, which itself falls back to
		// "/ftmusic" under external storage.
		lastOpenedFile = prefs.getString( "lastopenedfile", getNovelStore() );
		recentFiles = prefs.getString( "recentlyfile", "" );

		// encoding and rootDir are still null at this point, so every construction stores "UTF-8"
		// under "local" and the external storage path under "rootdir", replacing whatever was
		// saved there.
		if ( encoding == null ) {
			encoding = "UTF-8";
			editor.putString( this.encodingKey, encoding );
			editor.commit();
		}

		if ( rootDir == null ) {
			rootDir = sdcardPath;
			editor.putString( this.rootDirKey, rootDir );
			editor.commit();
		}
	}

	public String getLastOpenedFile() {
		return lastOpenedFile;
	}

	public void setVolume( int volume ) {
		editor.putInt( "volume", volume );
		editor.commit();
	}

	public void setLastOpenedFile( String path ) {
		this.lastOpenedFile = path;

		// The field and the stored value change together, so getLastOpenedFile need not reread
		// prefs.
		editor.putString( "lastopenedfile", this.lastOpenedFile );
		editor.commit();
	}

	public void setFtMem( boolean remember ) {
		editor.putBoolean( "ft_mem", remember );
		editor.commit();
	}

	public int getVolume() {
		// Volume reads as 10 until setVolume stores a value.
		return prefs.getInt( "volume", 10 );
	}

	public void setNovelStore( String path ) {
		this.editor.putString( "novel_store", path );
		this.editor.commit();
	}

	public String getNovelStore() {
		return prefs.getString( "novel_store", this.sdcardPath + "/ftmusic" );
	}

	public void setFtUser( String user ) {
		this.editor.putString( "ft_user", user );
		this.editor.commit();
	}

	public String getFtUser() {
		return prefs.getString( "ft_user", "" );
	}

	public void setFtPass( String pass ) {
		this.editor.putString( "ft_pass", pass );
		this.editor.commit();
	}

	public void setFtLevel( String level ) {
		this.editor.putString( "ft_level", level );
		this.editor.commit();
	}

	public boolean isFtMem() {
		return prefs.getBoolean( "ft_mem", false );
	}

	public String getFtPass() {
		return prefs.getString( "ft_pass", "" );
	}

	public void setMusicType( String music_type ) {
		this.editor.putString( "music_type", music_type );
		this.editor.commit();
	}

	public String getFtLevel() {
		return prefs.getString( "ft_level", "" );
	}

	public String getMusicType() {
		// Music type reads as "1" until setMusicType stores another value.
		return prefs.getString( "music_type", "1" );
	}
}
