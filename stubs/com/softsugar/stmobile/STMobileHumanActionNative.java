package com.softsugar.stmobile;

import android.content.res.AssetManager;

/**
 * Stand-in for the SenseTime face-tracking engine (a native library that is not served). It tracks
 * nothing: it keeps the model it was asked to load and reports whether that model is in the assets.
 */
public class STMobileHumanActionNative {

    public String modelPath;
    public int config;

    public int createInstanceFromAssetFile(String assetModelPath, int config, AssetManager assets) {
        this.modelPath = assetModelPath;
        this.config = config;
        try {
            assets.open(assetModelPath).close();
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }
}
