// Stand-in for the ASNP ad SDK core's tracking HTTP client (app.adsdk.AdSettingsImpl): GET, or POST
// of a form body, through OkHttp.
package app.adsdk;

import android.content.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AdSettingsImpl implements AdSettings {
    private static final MediaType FORM = MediaType.get("application/x-www-form-urlencoded");
    private static final Callback IGNORED = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
        }

        @Override
        public void onResponse(Call call, Response response) {
            response.close();
        }
    };
    private final OkHttpClient client = new OkHttpClient();

    public AdSettingsImpl(Context context) {
    }

    @Override
    public void get(String url, Callback callback) {
        send(new Request.Builder().url(url).build(), callback);
    }

    @Override
    public void post(String url, String body, Callback callback) {
        send(new Request.Builder().url(url).post(RequestBody.create(body, FORM)).build(), callback);
    }

    private void send(Request request, Callback callback) {
        client.newCall(request).enqueue(callback != null ? callback : IGNORED);
    }
}
