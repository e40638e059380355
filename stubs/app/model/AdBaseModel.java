// Stand-in for the ASNP ad SDK core's JSON model base (app.model.AdBaseModel): models read from and
// written to JSON by their @JsonParseNode keys through JsonUtil (parseJson2Entry, parseEntry2Json).
package app.model;

import org.json.JSONObject;

public abstract class AdBaseModel {
    protected AdBaseModel(JSONObject json) {
    }
}
