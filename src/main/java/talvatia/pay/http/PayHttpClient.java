/*
 * Sends HTTP requests through OkHttp and hands results to BaseHttpCallback on the thread that
 * called init. Two default clients, with long and 3-second timeouts, check the TLS host name. Two
 * wifi clients are rebuilt when a wifi Network appears and route sockets and DNS through it, and
 * selectClient picks a pair from the wifi flags. init must run first: it creates the Handler used
 * for callbacks and registers network callbacks that build the wifi clients and bind the process
 * to ethernet. Requests flow from sendRequest, post or postJson through execute and buildRequest
 * to an enqueued call whose body is checked for resp_code "0000".
 */
package talvatia.pay.http;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;

import com.talvatia.pay.sdk.FUPayManager;
import com.talvatia.pay.utils.DesUtils;
import com.talvatia.pay.utils.LogUtils;

import config.AppConfig;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义网络请求客户端
 */
public class PayHttpClient {

    /**
     * Both default clients are built in the constructor with the platform trust store and a
     * host-name allowlist; the short one times out after 3 seconds, the long one after the timeout
     * fields below.
     */
    OkHttpClient defaultShortClient;
    OkHttpClient defaultClient;
    /**
     * Wifi clients start null and are built only in onWifiAvailable; selectClient returns them
     * only after wifiReady is set, so a null wifi client is never chosen.
     */
    OkHttpClient wifiClient;
    OkHttpClient wifiShortClient;
    private ConnectivityManager connectivityManager;
    /**
     * Set true by the wifi callback; together with wifiReady it decides isWifiAvailable.
     */
    private boolean wifiConnected;
    /**
     * Tracks the ethernet callbacks and is only reported to the listener; it does not affect
     * client selection.
     */
    private boolean ethernetConnected;
    private boolean wifiReady;
    /**
     * Created by init on the calling thread; onLoad and onComplete are posted through it, so they
     * run on that thread's Looper.
     */
    private Handler handler;

    /**
     * Content type for POST_JSON bodies.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private static PayHttpClient instance;

    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Long-client timeouts in seconds, shared by the default and wifi long clients.
     */
    private long connectTimeout = 20;
    private long readTimeout = 60;
    private long writeTimeout = 60;

    // 是否启动网络切换，有线优先无线
    private boolean networkSwitchEnabled = true;

    /**
     * Receives wifi and ethernet changes from the callbacks registered in init; when null, changes
     * are not reported.
     */
    private NetworkStateListener listener;

