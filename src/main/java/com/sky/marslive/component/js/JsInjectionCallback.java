package com.sky.marslive.component.js;

/**
 * What a page's script asks of the screen showing it. Only back and close must be handled; the other
 * requests do nothing unless the screen overrides them.
 */
public interface JsInjectionCallback {

    default void closeview(int type) {
    }

    default void openview(String data) {
    }

    default void openSendGift() {
    }

    default void aspectRatio(float aspectRatio) {
    }

    void close();

    void back();

    default void share() {
    }

    default void goBackPressed() {
    }

    default void saveShareImage() {
    }
}
