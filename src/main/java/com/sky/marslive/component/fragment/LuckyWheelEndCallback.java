package com.sky.marslive.component.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Called when the lucky wheel countdown animation finishes. It hides the overlay and opens the
 * wheel dialog.
 */
class LuckyWheelEndCallback extends Animatable2Compat.AnimationCallback {

    private final RoomRouterFragment fragment;

    LuckyWheelEndCallback(RoomRouterFragment pendingRefreshFragment) {
        this.fragment = pendingRefreshFragment;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        fragment.luckyWheelCountDownLayout.setVisibility(View.GONE);
        TurnLuckyWheelDF luckyFt = new TurnLuckyWheelDF();
        luckyFt.showSafely(fragment.getChildFragmentManager());
    }

}
