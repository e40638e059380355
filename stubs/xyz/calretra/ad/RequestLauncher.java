// Stand-in for the ASNP ad SDK core's request launcher (xyz.calretra.ad.RequestLauncher): asks the ad
// server, whose base URL is the setting asnp.server.url, for the ads of a request
// (GET /ads?request=ID&type=TYPE, a JSON array of ad materials).
package xyz.calretra.ad;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.adsdk.AdRequestParams;
import app.adsdk.BaseConfig;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import xyz.calretra.common.v2.tool.json.JsonUtil;

public class RequestLauncher {
    public static final String SERVER_URL = "asnp.server.url";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final BaseConfig config;

    public RequestLauncher(BaseConfig config) {
        this.config = config;
    }

    public List<AdRequestParams> launch() throws IOException, JSONException {
        HttpUrl url = HttpUrl.get(System.getProperty(SERVER_URL, "")).newBuilder().addPathSegment("ads")
                .addQueryParameter("request", config.getAdRequestId()).addQueryParameter("type", config.getAdType()).build();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            JSONArray ads = new JSONArray(response.body().string());
            List<AdRequestParams> result = new ArrayList<>();
            for (int i = 0; i < ads.length(); i++) {
                result.add(JsonUtil.parseJson2Entry(ads.getJSONObject(i), AdRequestParams.class));
            }
            return result;
        }
    }
}
