/*
 * Implements ApiService by building query URLs, fetching them through HttpCaller and turning the
 * JSON arrays that come back into model objects with ArrayParser or parseTracks. Search, keyword
 * and playlist calls first fetch the server time and sign the query with it. Login, registration,
 * site-info and message calls send plain queries, some with a random suffix. getSongs chains two
 * requests to an external music service instead. Empty replies come back as null, and a
 * NullPointerException during a fetch or parse is rethrown as ApiException or JSONException.
 */
package cn.ft.b.api;

import cn.ft.CTApplication;
import cn.ft.model.ApiException;
import cn.ft.model.ApiService;
import cn.ft.model.Episode;
import cn.ft.model.Keyword;
import cn.ft.model.PlaylistInfo;
import cn.ft.model.Song;
import cn.ft.util.AesUtil;
import cn.ft.util.HttpCaller;
import cn.ft.util.SettingsStore;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient implements ApiService {
    /**
     * Number of episodes getPages asks for per page. It is copied from
     * SettingsStore.defaultListSize once, when the class loads, so later changes to that field are
     * not picked up.
     */
    private static final int NUM_PER_PAGE;
    /**
     * Base for every fetchApi call; endpoint paths are appended directly after its trailing slash.
     */
    private static String ROOT_URL = "http://newapi.bookradio.example/v30/";

    static {
        // Called only for its effect, since its return value is discarded; it runs before
        // defaultListSize is read.
        CTApplication.getInstance().getSettings();
        NUM_PER_PAGE = SettingsStore.defaultListSize;
    }

    /**
     * Fetches from the main web site rather than the API root, passing fromCache through to
     * HttpCaller unchanged.
     */
    private static String fetchSite(String path, boolean fromCache) {
        return HttpCaller.fetch("http://www.bookradio.example/" + path, fromCache);
    }

    /**
     * Parses each element with TrackParser and sorts the result by episode order with
     * TrackComparator, so the server's ordering does not matter. An empty array gives null rather
     * than a zero-length array, and getPages then returns null too.
     */
    private static Episode[] parseTracks(JSONArray jsonArray) throws JSONException {
        int length = jsonArray.length();
        if (length != 0) {
            Episode[] track = new Episode[length];
            int i;
            for (i = 0; i < length; i++) {
                track[i] = TrackParser.parseTrack(jsonArray.getJSONObject(i));
            }
            Arrays.sort(track, new TrackComparator());
            return track;
        }
        return null;
    }

    /**
     * Always passes false as HttpCaller's cache flag.
     */
    private static String fetchApi(String path) {
        return HttpCaller.fetch(new StringBuilder(String.valueOf(ROOT_URL)).append(path).toString(), false);
    }

    /**
     * URL-encodes one query value as UTF-8, e.g. "a b&c" becomes "a+b%26c". The checked encoding
     * exception becomes ApiException, so register and login throw in that case instead of
     * returning null.
     */
    private static String encodeParam(String value) throws ApiException {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new ApiException(e.getLocalizedMessage());
        }
    }

    // Server clock used to sign requests; null when the server returns an empty list.
    private static JSONObject fetchServerTime() throws ApiException, JSONException {
        JSONObject jsonObject = null;
        try {
            // Only the first element of the reply array is kept; the signing callers read its "t"
            // field.
            JSONArray jsonArray = new JSONArray(fetchApi("gettime.jsp"));
            if (jsonArray.length() > 0) {
                jsonObject = jsonArray.getJSONObject(0);
            }
            return jsonObject;
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new ApiException(e.getLocalizedMessage());
        }
    }

    @Override
    public final JSONObject register(String user, String pass, String deviceId, String mail) throws ApiException, JSONException {
        JSONObject jsonObject = null;
        try {
            // Each value goes through encodeParam, and a random number is appended after "&v" so
            // no two requests share a URL. Only the first object of the reply is returned, or null
            // if the array is empty.
            JSONArray jsonArray = new JSONArray(fetchApi("regist.jsp?user=" + encodeParam(user) + "&pass=" + encodeParam(pass) + "&mail=" + encodeParam(mail) + "&did=" + encodeParam(deviceId) + "&v" + Math.random()));
            if (jsonArray.length() > 0) {
                jsonObject = jsonArray.getJSONObject(0);
            }
            return jsonObject;
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new ApiException(e.getLocalizedMessage());
        }
    }

    @Override
    public final PlaylistInfo[] searchAlbums(String word, String mode) throws ApiException, JSONException {
        PlaylistInfo[] albums = null;
        try {
            // Local time is the fallback when the server sends no time object. Otherwise the
            // server's "t" minus 13579 is used, so t=1000000 gives 986421.
            long currentTimeMillis = System.currentTimeMillis();
            JSONObject serverTime = fetchServerTime();
            if (serverTime != null) {
                currentTimeMillis = serverTime.getLong("t") - 13579;
            }
            // The same timestamp goes in clear as t and inside the AES-encrypted, trimmed pass
            // value, so the two parts of the signature match. The word and mode are UTF-8 encoded
            // into the search query.
            String authQuery = "user=test&t=" + currentTimeMillis + "&pass=" + AesUtil.encrypt("user=test&pass=YOUR_PASSWORD&t=" + currentTimeMillis, "YOUR_16_BYTE_KEY").trim();
            albums = ArrayParser.parseAlbums(new JSONArray(fetchApi("search.jsp?c=0&wd=" + URLEncoder.encode(word, "UTF-8") + "&m=" + URLEncoder.encode(mode, "UTF-8") + "&" + authQuery)));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            albums = null;
        } catch (NullPointerException e2) {
            e2.printStackTrace();
            throw new JSONException(e2.getLocalizedMessage());
        }
        return albums;
    }

    @Override
    public final Keyword[] getKeywords() throws ApiException, JSONException {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            JSONObject serverTime = fetchServerTime();
            if (serverTime != null) {
                currentTimeMillis = serverTime.getLong("t") - 13579;
            }
            String authQuery = "user=test&t=" + currentTimeMillis + "&pass=" + AesUtil.encrypt("user=test&pass=YOUR_PASSWORD&t=" + currentTimeMillis, "YOUR_16_BYTE_KEY").trim();
            // Signed the same way as searchAlbums, but sent with no m parameter.
            String response = fetchApi("getkeyword.jsp?" + authQuery);
            return ArrayParser.parseKeywords(new JSONArray(response));
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new JSONException(e.getLocalizedMessage());
        }
    }

    @Override
    public final Episode[] getPages(PlaylistInfo playlistInfo, int page) throws ApiException, JSONException {
        Episode[] episodes = null;
        if (playlistInfo != null) {
            if (playlistInfo.getEpisodes() != null) {
                episodes = playlistInfo.getEpisodes();
            } else {
                ArrayList arrayList = new ArrayList();
                Episode[] fetchedPages = fetchPages(playlistInfo, NUM_PER_PAGE, page);
                if (fetchedPages != null) {
                    // Copying through the list gives a new array holding the same episodes in the
                    // same sorted order.
                    arrayList.addAll(Arrays.asList(fetchedPages));
                    episodes = (Episode[]) arrayList.toArray(new Episode[0]);
                }
            }
        }
        return episodes;
    }

    @Override
    public final Episode[] fetchPages(PlaylistInfo playlistInfo, int count, int page) throws ApiException, JSONException {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            JSONObject serverTime = fetchServerTime();
            if (serverTime != null) {
                // Unlike the other signed calls, the server's "t" is used here without subtracting
                // 13579.
                currentTimeMillis = serverTime.getLong("t");
            }
            String authQuery = "user=test&t=" + currentTimeMillis + "&pass=" + AesUtil.encrypt("user=test&pass=YOUR_PASSWORD&t=" + currentTimeMillis, "YOUR_16_BYTE_KEY").trim();
            // The query carries the playlist id, the page number as p and the count as n, plus
            // cb=android and the signature.
            String response = fetchApi("playlist.jsp?id=" + playlistInfo.getId() + "&p=" + page + "&n=" + count + "&cb=android&" + authQuery);
            return parseTracks(new JSONArray(response));
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new JSONException(e.getLocalizedMessage());
        }
    }

    @Override
    public final JSONObject getUpgradeInfo() throws ApiException, JSONException {
        JSONObject jsonObject = null;
        try {
            // Only the first element of the reply is returned; the cache flag is false here but
            // true in getAboutInfo.
            JSONArray jsonArray = new JSONArray(fetchSite("updategrade/ver", false));
            if (jsonArray.length() > 0) {
                jsonObject = jsonArray.getJSONObject(0);
            }
            return jsonObject;
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new ApiException(e.getLocalizedMessage());
        }
    }

    @Override
    public final JSONObject login(String user, String pass) throws ApiException, JSONException {
        JSONObject jsonObject = null;
        try {
            JSONArray jsonArray = new JSONArray(fetchApi("login.jsp?user=" + encodeParam(user) + "&pass=" + encodeParam(pass) + "&v" + Math.random()));
            if (jsonArray.length() > 0) {
                jsonObject = jsonArray.getJSONObject(0);
            }
            return jsonObject;
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new ApiException(e.getLocalizedMessage());
        }
    }

    @Override
    public final Keyword[] searchKeywords(String mode) throws ApiException, JSONException {
        Keyword[] keywords = null;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            JSONObject serverTime = fetchServerTime();
            if (serverTime != null) {
                // Signed like searchAlbums, with the mode UTF-8 encoded as m; an encoding failure
                // returns null instead of throwing.
                currentTimeMillis = serverTime.getLong("t") - 13579;
            }
            String authQuery = "user=test&t=" + currentTimeMillis + "&pass=" + AesUtil.encrypt("user=test&pass=YOUR_PASSWORD&t=" + currentTimeMillis, "YOUR_16_BYTE_KEY").trim();
            keywords = ArrayParser.parseKeywords(new JSONArray(fetchApi("getkeyword.jsp?m=" + URLEncoder.encode(mode, "UTF-8") + "&" + authQuery)));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            keywords = null;
        } catch (NullPointerException e2) {
            e2.printStackTrace();
            throw new JSONException(e2.getLocalizedMessage());
        }
        return keywords;
    }

    @Override
    public final JSONObject getAboutInfo() throws ApiException, JSONException {
        JSONObject jsonObject = null;
        try {
            JSONArray jsonArray = new JSONArray(fetchSite("updategrade/about", true));
            if (jsonArray.length() > 0) {
                jsonObject = jsonArray.getJSONObject(0);
            }
            return jsonObject;
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new ApiException(e.getLocalizedMessage());
        }
    }

    @Override
    public final Song[] getSongs(String channelId) throws JSONException {
        Song[] songs = null;
        // The first request fetches the channel's song list; a null reply skips the second request
        // and returns null.
        String fetch = HttpCaller.fetch("http://fm.baidu.com/dev/api/?tn=playlist&id=" + channelId + "&special=flash&prepend=&format=json&_" + Math.random(), false);
        if (fetch != null) {
            String songIds;
            try {
                JSONArray jsonArray = new JSONObject(fetch).getJSONArray("list");
                int length = jsonArray.length();
                String ids = "";
                int i = 0;
                // Only the first ten songs of the channel are requested
                while (i < length && i < 10) {
                    // Each list entry is itself JSON text read with getString, so it is parsed
                    // again before its "id" is read.
                    JSONObject songObject = new JSONObject(jsonArray.getString(i));
                    // Commas go between ids and never before the first, so entries 11, 22 and 33
                    // give "11,22,33".
                    if (i != 0) {
                        ids = new StringBuilder(String.valueOf(ids)).append(",").toString();
                    }
                    ids = new StringBuilder(String.valueOf(ids)).append(songObject.getString("id")).toString();
                    i++;
                }
                songIds = ids;
            } catch (NullPointerException e) {
                e.printStackTrace();
                throw new JSONException(e.getLocalizedMessage());
            }
            // The second request turns the collected ids into mp3 links at rate 128; a null reply
            // leaves songs null.
            fetch = HttpCaller.fetch("http://music.baidu.com/data/music/fmlink?songIds=" + songIds + "&type=mp3&rate=128&_=" + Math.random(), false);
            if (fetch != null) {
                try {
                    // songList under data is read with getString and parsed as its own JSON array
                    // before SongParser handles each entry.
                    String songsJson = new JSONObject(fetch).getJSONObject("data").getString("songList");
                    songs = ArrayParser.parseSongs(new JSONArray(songsJson));
                } catch (NullPointerException e2) {
                    e2.printStackTrace();
                    throw new JSONException(e2.getLocalizedMessage());
                }
            }
        }
        return songs;
    }

    @Override
    public final JSONObject getMessage() throws ApiException, JSONException {
        JSONObject jsonObject = null;
        try {
            String response = fetchApi("msg?v" + Math.random());
            // A null or blank reply returns null before any parsing; the NullPointerException
            // handler below rethrows without printing a stack trace.
            if (!(response == null || response.trim().equals(""))) {
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() > 0) {
                    jsonObject = jsonArray.getJSONObject(0);
                }
            }
            return jsonObject;
        } catch (NullPointerException e) {
            throw new ApiException(e.getLocalizedMessage());
        }
    }
}
