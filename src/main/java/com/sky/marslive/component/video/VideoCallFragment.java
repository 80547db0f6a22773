/*
 * Lays out a one-to-one video call on top of the camera fragment. The local camera TextureView
 * sits in a small preview box, the remote user's view fills the large container, and tip overlays
 * are placed over each. onRemoteVideoDecoded creates the remote view and shrinks the preview into
 * a corner. Taps on the preview, throttled by isDoubleClick, call switchViews to swap which view
 * is large. isSwapped records the current arrangement, and both methods read it to pick
 * containers; autoSwitch and releaseOnDestroy gate the pause and release behaviour.
 */
package com.sky.marslive.component.video;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sky.fmstar.R;
import com.sky.marslive.component.beauty.VideoCameraFragment;

import io.agora.rtc2.video.VideoCanvas;

public class VideoCallFragment extends VideoCameraFragment {
    /**
     * Static, so the three-second window is shared by every instance in the process; starting at 0
     * lets the first call through.
     */
    private static long lastClickTime=0;

    /**
     * @return true if called again within 3 seconds of the last accepted call
     */
    public static boolean isDoubleClick() {
        boolean isDouble=false;
        long now = System.currentTimeMillis();
        long elapsed = now - lastClickTime;
        if (elapsed < 3000L) {
            isDouble= true;
        }
        else{
            // Only an accepted call moves the window, so rejected taps don't extend it: accepted
            // at 10000 ms, rejected at 12000, accepted again at 13000.
            lastClickTime = now;
        }
        return isDouble;

    }
    private View myselfCloseTip;
    private View otherCloseTip;

    private ConstraintLayout.LayoutParams tipLayoutParams;
    private TextureView remoteTextureView;
    private boolean isSwapped = false;
    private FrameLayout remoteVideoContainer;
    private ConstraintLayout bigLayout;

    private boolean autoSwitch = true;

    public void setAutoSwitch(boolean autoSwitch) {
        this.autoSwitch = autoSwitch;
    }

    private View notSeeUserTip;

    private boolean releaseOnDestroy = true;

    /**
     * false keeps the channel joined when this fragment is destroyed, so the floating call window
     * can take the running engine over.
     */
    public void setReleaseOnDestroy(boolean releaseOnDestroy) {
        this.releaseOnDestroy = releaseOnDestroy;
    }

    @Override
    protected void releaseResources() {
        if (releaseOnDestroy) super.releaseResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        muted = true;
        Log.e("VideoCameraFragment", "onStop");
        if (autoSwitch) stopLocalPreview();
    }

    private ConstraintLayout cameraPreview;

    private void setOtherCloseTipVisible(boolean visible) {
        if (visible) {
            otherCloseTip.setVisibility(View.VISIBLE);
        } else {
            otherCloseTip.setVisibility(View.GONE);
        }
    }

    private void onPreviewClicked(View view) {
        // A second tap within three seconds of the last accepted one is dropped instead of
        // swapping the views back.
        if (!isDoubleClick()) switchViews();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated without a root, so these views carry no layout params until each addView
        // supplies them.
        myselfCloseTip = View.inflate(getContext(), R.layout.layout_myself_camera_close_tip, null);
        otherCloseTip = View.inflate(getContext(), R.layout.layout_other_camera_close_tip, null);
        notSeeUserTip = View.inflate(getContext(), R.layout.layout_not_see_user_tip, null);

        // Template only: every addView below passes its own copy, so no two tips share one params
        // object.
        tipLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        cameraPreview = view.findViewById(R.id.cl_camera_preview);
        bigLayout = view.findViewById(R.id.layout_big);
        remoteVideoContainer = view.findViewById(R.id.remote_video_view_container);

        // textureView comes from the superclass and must exist by now. It starts in the small
        // preview under myselfCloseTip, while the other two tips cover the big layout.
        textureView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cameraPreview.addView(textureView);
        cameraPreview.addView(myselfCloseTip, new ConstraintLayout.LayoutParams(tipLayoutParams));
        bigLayout.addView(otherCloseTip, new ConstraintLayout.LayoutParams(tipLayoutParams));
        bigLayout.addView(notSeeUserTip, new ConstraintLayout.LayoutParams(tipLayoutParams));
        cameraPreview.setOnClickListener(v -> onPreviewClicked(v));
    }

