package cn.ft.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server calls the screens make. Every call can fail with an ApiException (no connection) or
 * a JSONException (a body of the wrong shape).
 */
public interface ApiService {

	JSONObject register(String user, String pass, String deviceId, String mail) throws ApiException, JSONException;

	PlaylistInfo[] searchAlbums(String word, String mode) throws ApiException, JSONException;

	Keyword[] getKeywords() throws ApiException, JSONException;

	Episode[] getPages(PlaylistInfo info, int page) throws ApiException, JSONException;

	Episode[] fetchPages(PlaylistInfo info, int count, int page) throws ApiException, JSONException;

	JSONObject getUpgradeInfo() throws ApiException, JSONException;

	JSONObject login(String user, String pass) throws ApiException, JSONException;

	Keyword[] searchKeywords(String mode) throws ApiException, JSONException;

	JSONObject getAboutInfo() throws ApiException, JSONException;

	Song[] getSongs(String channelId) throws ApiException, JSONException;

	JSONObject getMessage() throws ApiException, JSONException;
}
