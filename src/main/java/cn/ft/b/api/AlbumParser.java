/*
 * Builds a PlaylistInfo from one album object of a search reply by reading each field under
 * keyPrefix plus a fixed key name; ArrayParser.parseAlbums calls it once per array element.
 */
package cn.ft.b.api;

import cn.ft.model.PlaylistInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class AlbumParser extends BaseParser {

    public final PlaylistInfo parse(JSONObject jsonObject) throws JSONException {
        PlaylistInfo playlistInfo = new PlaylistInfo();
        // Every key is required, because getInt and getString throw JSONException when a key is
        // missing, and that one failure aborts the whole parseAlbums call. With keyPrefix left at
        // its empty default, the keys are read exactly as written, e.g. "id".
        playlistInfo.setId(jsonObject.getInt(this.keyPrefix + "id"));
        playlistInfo.setImage(jsonObject.getString(this.keyPrefix + "image"));
        playlistInfo.setName(jsonObject.getString(this.keyPrefix + "name"));
        playlistInfo.setTalk(jsonObject.getString(this.keyPrefix + "talk"));
        playlistInfo.setStatus(jsonObject.getInt(this.keyPrefix + "status"));
        playlistInfo.setAuthor(jsonObject.getString(this.keyPrefix + "author"));
        playlistInfo.setCategory(jsonObject.getInt(this.keyPrefix + "cate"));
        playlistInfo.setNum(jsonObject.getInt(this.keyPrefix + "num"));
        playlistInfo.setPageViews(jsonObject.getInt(this.keyPrefix + "pv"));
        playlistInfo.setCopyright(jsonObject.getString(this.keyPrefix + "copyright"));
        playlistInfo.setD(jsonObject.getString(this.keyPrefix + "d"));
        playlistInfo.setDescription(jsonObject.getString(this.keyPrefix + "desc"));
        playlistInfo.setIsPlay(jsonObject.getInt(this.keyPrefix + "isPlay"));
        return playlistInfo;
    }

}
