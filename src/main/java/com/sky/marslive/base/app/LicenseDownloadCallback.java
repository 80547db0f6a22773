package com.sky.marslive.base.app;

import beauty.BeautyManager;

import java.io.IOException;

import support.LicenseStore;

import yf.d0_2;
import yf.e;
import yf.f_2;

class LicenseDownloadCallback implements f_2 {

    final BaseApp app;

    LicenseDownloadCallback(BaseApp app) {
        this.app = app;
    }

    @Override
    public void c(e httpCall, IOException ex) {
        LicenseStore.useFallback(BaseApp.getInstance2());
        BeautyManager.INSTANCE.initEffectEngine(BaseApp.getInstance2());
    }

    @Override
    public void f(e httpCall, d0_2 response) {
        boolean ok = response.k();
        if (ok) {
            LicenseStore.save(BaseApp.getInstance2(), response.a().h());
        } else {
            LicenseStore.useFallback(BaseApp.getInstance2());
        }
        BeautyManager.INSTANCE.initEffectEngine(BaseApp.getInstance2());
    }
}
