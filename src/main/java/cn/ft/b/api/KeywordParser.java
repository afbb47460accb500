/*
 * Reads a Keyword from one JSON object, requiring a "name" string and a numeric "num" under the
 * inherited key prefix; ArrayParser calls it once per element.
 */
package cn.ft.b.api;

import cn.ft.model.Keyword;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeywordParser extends BaseParser {

    public final Keyword parseKeyword(JSONObject jsonObject) throws JSONException {
        Keyword keyword = new Keyword();
        keyword.setName(jsonObject.getString(this.keyPrefix + "name"));
        keyword.setNum(jsonObject.getInt(this.keyPrefix + "num"));
        return keyword;
    }
}
