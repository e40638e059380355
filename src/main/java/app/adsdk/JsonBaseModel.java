/*
 * Base for JSON-mapped models. toJsonString returns the stored JSONObject's text when one is set;
 * otherwise it builds JSON from the object's own fields through JsonUtil.
 */
package app.adsdk;

import org.json.JSONObject;

import xyz.calretra.common.v2.model.IJsonMappingModel;
import xyz.calretra.common.v2.tool.json.JsonUtil;

/**
 * json对象基础类
 */
public class JsonBaseModel implements IJsonMappingModel {
    private JSONObject json;

    @Override
    public String toJsonString() {
        if (json != null) {
            return json.toString();
        }
        return buildJson();
    }

    private String buildJson() {
        return JsonUtil.parseEntry2Json(this).toString();
    }

}
