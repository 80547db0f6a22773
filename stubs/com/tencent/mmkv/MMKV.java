// Replacement for Tencent MMKV (not the library, whose native part does not load on the JVM): a
// key-value store kept in the app's private storage through SharedPreferences, so values survive both
// later reads and a restart of the store or the process. A store opened before a restart reads and writes
// the storage of the process that initialized MMKV last.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static Context appContext;

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    private SharedPreferences store() {
        return appContext.getSharedPreferences(id, Context.MODE_PRIVATE);
    }

    /** Must run once, before any store is opened; returns the folder the stores live in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(DEFAULT_ID);
    }

    /** Copies every entry of prefs into this store; returns how many were copied. */
    public int importFromSharedPreferences(SharedPreferences prefs) {
        Map<String, ?> all = prefs.getAll();
        SharedPreferences.Editor editor = store().edit();
        int count = 0;
        for (Map.Entry<String, ?> e : all.entrySet()) {
            Object v = e.getValue();
            if (v instanceof String) {
                editor.putString(e.getKey(), (String) v);
            } else if (v instanceof Integer) {
                editor.putInt(e.getKey(), (Integer) v);
            } else if (v instanceof Long) {
                editor.putLong(e.getKey(), (Long) v);
            } else if (v instanceof Boolean) {
                editor.putBoolean(e.getKey(), (Boolean) v);
            } else if (v instanceof Float) {
                editor.putFloat(e.getKey(), (Float) v);
            } else {
                continue;
            }
            count++;
        }
        editor.commit();
        return count;
    }

    public boolean putString(String key, String value) {
        return store().edit().putString(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }

    public boolean putInt(String key, int value) {
        return store().edit().putInt(key, value).commit();
    }

    public int getInt(String key, int defaultValue) {
        return store().getInt(key, defaultValue);
    }

    public boolean putLong(String key, long value) {
        return store().edit().putLong(key, value).commit();
    }

    public long getLong(String key, long defaultValue) {
        return store().getLong(key, defaultValue);
    }

    public boolean putBoolean(String key, boolean value) {
        return store().edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }
}
