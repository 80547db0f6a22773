/*
 * Hides the lucky-wheel countdown overlay once its drawable animation finishes, then opens the
 * turn-wheel dialog as a child of RoomRouterFragment. updateLuckyWheelCountdown creates it and
 * hands it to the overlay's showCountDown.
 */
package com.sky.marslive.component.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

class LuckyWheelEndCallback extends Animatable2Compat.AnimationCallback {

    private final RoomRouterFragment fragment;

    LuckyWheelEndCallback(RoomRouterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        fragment.luckyWheelCountDownLayout.setVisibility(View.GONE);
        TurnLuckyWheelDF df = new TurnLuckyWheelDF();
        df.showSafely(fragment.getChildFragmentManager());
    }

}
