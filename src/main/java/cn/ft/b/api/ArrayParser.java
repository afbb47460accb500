package cn.ft.b.api;

import cn.ft.model.Keyword;
import cn.ft.model.PlaylistInfo;
import cn.ft.model.Song;

import org.json.JSONArray;
import org.json.JSONException;

public final class ArrayParser {

    public static Keyword[] parseKeywords(JSONArray jsonArray) throws JSONException {
        int length = jsonArray.length();
        Keyword[] keywordArr = new Keyword[length];
        KeywordParser keywordParser = new KeywordParser();
        for (int i = 0; i < length; i++) {
            keywordArr[i] = keywordParser.parseKeyword(jsonArray.getJSONObject(i));
        }
        return keywordArr;
    }

    public static PlaylistInfo[] parseAlbums(JSONArray jsonArray) throws JSONException {
        int length = jsonArray.length();
        PlaylistInfo[] playlistInfoArr = new PlaylistInfo[length];
        AlbumParser albumParser = new AlbumParser();
        for (int i = 0; i < length; i++) {
            playlistInfoArr[i] = albumParser.parse(jsonArray.getJSONObject(i));
        }
        return playlistInfoArr;
    }

    public static Song[] parseSongs(JSONArray jsonArray) throws JSONException {
        int length = jsonArray.length();
        Song[] songArr = new Song[length];
        SongParser songParser = new SongParser();
        for (int i = 0; i < length; i++) {
            songArr[i] = songParser.parseSong(jsonArray.getJSONObject(i));
        }
        return songArr;
    }

}
