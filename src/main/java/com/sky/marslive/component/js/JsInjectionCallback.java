package com.sky.marslive.component.js;

public interface JsInjectionCallback {

    void closeview(int type);

    void openview(String data);

    void openSendGift();

    void aspectRatio(float aspectRatio);

    void close();

    void back();

    void share();

    void goBackPressed();

    void saveShareImage();
}
