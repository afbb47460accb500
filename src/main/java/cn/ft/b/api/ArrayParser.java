/*
 * Turns whole JSON arrays from ApiClient into typed model arrays, creating one element parser per
 * call and applying it to each array element in order.
 */
package cn.ft.b.api;

import cn.ft.model.Keyword;
import cn.ft.model.PlaylistInfo;
import cn.ft.model.Song;

import org.json.JSONArray;
import org.json.JSONException;

public final class ArrayParser {

    /**
     * The output has exactly one entry per input element, so an empty array gives a zero-length
     * array rather than null, unlike ApiClient.parseTracks. A JSONException from any element
     * aborts the whole call with no partial result.
     */
    public static Keyword[] parseKeywords(JSONArray jsonArray) throws JSONException {
        int length = jsonArray.length();
        Keyword[] keywords = new Keyword[length];
        KeywordParser keywordParser = new KeywordParser();
        for (int i = 0; i < length; i++) {
            keywords[i] = keywordParser.parseKeyword(jsonArray.getJSONObject(i));
        }
        return keywords;
    }

    public static PlaylistInfo[] parseAlbums(JSONArray jsonArray) throws JSONException {
        int length = jsonArray.length();
        PlaylistInfo[] albums = new PlaylistInfo[length];
        AlbumParser albumParser = new AlbumParser();
        for (int i = 0; i < length; i++) {
            albums[i] = albumParser.parse(jsonArray.getJSONObject(i));
        }
        return albums;
    }

    public static Song[] parseSongs(JSONArray jsonArray) throws JSONException {
        int length = jsonArray.length();
        Song[] songs = new Song[length];
        SongParser songParser = new SongParser();
        for (int i = 0; i < length; i++) {
            songs[i] = songParser.parseSong(jsonArray.getJSONObject(i));
        }
        return songs;
    }

}
