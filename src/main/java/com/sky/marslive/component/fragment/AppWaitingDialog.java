/*
 * Loading dialog that shows a tip and spins an icon endlessly while visible. setCancelableFlag and
 * setTip must be called before the dialog is created to affect it then; setTip also updates the
 * text later once the view exists. The rotation starts in onCreateDialog and is cancelled on
 * dismiss.
 */
package com.sky.marslive.component.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;

/**
 * 带动画的加载对话框
 *
 */
public class AppWaitingDialog extends AppBaseDF {
    /**
     * Defaults to false, so neither back nor an outside touch closes the dialog unless set before
     * creation.
     */
    private boolean cancelable = false;
    private String tipText;
    private TextView tipView;
    private ImageView iconView;
    private ObjectAnimator rotateAnimator;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds its own Dialog instead of calling super, so AppBaseDF's no-title, outside-touch
        // and transparent settings do not apply here.
        Dialog dialog = new Dialog(requireContext(), R.style.dialog_style);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.wait_loading_layout, null);
        iconView = contentView.findViewById(R.id.iv_icon);
        tipView = contentView.findViewById(R.id.tip);
        // A null or empty tip keeps the layout's default text.
        if (!TextUtils.isEmpty(tipText)) {
            tipView.setText(tipText);
        }
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 0.5 darkens the content behind the dialog by half.
            layoutParams.dimAmount = 0.5f;//设置背景变暗
            window.setAttributes(layoutParams);
        }
        dialog.setCanceledOnTouchOutside(cancelable);
        // Both calls read cancelable only here, so changing the flag after creation does not
        // change the showing dialog.
        setCancelable(cancelable);
        // One full turn per 1000 ms at constant speed, restarting forever; it stops only when
        // cancelled.
        rotateAnimator = ObjectAnimator.ofFloat(iconView, "rotation", 0, 360f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling fires onAnimationEnd, which puts the icon back upright instead of
                // leaving it at an angle.
                iconView.setRotation(0f);
            }
        });
        rotateAnimator.start();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a running animator is cancelled.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
    }

    public void setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setTip(String tipText) {
        this.tipText = tipText;
        if (tipView != null) {
            tipView.setText(tipText);
        }
    }
}
