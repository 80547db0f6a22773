/*
 * Runs a rain of 31 tappable packet images that fall diagonally across the view. The constructor
 * creates the images. onLayout places each one just above the top edge at a random horizontal
 * position and stores its travel distances. startRain posts one delayed message per packet to a
 * handler, which calls dropPacket to animate that packet. Tapping a packet starts its frame
 * animation and asks the callback to unpack.
 */
package com.sky.marslive.component.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sky.fmstar.R;

import java.lang.ref.WeakReference;
import java.util.Random;

import redpacket.RedPacketRainCallback;

import app.util2.DensityUtil;

public class RedPacketRainView extends RelativeLayout {
    /**
     * Sets the size of every array and the number of handler messages; the packet with the last
     * index also carries the finish listener.
     */
    private int packetCount = 31;

    /**
     * rainImages, rainX and rainY share indices. onLayout fills rainX and rainY by child index,
     * which matches rainImages while the packets are the view's children in creation order.
     */
    private ImageView[] rainImages;
    private int[] rainX;
    private float[] rainY;
    private int screenWidth;
    private Context context;
    private Random random;

    private RainHandler handler = new RainHandler(this);
    private RedPacketRainCallback listener;

    public RedPacketRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initArrays();
        createPackets();
    }

    private void createPackets() {
        for (int i = 0; i < packetCount; i++) {
            ImageView rainImage = new ImageView(context);
            rainImage.setRotation(15);
            rainImage.setBackgroundResource(R.drawable.bomb);
            rainImage.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil.dpToPx(49), DensityUtil.dpToPx(60)));

            addView(rainImage);
            rainImages[i] = rainImage;
            rainImage.setOnClickListener(v -> onPacketClicked(rainImage, v));
        }
    }

    private void dropPacket(Message msg) {
        int index = msg.what;
        invalidate();

        // A zero entry means onLayout stored no distance for that packet, so fixed fallback
        // distances are used instead.
        if (rainX[index] == 0 || rainY[index] == 0) {
            rainX[index] = 820;
            rainY[index] = 2500;
        }

        // Moves the packet to x equal to minus rainX, past the left edge, and down to rainY over 4
        // seconds at constant speed.
        ViewPropertyAnimator animator = rainImages[index].animate()
                .x(-rainX[index])
                .y(rainY[index]);
        animator.setDuration(4000);
        animator.setInterpolator(new LinearInterpolator());
        if (index == (packetCount - 1)) {//the last packet reports the end of the rain
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Packet 30 starts 9000ms after startRain, so this fires about 13 seconds
                    // after the rain begins.
                    if (RedPacketRainView.this.listener != null) {
                        RedPacketRainView.this.listener.onRainFinished();
                    }
                    clearAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    private void initArrays() {
        rainImages = new ImageView[packetCount];
        rainX = new int[packetCount];
        rainY = new float[packetCount];
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        random = new Random();
    }

    private void onPacketClicked(ImageView rainImage, View v) {
        ((AnimationDrawable) rainImage.getBackground()).start();
        if (listener != null) {
            listener.requestUnpack();
        }
    }

    public void startRain() {
        for (int i = 0; i < packetCount; i++) {
            // The message what is the packet index, so packet i drops 300*i ms after this call.
            handler.sendEmptyMessageDelayed(i, 300 * i);
        }
    }


    public void stopRain() {
        for (int i = 0; i < packetCount; i++) {
            // Packets not dropped yet are removed; packets already falling are cancelled without
            // reporting the end of the rain.
            handler.removeMessages(i);
            rainImages[i].animate().setListener(null).cancel();
        }
        clearAnimation();
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof ImageView) {//layout the rain View
                // The left edge is drawn from screenWidth/2 to screenWidth + screenWidth/6
                // inclusive; at width 1080 that is 540 to 1260. With marginLeft 700 and a 150x180
                // child, rainX is 850 and rainY is 3.7*700-180 = 2410. A new random position is
                // chosen on every layout pass.
                int min = screenWidth / 2;
                int max = screenWidth + screenWidth / 6;
                int marginLeft = random.nextInt((max - min) + 1) + min;
                rainX[i] = marginLeft + child.getMeasuredWidth();
                rainY[i] = 3.7f * marginLeft - child.getMeasuredHeight();

                // A top of minus the height and a bottom of 0 keep each packet just out of sight
                // above the view until it is animated.
                child.layout(marginLeft, -child.getMeasuredHeight(), marginLeft
                        + child.getMeasuredWidth(), 0);
            }
        }
    }


    private static class RainHandler extends Handler {
        /**
         * The weak reference lets the view be collected while delayed messages are still queued;
         * messages that arrive after that are dropped.
         */
        private WeakReference viewRef;

        public RainHandler(RedPacketRainView view) {
            viewRef = new WeakReference(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RedPacketRainView packetRainView = (RedPacketRainView) viewRef.get();
            if (packetRainView != null) {
                packetRainView.dropPacket(msg);
            }
        }
    }


    public void setRedPacketListener(RedPacketRainCallback listener) {
        this.listener = listener;
    }

}
