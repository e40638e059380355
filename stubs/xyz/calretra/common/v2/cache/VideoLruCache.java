// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.cache.VideoLruCache): videos fetched by
// URL (OkHttp) into the cache folder once, the least recently used (by file time) dropped past 5; the
// callback runs on the main thread.
package xyz.calretra.common.v2.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import xyz.calretra.common.v2.thread.pool.ScopeThreadPoolManager;

public class VideoLruCache implements IResourceLruCache {
    private static final VideoLruCache INSTANCE = new VideoLruCache();
    private static final int MAX_FILES = 5;
    private final OkHttpClient client = new OkHttpClient();

    public static VideoLruCache getInstance() {
        return INSTANCE;
    }

    @Override
    public void getCacheResource(Context context, String url, LruCacheModel model, IResourceCacheCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        File folder = new File(context.getCacheDir(), "asnp_video");
        ScopeThreadPoolManager.getInstance().getOrCreateImplement(context).executeLocalAsyncTask(() -> {
            try {
                File file = fetch(folder, url);
                main.post(() -> callback.onCacheDone(file));
            } catch (IOException | IllegalArgumentException e) {
                main.post(callback::onCacheException);
            }
        });
    }

    private synchronized File fetch(File folder, String url) throws IOException {
        File file = new File(folder, name(url));
        if (file.exists()) {
            return file;
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("no cache folder");
        }
        File part = new File(folder, file.getName() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute();
             OutputStream out = new FileOutputStream(part)) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            out.write(response.body().bytes());
        }
        if (!part.renameTo(file)) {
            throw new IOException("can't keep " + file);
        }
        File[] files = folder.listFiles((dir, n) -> !n.endsWith(".part"));
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        for (int i = MAX_FILES; i < files.length; i++) {
            files[i].delete();
        }
        return file;
    }

    private static String name(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
