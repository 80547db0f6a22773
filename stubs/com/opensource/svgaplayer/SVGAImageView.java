// Replacement for SVGAPlayer's SVGAImageView (not the library): an ImageView that plays its
// SVGADrawable frame by frame at the movie's frame rate, loops times (0: without end), telling its
// callback (the app's config.ProgressListener) each frame as onProgressChanged(frame, percentage), each
// new loop as onComplete, and the end of the last loop as onCancel. stopAnimation stops silently.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import config.ProgressListener;

public class SVGAImageView extends AppCompatImageView {

    private int loops;
    private ProgressListener callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        // XML attributes such as source, autoPlay and loopCount are not read here, unlike
        // SVGAPlayer's view, so the movie, loops and start must be set in code.
        super(context, attrs);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public ProgressListener getCallback() {
        return callback;
    }

    public void setCallback(ProgressListener callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        stopAnimation();
        Drawable d = getDrawable();
        if (!(d instanceof SVGADrawable)) {
            return;
        }
        SVGADrawable drawable = (SVGADrawable) d;
        SVGAVideoEntity movie = drawable.getVideoItem();
        int frames = movie.getFrames();
        ValueAnimator anim = ValueAnimator.ofInt(0, frames - 1);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(frames * 1000L / Math.max(1, movie.getFPS()));
        anim.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        anim.addUpdateListener(a -> {
            int frame = (int) a.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) {
                callback.onProgressChanged(frame, (frame + 1) / (double) frames);
            }
        });
        // At these points SVGAPlayer's SVGACallback would get onRepeat and onFinished; here the
        // app's listener gets onComplete and onCancel.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) {
                    animator = null;
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            }
        });
        animator = anim;
        anim.start();
    }

    public void stopAnimation() {
        ValueAnimator anim = animator;
        animator = null;
        if (anim != null) {
            anim.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