    /**
     * Builds only the two default clients; any setup failure is printed and leaves them null.
     */
    private PayHttpClient() {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            // Takes the first trust manager as the X509 one OkHttp needs alongside the socket
            // factory.
            X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // OkHttp does not retry failed connections, so they reach onFailure directly; only
            // HTTP/1.1 is offered.
            defaultClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .sslSocketFactory(sslSocketFactory, x509TrustManager)
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostName, SSLSession session) {
                            LogUtils.d("long hostName:" + hostName);
                            LogUtils.d("LMAppConfig.getAllBaseUrl():" + AppConfig.getAllBaseUrl());
                            return (AppConfig.getAllBaseUrl().replaceAll("https://", "").replaceAll("/", "").equals(hostName) || "netpay.cmbchina.com".equals(hostName))
                                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
                        }
                    })
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .build();

            // Same trust and host check as defaultClient but with 3-second connect, write and read
            // timeouts.
            defaultShortClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .sslSocketFactory(sslSocketFactory, x509TrustManager)
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostName, SSLSession session) {
                            LogUtils.d("short hostName:" + hostName);
                            LogUtils.d("LMAppConfig.getAllBaseUrl():" + AppConfig.getAllBaseUrl());
                            return (AppConfig.getAllBaseUrl().replaceAll("https://", "").replaceAll("/", "").equals(hostName) || "netpay.cmbchina.com".equals(hostName))
                                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
                        }
                    })
                    .connectTimeout(3, TimeUnit.SECONDS)
                    .writeTimeout(3, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用订单token解密响应中的message
     */
    private String decryptMessage(HttpResponse response) {
        // Returns the decrypted text, or an empty string when parsing or decryption fails.
        String ret = "";
        try {
            // Parses data again, after handleResponse already did, to read the encrypted message
            // field.
            JSONObject jsonObject = new JSONObject(response.data.toString());
            String message = jsonObject.opt("message").toString();
            String orderToken = "";
            // 优先使用支付模型中的订单token
            if (FUPayManager.getInstance().getPayModel() != null) {
                // The key comes from the current pay model, the same source RequestParams uses to
                // encrypt the outgoing message.
                orderToken = FUPayManager.getInstance().getPayModel().order_token;
            }
            LogUtils.i("message=" + message);
            ret = DesUtils.decryptDES(message, orderToken);
            LogUtils.i("message=" + ret);
        } catch (Exception e) {
            e.printStackTrace();
            // No message, or none that the order's token opens: the answer can't be read.
            response.success = false;
            response.respDesc = "请求数据错误，请稍后再试";
        }
        return ret;
    }


    /**
     * Lazily creates the shared client; callers get the same instance and its OkHttp clients.
     */
    public static PayHttpClient getInstance() {
        if (instance == null) {
            synchronized (PayHttpClient.class) {
                instance = new PayHttpClient();
            }
        }
        return instance;
    }

    /**
     * 此处开启了双网模式
     */
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void onWifiAvailable(Network network) {
        // Sockets from this factory are bound to the given wifi Network.
        SocketFactory socketFactory = network.getSocketFactory();

        OkHttpClient.Builder builder;

        // The first call creates the builders; later calls start from the existing clients, so
        // their settings carry over and only the socket factory and DNS change.
        if (wifiClient == null) {
            builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1));
        } else {
            builder = wifiClient.newBuilder();
        }

        OkHttpClient.Builder shortBuilder;

        if (wifiShortClient == null) {
            shortBuilder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(3, TimeUnit.SECONDS)
                    .writeTimeout(3, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1));
        } else {
            shortBuilder = wifiShortClient.newBuilder();
        }

        // The shared NetworkDns now resolves every lookup through this network, for any client
        // configured with it.
        NetworkDns networkDns = NetworkDns.getInstance();
        networkDns.setNetwork(network);

        builder.socketFactory(socketFactory).dns(networkDns);
        shortBuilder.socketFactory(socketFactory).dns(networkDns);

        wifiClient = builder.build();
        wifiShortClient = shortBuilder.build();
        LogUtils.i("初始化wifiOkHttpCLient " + true);
        // wifiReady is set only after both clients exist, so isWifiAvailable cannot route to an
        // unbuilt client.
        wifiReady = true;
        wifiConnected = true;

        // Reports true to the listener each time a wifi network becomes available.
        if (listener != null) {
            listener.onWifiStateChanged(wifiConnected);
        }
    }


    public void init(Context context) {
        // The Handler binds to the calling thread's Looper, so init must be called on a thread
        // that has one; it is created even when network switching is off.
        handler = new Handler();

        // With switching off, no network callbacks are registered and isWifiAvailable stays false,
        // so only the default clients are used.
        if (!networkSwitchEnabled) {
            return;
        }

        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        try {
            // Requests a wifi network with internet capability; requestNetwork keeps it available
            // alongside the default network, and onAvailable fires for it.
            final NetworkRequest wifiNetworkRequest = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();

            ConnectivityManager.NetworkCallback wifiNetworkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    LogUtils.i("ConnectivityManager NetworkCallback onAvailable wifi");
                    onWifiAvailable(network);
                }
            };
            connectivityManager.requestNetwork(wifiNetworkRequest, wifiNetworkCallback);

            // The ethernet request has no capability filter, so any wired network qualifies.
            final NetworkRequest ethernetNetworkRequest = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                    .build();

            ConnectivityManager.NetworkCallback ethernetNetworkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    LogUtils.i("ConnectivityManager NetworkCallback onAvailable eth");
                    // Binding the process sends the default clients' traffic over ethernet; the
                    // wifi clients keep their own network-bound sockets.
                    boolean success = connectivityManager.bindProcessToNetwork(network);
                    LogUtils.i("设置默认网络为有线网络 " + success);
                    ethernetConnected = true;
                    if (listener != null) {
                        listener.onEthernetStateChanged(ethernetConnected);
                    }
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    ethernetConnected = false;
                    LogUtils.i("ConnectivityManager NetworkCallback onLost eth");
                    // On cable loss, rebinds to the system's current active network; if there is
                    // none, null is passed, which clears the process binding.
                    Network bestNetwork = connectivityManager. getActiveNetwork();
                    // 重置最佳网络模式（通过绑定当前最佳网络）
                    connectivityManager. bindProcessToNetwork(bestNetwork);
                    LogUtils.i("网线断开，设置最佳网络模式");
                    if (listener != null) {
                        listener.onEthernetStateChanged(ethernetConnected);
                    }
                }
            };
            connectivityManager.requestNetwork(ethernetNetworkRequest, ethernetNetworkCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wifi clients are chosen only when isWifiAvailable holds; longConnect then picks between the
     * long and 3-second client of that pair.
     */
    private OkHttpClient selectClient(boolean longConnect) {
        if (isWifiAvailable()) {
            LogUtils.i("使用WifiHttpClient wifi：" + wifiConnected);
            return longConnect ? wifiClient : wifiShortClient;
        } else {
            LogUtils.i("使用默认HttpClient wifi:  " + wifiConnected);
            return longConnect ? defaultClient : defaultShortClient;
        }
    }

    /**
     * Reads the business result from the body: success now means resp_code equals "0000",
     * replacing the HTTP-level flag. Example: a body with resp_code "1001" leaves success false,
     * takes respDesc from the body and skips decryption. Throws JSONException when the body is not
     * a JSON object, which sendRequest's wrapper turns into a failure.
     */
    private void handleResponse(RequestParams params, HttpResponse response, BaseHttpCallback callback) throws JSONException {
        JSONObject dataJSON = new JSONObject(response.data.toString());
        response.respCode = dataJSON.optString("resp_code");
        response.success = "0000".equals(response.respCode);
        response.respDesc = dataJSON.optString("resp_desc");
        response.json = dataJSON;
        // Decryption can clear success itself, so the next check also skips the caller's
        // parseResponse when the message cannot be opened.
        if (response.success) {
            response.decryptedMessage = decryptMessage(response);
        }
        // callback here is the caller's own, so it sees a response whose decryptedMessage is
        // filled.
        if (response.success && callback != null) {
            callback.parseResponse(response);
        }
    }

    private Request.Builder buildRequest(String url, HttpMethod method, Map<String, String> headers, RequestParams params) {
        // A null params becomes an empty map, so GET and POST add nothing and POST_JSON sends an
        // empty JSON object.
        if (params == null)
            params = new RequestParams();

        Request.Builder builder = new Request.Builder();
        // 自定义Header信息
        if (headers != null)
            builder.headers(Headers.of(headers));
        builder.url(url);
        // 构建表单请求数据
        List<FormFilePart> fileParts = params.files;
        // Any file list switches the request to a multipart POST, whatever method was given.
        if (fileParts == null) {
            // 普通表单请求、GET请求
            switch (method) {
                case GET:
                    // Each entry becomes a query parameter via toString, added after any already
                    // in url. Example: a url already carrying a=1 with params {b: 2} yields query
                    // a=1&b=2.
                    HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
                    for (String key : params.keySet()) {
                        urlBuilder.addQueryParameter(key, params.get(key).toString());
                    }
                    builder.url(urlBuilder.build());
                    break;
                case POST:
                    FormBody.Builder formBodyBuilder = new FormBody.Builder();
                    for (String key : params.keySet()) {
                        formBodyBuilder.add(key, params.get(key).toString());
                    }
                    builder.post(formBodyBuilder.build());
                    break;
                case POST_JSON:
                    // The body is the params map serialized by toJson, which reuses its cached
                    // string until the map changes.
                    String json = params.toJson();
                    builder.post(RequestBody.create(JSON_MEDIA_TYPE, json));
                    break;
            }
        } else {
            // 带文件的表单请求
            MultipartBody.Builder multiPartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (FormFilePart filePart : fileParts) {
                // The part's file name is the file's own name; file parts are added before the
                // plain fields.
                File file = new File(filePart.getFilePath());
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                multiPartBuilder.addFormDataPart(filePart.getFieldName(), file.getName(), fileBody);
            }
            for (String key : params.keySet()) {
                multiPartBuilder.addFormDataPart(key, params.get(key).toString());
            }
            builder.post(multiPartBuilder.build());
        }
        LogUtils.d("request url=" + url);
        LogUtils.d("request platform=" + params.platform);
        // 请求参数log
        LogUtils.d("request params\n" + params.toJson());
        return builder;
    }


    /**
     * 异步网络请求
     */
    public void execute(final String url, boolean longConnect, HttpMethod method, Map<String, String> headers, RequestParams params, final BaseHttpCallback callback) {
        // onLoad is posted only once init has created the handler; otherwise no load notice is
        // sent.
        if (callback != null && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onLoad();
                }
            });
        }
        // One response object per call, filled by whichever of onFailure or onResponse OkHttp
        // invokes.
        final HttpResponse result = new HttpResponse();

        // requestId is copied to remark so the caller can match the result to its params.
        if (params != null)
            result.remark = params.requestId;

        OkHttpClient okHttpClient = selectClient(longConnect);

        Request.Builder builder = buildRequest(url, method, headers, params);
        Request request = builder.build();

        Call call = okHttpClient.newCall(request);
        // The start time lets both callbacks log elapsed milliseconds.
        final long startTime = System.currentTimeMillis();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.d("url=" + url);
                LogUtils.d("rsp:请求失败 耗时：" + (System.currentTimeMillis() - startTime) + e);
                // 超时中断了请求，修改为取消状态
                if (e instanceof SocketTimeoutException) {
                    // A timeout marks the result cancelled; the failure is still dispatched like
                    // other IO errors.
                    result.setCancelled(true);
                }
                // 网络请求出错
                if (callback != null) {
                    // The failure path skips parseResponse, so respDesc keeps this text while
                    // success stays false and httpCode -1.
                    result.respDesc = "网络请求失败,请检查网络";
                    dispatchResult(callback, result);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // success first reflects only the HTTP status; the sendRequest wrapper later
                // replaces it with the resp_code check. Example: a 500 reply gives success false
                // and respDesc "HTTP 500".
                result.success = response.isSuccessful();
                result.httpCode = response.code();
                result.respDesc = result.success ? "成功" : "HTTP " + response.code();
                // The body is read fully into data as a string before any parsing.
                result.data = body.string();
                LogUtils.d("url=" + url);
                LogUtils.d("httpCode=" + response.code() + " 耗时：" + (System.currentTimeMillis() - startTime));
                LogUtils.d("rsp:\n" + result.data);
                if (callback != null) {
                    // parseResponse runs here on OkHttp's worker thread; only onComplete is moved
                    // to the handler thread.
                    callback.parseResponse(result);
                    dispatchResult(callback, result);
                }
            }
        });
    }

    /**
     * Needs the handler from init; posts onComplete to that thread.
     */
    private void dispatchResult(final BaseHttpCallback callback, final HttpResponse result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(result);
            }
        });
    }


    /**
     * Wraps the caller's callback: the wrapper checks the response, then forwards onLoad and
     * onComplete; every request sent this way uses a long-timeout client.
     */
    public void sendRequest(String url, HttpMethod method, final RequestParams params, final BaseHttpCallback callback) {
        sendRequestWithHeaders(url, method, null, params, new BaseHttpCallback() {

            @Override
            public void onLoad() {
                super.onLoad();
                if (callback != null) {
                    callback.onLoad();
                }
            }

            @Override
            public void parseResponse(HttpResponse response) {
                super.parseResponse(response);
                // Only HTTP-successful responses are checked for resp_code and decrypted.
                if (response.success) {
                    try {
                        // Null params count as ALL; WEB_CMB matches no case, so such responses
                        // keep success from the HTTP status alone and the caller's parseResponse
                        // is not called.
                        switch (params == null ? ResultScope.ALL : params.platform) {
                            case ALL:
                                handleResponse(params, response, callback);
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body that is not JSON turns the HTTP success into a failure with a
                        // generic message.
                        response.success = false;
                        response.respDesc = "请求数据错误，请稍后再试";
                    }
                } else {
                    // On HTTP failure respCode is still "-1" here, so a 500 reply reads "[-1]HTTP
                    // 500".
                    response.respDesc = "[" + response.respCode + "]" + response.respDesc;
                }
            }

            @Override
            public void onComplete(HttpResponse response) {
                if (callback != null)
                    callback.onComplete(response);
            }
        });
    }

    /**
     * Form-encoded POST through the wrapped, long-timeout path.
     */
    public void post(String url, RequestParams params, final BaseHttpCallback callback) {
        sendRequest(url, HttpMethod.POST, params, callback);
    }

    /**
     * JSON-body POST through the same wrapped path.
     */
    public void postJson(String url, RequestParams params, final BaseHttpCallback callback) {
        sendRequest(url, HttpMethod.POST_JSON, params, callback);
    }


    public void sendRequestWithHeaders(String url, HttpMethod method, Map<String, String> headers, RequestParams params, final BaseHttpCallback callback) {
        // Always passes true, so this entry point uses the long-timeout clients.
        execute(url, true, method, headers, params, callback);
    }

    public void setNetworkListener(NetworkStateListener listener) {
        this.listener = listener;
    }

    /**
     * True only when switching is enabled, the wifi clients have been built and a wifi network was
     * reported available.
     */
    public boolean isWifiAvailable() {
        return networkSwitchEnabled && wifiReady && wifiConnected;
    }
}
