/*
 * Builds an Episode from one playlist entry; unlike the other parsers, it ignores keyPrefix and
 * reads fixed key names.
 */
package cn.ft.b.api;

import cn.ft.model.Episode;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackParser extends BaseParser {

    public static Episode parseTrack(JSONObject jsonObject) throws JSONException {
        Episode episode = new Episode();
        episode.setDuration(jsonObject.getInt("duration"));
        episode.setSize(jsonObject.getInt("size"));
        episode.setId(jsonObject.getInt("id"));
        episode.setName(jsonObject.getString("name"));
        episode.setStream(jsonObject.getString("stream"));
        // rating is optional: a missing or non-numeric value is stored as -1.0 instead of failing
        // the parse.
        try {
            episode.setRating(jsonObject.getDouble("rating"));
        } catch (JSONException e) {
            episode.setRating(-1.0d);
        }
        episode.setUrl(jsonObject.getString("url"));
        // numalbum is optional as well and defaults to 0; the earlier keys are required and throw
        // JSONException when missing.
        try {
            episode.setNumAlbum(jsonObject.getInt("numalbum"));
            return episode;
        } catch (JSONException e2) {
            episode.setNumAlbum(0);
            return episode;
        }
    }
}