    @Override
    protected void onLayoutChanged(int width, int height) {
        // wh is the frame's width over height, and screenWH is the screen's height over width; one
        // screen side is recomputed from the other. Example: a 2000x1000 frame gives wh 2.0, and
        // on a 1080x1920 screen screenWH is about 1.78, so h becomes 2160 and the preview is
        // 1080x2160.
        float wh = width * 1f / height;
        Activity activity = getActivity();
        if (activity == null) return;
        Point point = new Point();
        Display display = activity.getWindowManager().getDefaultDisplay();
        // getRealSize includes the system bars, so this is the full physical display size.
        display.getRealSize(point);
        int w = point.x, h = point.y;
        float screenWH = h * 1f / w;
        if (screenWH > wh) {
            w = (int) (h / wh);
        } else if (screenWH < wh) {
            h = (int) (w * wh);
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cameraPreview.getLayoutParams();
        // A top margin means onRemoteVideoDecoded has already shrunk the preview into the small
        // window, so its size is left alone.
        if (layoutParams.topMargin > 0) return;
        layoutParams.width = w;
        layoutParams.height = h;
        cameraPreview.setLayoutParams(layoutParams);
    }

    @Override
    protected void onRemoteVideoDecoded(int uid) {
        // Clears any earlier remote view so only one is ever shown.
        if (!isSwapped) remoteVideoContainer.removeAllViews();
        else if (remoteTextureView != null) cameraPreview.removeView(remoteTextureView);
        float density = getResources().getDisplayMetrics().density;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cameraPreview.getLayoutParams();

        // Shrinks the preview to a 100dp-wide 9:16 box. At density 3 that is 300x533 px, with a 90
        // px top margin and a 30 px right margin. The top margin also makes onLayoutChanged stop
        // resizing it.
        params.width = (int) (100 * density);
        params.height = (int) (params.width * 1f / 9 * 16);
        params.topMargin = (int) (30 * density);
        params.rightMargin = (int) (10 * density);
        cameraPreview.setLayoutParams(params);

        (isSwapped ? cameraPreview : remoteVideoContainer).addView(remoteTextureView = new TextureView(getContext()), 0);
        // The remote view just added went into the container holding the remote slot for the
        // current isSwapped. It sits at index 0 so it stays under any tips already there; this
        // canvas then binds it to uid's stream.
        VideoCanvas canvas = new VideoCanvas(remoteTextureView, 1, uid);
        canvas.mirrorMode=2;
        getRtcEngine().setupRemoteVideo(canvas);
        remoteTextureView.setTag(uid);
    }


    protected void switchViews() {
        // Does nothing until onRemoteVideoDecoded has created the remote view.
        if (textureView == null || remoteTextureView == null) return;
        // The local preview is stopped while its TextureView is detached and re-added, then
        // restarted once the swap is done.
        stopLocalPreview();
        // Each view is removed from its old parent before being added to a new one, since addView
        // throws for a child that already has a parent.
        if (isSwapped) {
            remoteVideoContainer.removeView(textureView);
            bigLayout.removeView(myselfCloseTip);
            cameraPreview.removeView(remoteTextureView);
            cameraPreview.removeView(otherCloseTip);
            cameraPreview.removeView(notSeeUserTip);
            remoteVideoContainer.addView(remoteTextureView);

            bigLayout.addView(otherCloseTip, new ConstraintLayout.LayoutParams(tipLayoutParams));
            bigLayout.addView(notSeeUserTip, new ConstraintLayout.LayoutParams(tipLayoutParams));
            cameraPreview.addView(textureView);
            cameraPreview.addView(myselfCloseTip, new ConstraintLayout.LayoutParams(tipLayoutParams));

        } else {
            remoteVideoContainer.removeView(remoteTextureView);
            bigLayout.removeView(otherCloseTip);
            bigLayout.removeView(notSeeUserTip);
            cameraPreview.removeView(textureView);
            cameraPreview.removeView(myselfCloseTip);
            remoteVideoContainer.addView(textureView);

            bigLayout.addView(myselfCloseTip, new ConstraintLayout.LayoutParams(tipLayoutParams));
            cameraPreview.addView(remoteTextureView);
            cameraPreview.addView(otherCloseTip, new ConstraintLayout.LayoutParams(tipLayoutParams));
            cameraPreview.addView(notSeeUserTip, new ConstraintLayout.LayoutParams(tipLayoutParams));
        }
        startLocalPreview();
        // Flipped last, so a later onRemoteVideoDecoded puts a new remote view where the remote
        // view now lives.
        isSwapped = !isSwapped;
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        Log.d("onUserMuteVideo", uid + "" + muted);
        Activity activity = getActivity();
        if (activity == null) return;
        // Engine callbacks may arrive off the UI thread, so the tip change is posted to it; the
        // change is dropped when no activity is attached.
        activity.runOnUiThread(() -> setOtherCloseTipVisible(muted));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.video_call_fragment, container, false);
    }


}
