package com.softsugar.stmobile;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SenseTime effect engine (a native library that is not served). It renders
 * nothing: it keeps the parameters the app hands it (beauty strengths, modes, loaded files and
 * packages) so that they can be seen, and hands out package handles.
 */
public class STMobileEffectNative {

    /** Every call made on any instance, in order, as "method(args)". */
    public static final List<String> CALLS = new ArrayList<>();

    public final Map<Integer, Float> strengths = new LinkedHashMap<>();
    public final Map<Integer, Integer> modes = new LinkedHashMap<>();
    public final Map<Integer, Float> params = new LinkedHashMap<>();
    /** Beauty slot -> what was loaded into it (asset name, "buffer:<length>" or null when cleared). */
    public final Map<Integer, String> beautyFiles = new LinkedHashMap<>();
    /** Package handle -> length of the package loaded. */
    public final Map<Integer, Integer> packages = new LinkedHashMap<>();
    /** "handle/group" -> strength. */
    public final Map<String, Float> groupStrengths = new LinkedHashMap<>();

    private boolean created;
    private int nextHandle = 1;

    private void record(String call) {
        synchronized (CALLS) {
            CALLS.add(call);
        }
    }

    public int createInstance(Context context, int flag) {
        record("createInstance(" + flag + ")");
        created = true;
        return 0;
    }

    public int destroyInstance() {
        record("destroyInstance()");
        created = false;
        return 0;
    }

    public boolean isCreated() {
        return created;
    }

    public int setParam(int param, float value) {
        record("setParam(" + param + ", " + value + ")");
        params.put(param, value);
        return 0;
    }

    public int setBeautyMode(int type, int mode) {
        record("setBeautyMode(" + type + ", " + mode + ")");
        modes.put(type, mode);
        return 0;
    }

    public int setBeautyStrength(int type, float value) {
        record("setBeautyStrength(" + type + ", " + value + ")");
        strengths.put(type, value);
        return 0;
    }

    public int setBeauty(int type, String path) {
        record("setBeauty(" + type + ", " + path + ")");
        beautyFiles.put(type, path);
        return 0;
    }

    public int setBeautyFromBuffer(int type, byte[] buffer, int length) {
        record("setBeautyFromBuffer(" + type + ", " + length + ")");
        if (buffer == null) return -1;
        beautyFiles.put(type, "buffer:" + length);
        return 0;
    }

    public int setBeautyFromAssetsFile(int type, String assetName, AssetManager assets) {
        record("setBeautyFromAssetsFile(" + type + ", " + assetName + ")");
        beautyFiles.put(type, assetName);
        return 0;
    }

    public int addPackageFromBuffer(byte[] buffer, int length) {
        record("addPackageFromBuffer(" + length + ")");
        if (buffer == null) return 0;
        int handle = nextHandle++;
        packages.put(handle, length);
        return handle;
    }

    public int removeEffect(int handle) {
        record("removeEffect(" + handle + ")");
        packages.remove(handle);
        return 0;
    }

    public int setPackageBeautyGroupStrength(int handle, int group, float strength) {
        record("setPackageBeautyGroupStrength(" + handle + ", " + group + ", " + strength + ")");
        groupStrengths.put(handle + "/" + group, strength);
        return 0;
    }
}
