// Replacement for SVGAPlayer's SVGAParser (not the library): reads an SVGA animation from the app's
// assets, a URL or a stream on a background thread and reports the SVGAVideoEntity, or the failure, on
// the main thread. Entities read from a stream are kept in memory under the cache key given with it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private static final String TAG = "SVGAParser";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Map<String, SoftReference<SVGAVideoEntity>> CACHE = new ConcurrentHashMap<>();
    private static SVGAParser shared;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** The one parser the app shares; init gives it a context for assets. */
    public static synchronized SVGAParser shareParser() {
        if (shared == null) {
            shared = new SVGAParser(null);
        }
        return shared;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        if (context == null) {
            Log.e(TAG, "no context to read asset " + name);
            mainHandler.post(callback::onError);
            return;
        }
        // No cache key is given, so an asset is read and parsed again on every call. The
        // SVGAPlayer library keeps assets in its cache under a key built from the asset name.
        decode(() -> context.getAssets().open(name), null, true, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        // A URL is downloaded and parsed again on every call. The SVGAPlayer library caches URL
        // results and reuses them.
        decode(() -> {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            return connection.getInputStream();
        }, null, true, callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        decode(() -> inputStream, cacheKey, closeInputStream, callback);
    }

    private void decode(Source source, String cacheKey, boolean close, ParseCompletion callback) {
        SoftReference<SVGAVideoEntity> cached = cacheKey == null ? null : CACHE.get(cacheKey);
        SVGAVideoEntity hit = cached == null ? null : cached.get();
        if (hit != null) {
            mainHandler.post(() -> callback.onComplete(hit));
            return;
        }
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity = null;
            InputStream in = null;
            try {
                in = source.open();
                entity = SVGAVideoEntity.parse(SVGAVideoEntity.readAll(in));
                if (cacheKey != null) {
                    CACHE.put(cacheKey, new SoftReference<>(entity));
                }
            } catch (Exception e) {
                Log.e(TAG, "svga decode failed", e);
            } finally {
                if (close && in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                        // nothing more to read from it
                    }
                }
            }
            SVGAVideoEntity result = entity;
            mainHandler.post(() -> {
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        });
    }
}
