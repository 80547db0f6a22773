// Replacement for Transferee (not the library): previews one image full screen in a dialog over the
// activity, starting from the thumbnail's picture while the loader fetches the full image; a tap
// closes it. The listener hears onShow and onDismiss.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Transferee {

    public interface OnTransfereeStateChangeListener {
        void onShow();

        void onDismiss();
    }

    private final Context context;
    private TransferConfig config;
    private Dialog dialog;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    public void show(OnTransfereeStateChangeListener listener) {
        if (config == null) {
            throw new IllegalArgumentException("The parameter TransferConfig can't be null");
        }
        Dialog dialog = this.dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (config.originView != null) {
            image.setImageDrawable(config.originView.getDrawable());
        }
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            dialog.setOnShowListener(d -> listener.onShow());
            dialog.setOnDismissListener(d -> listener.onDismiss());
        }
        if (config.imageLoader != null && config.url != null) {
            config.imageLoader.showImage(config.url, image);
        }
        dialog.show();
    }

    /** Closes the preview if it is showing. */
    public void destroy() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
