/*
 * Handles the result of the effects licence download. A successful response body is saved through
 * LicenseStore, while a failed request or a non-success status falls back through
 * LicenseStore.useFallback. In every case the effect engine is initialized afterwards.
 */
package com.sky.marslive.base.app;

import beauty.BeautyManager;

import java.io.IOException;

import support.LicenseStore;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class LicenseDownloadCallback implements Callback {

    final BaseApp app;

    LicenseDownloadCallback(BaseApp app) {
        this.app = app;
    }

    @Override
    public void onFailure(Call httpCall, IOException ex) {
        LicenseStore.useFallback(BaseApp.getInstance2());
        BeautyManager.INSTANCE.initEffectEngine(BaseApp.getInstance2());
    }

    @Override
    public void onResponse(Call httpCall, Response response) throws IOException {
        boolean ok = response.isSuccessful();
        if (ok) {
            // response.body().string() reads the whole body into memory and closes it.
            LicenseStore.save(BaseApp.getInstance2(), response.body().string());
        } else {
            LicenseStore.useFallback(BaseApp.getInstance2());
        }
        BeautyManager.INSTANCE.initEffectEngine(BaseApp.getInstance2());
    }
}
