/*
 * Process-wide bitmap cache keyed by string. It is created lazily with double-checked locking on a
 * volatile field, so every thread sees one fully built instance. Entries are evicted
 * least-recently-used once their summed byte size passes the limit.
 */
package app.util2;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapMemoryCache {
    private static volatile BitmapMemoryCache instance;
    private LruCache<String, Bitmap> bitmapCache;

    private BitmapMemoryCache() {
        // 初始化LRU缓存，设置缓存的最大大小为2MB
        int maxMemory = 2 * 1024 * 1024;
        // Sizes are counted in bytes (row bytes times height), so the 2 MB cap holds, for example,
        // two 512x512 ARGB_8888 bitmaps of 1 MB each.
        bitmapCache = new LruCache<String, Bitmap>(maxMemory) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // 返回Bitmap的大小
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }

    public static BitmapMemoryCache getInstance() {
        if (instance == null) {
            synchronized (BitmapMemoryCache.class) {
                if (instance == null) {
                    instance = new BitmapMemoryCache();
                }
            }
        }
        return instance;
    }

    // 获取缓存的Bitmap
    public Bitmap getBitmap(String key) {
        return bitmapCache.get(key);
    }

    // 将Bitmap放入缓存
    public void putBitmap(String key, Bitmap bitmap) {
        // The first bitmap stored for a key is kept, and a later put under the same key is
        // dropped.
        if (getBitmap(key) == null && bitmap != null) {
            bitmapCache.put(key, bitmap);
        }
    }
}
