/*
 * Renders a box-win barrage. onBarrage looks up the gift's box for the icon and win line, fills in
 * sender name and avatar, then picks images and a light effect for style 1, 2 or 3.
 * StripBaseLayout caches and reuses this instance, so each style branch resets the views it uses;
 * a style outside 1 to 3 keeps the images from the previous barrage. Taps go to onTransportClick
 * when a room exists and no live session is active, and to onUserClick otherwise.
 */
package com.sky.marslive.component.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppRoomBarrage;

import app.gift.mount.GiftManager;
import app.util2.ClickThrottle;
import app.util2.DensityUtil;

/**
 * 开宝箱公屏
 */

public class StripSmallBoxLayout extends StripRootLayout<AppRoomBarrage> implements View.OnClickListener {

    private TextView nicknameView;
    private TextView winInfoView;
    private AppCommonImage headImage;
    private AppCommonImage giftImage;
    private AppCommonImage lightImage;
    private AppCommonImage boxImage;
    private AppCommonImage bgImage;
    private AppRoomBarrage barrage;
    private StripBaseLayout.BarrageActionListener barrageListener;
    /**
     * Kept so that style 3 can stop a flicker started by an earlier style 2 barrage.
     */
    private ObjectAnimator lightAnimator;

    public StripSmallBoxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StripSmallBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBarrageListener(StripBaseLayout.BarrageActionListener listener) {
        barrageListener = listener;
    }

    private void startLightAnimation() {
        // Any running webp left by style 3 is stopped before the static light image is shown.
        lightImage.stopWebpAnim();
        lightImage.setImageResource(R.drawable.icon_strip_gift_win_light);
        lightImage.setVisibility(View.VISIBLE);
        // Alpha flickers twice per 800ms run; a repeat count of 5 gives 6 runs, 4800ms in total.
        ObjectAnimator animator = ObjectAnimator.ofFloat(lightImage, "alpha", new float[]{0, 1, 0, 1, 0});
        animator.setDuration(800);
        animator.setRepeatCount(5);
        animator.start();
        lightAnimator = animator;
    }

    @Override
    public void onBarrage(AppRoomBarrage msg) {
        if (msg == null) {
            return;
        }
        barrage = msg;
        // Content is read before the alias rewrite below, so tip keeps the original box name.
        String tip = msg.getContent();
        String info = null;
        AppBox box = GiftManager.obtain(getContext()).findBoxByGiftId(msg.getGiftId());
        giftImage.setVisibility(box != null ? View.VISIBLE : View.INVISIBLE);
        if (box != null) {
            // The win line takes the multiplier plus an empty second argument, and replaces tip
            // whenever a box is found.
            info = getResources().getString(R.string.gift_win, String.valueOf(msg.getBeishu()), "");
            if (box.isHaveAlias()) {
                giftImage.setImage(box.getAliasIcon());
                // This rewrites the barrage object's own content, so anything that reads the
                // object later sees the alias name.
                msg.setContent(msg.getContent().replace(box.getName(), box.getAliasName()));
            } else {
                giftImage.setImage(box.getIcon());
            }
        }
        if (info != null) {
            winInfoView.setText(Html.fromHtml(info));
        } else {
            winInfoView.setText(tip);
        }
        nicknameView.setText(msg.getFromName());
        nicknameView.setSelected(true);
        headImage.setImage(msg.getFromHead());
        if (msg.getStyle() == 1) {
            boxImage.setImageResource(R.drawable.icon_strip_gift_win_head1);
            bgImage.setImageResource(R.drawable.icon_strip_gift_win_bg1);
            lightImage.stopWebpAnim();
            lightImage.setVisibility(View.GONE);
        } else if (msg.getStyle() == 2) {
            boxImage.setImageResource(R.drawable.icon_strip_gift_win_head2);
            bgImage.setImageResource(R.drawable.icon_strip_gift_win_bg2);
            startLightAnimation();
        } else if (msg.getStyle() == 3) {
            // Style 3 uses animated webp for both box and light. The flicker is cancelled and
            // alpha reset to 1 first, because a cancelled animator leaves alpha at whatever value
            // it had reached.
            boxImage.setWebpAnim(R.drawable.img_barrage_gift_win_head);
            if (lightAnimator != null) {
                lightAnimator.cancel();
            }
            lightImage.setAlpha(1f);
            lightImage.setVisibility(VISIBLE);
            lightImage.setWebpAnim(R.drawable.img_barrage_gift_win_bg);
            bgImage.setImageResource(R.drawable.icon_strip_gift_win_bg3);
        }
    }

    /**
     * 根据内容获得展示的宽度
     *
     * @return 展示的宽度px
     */
    @Override
    public float getContentWidth() {
        // Same rule as the big box row, but with a 324dp minimum, which is 972px at density 3.
        int width = DensityUtil.dp2px(324.0F);
        int calWidth = (int) winInfoView.getPaint().measureText(winInfoView.getText().toString()) + winInfoView.getPaddingLeft() + winInfoView.getPaddingRight() + DensityUtil.dp2px(20.0F);
        return Math.max(calWidth, width);
    }

    @Override
    public void onClick(View v) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        if (barrage == null) {
            return;
        }
        if (barrageListener == null) {
            return;
        }
        // A positive roomId with no active live session goes to onTransportClick; any other case
        // is reported as onUserClick.
        if (barrage.getRoomId() > 0 && !BaseApp.getInstance2().isLiveActive()) {
            barrageListener.onTransportClick(barrage);
        } else {
            barrageListener.onUserClick(barrage);
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nicknameView = findViewById(R.id.tv_nickname);
        winInfoView = findViewById(R.id.tv_win_info);
        headImage = findViewById(R.id.iv_head);
        giftImage = findViewById(R.id.iv_gift);
        lightImage = findViewById(R.id.iv_bg_light);
        bgImage = findViewById(R.id.iv_bg);
        boxImage = findViewById(R.id.iv_box);
        setOnClickListener(this);
    }
}
