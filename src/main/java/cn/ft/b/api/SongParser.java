/*
 * Maps one entry of the music-link reply to a Song, with every key required and read under
 * keyPrefix.
 */
package cn.ft.b.api;

import cn.ft.model.Song;

import org.json.JSONException;
import org.json.JSONObject;

public final class SongParser extends BaseParser {

    public final Song parseSong(JSONObject jsonObject) throws JSONException {
        Song song = new Song();
        song.setSongName(jsonObject.getString(this.keyPrefix + "songName"));
        // time and songId are read with getInt; a missing key throws JSONException, which fails
        // the whole parseSongs call.
        song.setTime(jsonObject.getInt(this.keyPrefix + "time"));
        song.setSongId(jsonObject.getInt(this.keyPrefix + "songId"));
        song.setSongPicSmall(jsonObject.getString(this.keyPrefix + "songPicSmall"));
        song.setArtistName(jsonObject.getString(this.keyPrefix + "artistName"));
        song.setSongLink(jsonObject.getString(this.keyPrefix + "songLink").replaceAll("\\/", "/"));
        return song;
    }
}
