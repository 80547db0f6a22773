/*
 * Quick-send gift button showing a gift icon, a cash or remaining-count label, combo digit images
 * and a round progress bar that counts down. startCountDown stores the box and drains the bar from
 * 300 in 50ms ticks. While a box is held, updateBox shows and binds new boxes. When the countdown
 * ends, CountDownListener fires, the view hides and the box is cleared. Touches report the held
 * box to the GiftListener and play a short scale pulse, and the label follows live cash unless a
 * PropGift is held.
 */
package com.sky.marslive.component.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import com.rxjava.rxlife.RxLife;
import com.sky.fmstar.R;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.PropGift;
import com.sky.marslive.model.PropUpdate;

import java.util.concurrent.TimeUnit;

import app.gift.mount.GiftManager;
import ui.GiftListener;
import app.util2.DensityUtil;
import app.util2.StringUtils2;

public class QuickSendGift extends ConstraintLayout {

    private RoundProgressBar progressBar;
    private TextView coinCountView;
    private AppCommonImage giftIcon;
    private LinearLayout numContainer;

    private GiftListener giftListener;
    private AnimatorSet clickAnimator;
    /**
     * Null before startCountDown and after the countdown ends or reset runs. While it is null,
     * touches do nothing and updateBox ignores non-null boxes.
     */
    private AppBox currentBox;
    private Disposable countDownDisposable;
    CountDownListener countDownListener;

    public QuickSendGift(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public QuickSendGift(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener((v, event) -> onTouchGift(v, event));
    }

    private boolean onTouchGift(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Returning true consumes the touch, so the view's own touch handling does not run
            // when no box is held.
            if (currentBox == null) return true;
            if (giftListener != null) {
                giftListener.onBoxSelected(currentBox);
            }

            //点击小动画
            if (clickAnimator == null) {
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(giftIcon, "scaleX",
                        new float[]{1.0f, 1.1f, 1.0f});
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(giftIcon, "scaleY",
                        new float[]{1.0f, 1.1f, 1.0f});
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(scaleX, scaleY);

                animatorSet.setDuration(100);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

                clickAnimator = animatorSet;
            }
            if (clickAnimator.isRunning()) {
                clickAnimator.cancel();
            }
            clickAnimator.start();
        }
        // Returning false lets the view's own touch handling run after the box has been reported.
        return false;
    }


    private void onCountDownTick(Long tick) {
        // Each tick removes one unit, so starting from 300 the bar reaches 0 on the 300th tick,
        // about 15 seconds after startCountDown.
        progressBar.setProgress(progressBar.getProgress() - 1);
        if (progressBar.getProgress() <= 0) {
            if (countDownListener != null) {
                countDownListener.onCountDownFinished();
            }
            setVisibility(GONE);
            currentBox = null;
        }
    }

    private static void onError(Throwable throwable) {
        // 忽略倒计时错误
    }

    private void updateCashText(long cash) {
        // While a PropGift is held the label shows its remaining count, so cash updates must not
        // overwrite it.
        if (currentBox instanceof PropGift) {
            return;
        }
        if (coinCountView != null) {
            coinCountView.setText(String.valueOf(cash));
        }
    }

    private void bindBox(AppBox box) {
        //礼物图标
        String url = box.getHotIcon();
        // Without a hot icon URL, the icon is loaded from the local file path GiftManager gives
        // for the gift id.
        if (TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse("file://" + GiftManager.obtain(getContext()).getGiftIconPath(box.getGiftId()));
            giftIcon.setImageURI(uri);
        } else {
            giftIcon.setImage(url);
        }

        if (box instanceof PropGift) {
            PropGift propGift = (PropGift) box;
            // 剩余数量
            coinCountView.setText(getResources().getString(R.string.left_over_num, propGift.getGoodsCount()));
            coinCountView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {//金币礼物
            coinCountView.setText(String.valueOf(AppUser.get().getCash()));
            coinCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.seed_small, 0, 0, 0);
        }

        //连击数
        numContainer.removeAllViews();
        ImageView xImageView = new ImageView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dpToPx(8), DensityUtil.dpToPx(9));
        xImageView.setLayoutParams(lp);
        xImageView.setImageResource(R.drawable.r_gift_quick_count_x);
        numContainer.addView(xImageView);

        // The count is read from currentBox, which updateBox sets to box before binding. Each
        // digit becomes its own image; for example, a count of 12 adds the x image, then
        // r_gift_quick_count_1 and r_gift_quick_count_2.
        String countStr = String.valueOf(currentBox.getCount());
        for (int i = 0; i < countStr.length(); i++) {
            String num = countStr.substring(i, i + 1);

            ImageView iv = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dpToPx(9), DensityUtil.dpToPx(14));
            iv.setLayoutParams(params);
            // getIdentifier returns 0 when no drawable has that name.
            int resId = getResources().getIdentifier("r_gift_quick_count_" + num, "drawable", "com.sky.fmstar");
            iv.setImageResource(resId);

            numContainer.addView(iv);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    int digitIndex = 0;

    public int getCurrentProgress() {
        if (progressBar != null) {
            return progressBar.getProgress();
        }
        return 0;
    }

    public void reset() {
        StringUtils2.disposeAll(countDownDisposable);
        hide();
        currentBox = null;
        progressBar.setProgress(0);
    }

    public void updateBox(AppBox box) {
        // A null box stops the countdown and hides the view but keeps currentBox.
        if (box == null) {
            StringUtils2.disposeAll(countDownDisposable);
            progressBar.setProgress(0);
            setVisibility(GONE);
            return;
        }
        // Non-null boxes are ignored unless startCountDown has set a box first, so startCountDown
        // must run before updateBox can show anything.
        if (currentBox == null) {
            return;
        }

        currentBox = box;
        setVisibility(VISIBLE);
        bindBox(currentBox);
    }

    public void startCountDown(AppBox box) {
        if (box == null) {
            return;
        }
        this.currentBox = box;

        // The bar restarts at the max set in onFinishInflate. The previous countdown is disposed
        // before the new one is assigned, so restarting does not leave two timers draining the
        // bar.
        progressBar.setProgress(300);
        StringUtils2.disposeAll(countDownDisposable);
        // intervalRange emits 300 values, the first after 50ms and then one every 50ms. RxLife
        // ties the subscription to this view, and errors go to onError, which ignores them.
        countDownDisposable = Observable.intervalRange(0, 300, 50, 50, TimeUnit.MILLISECONDS)
                .to(RxLife.as(this, true))
                .subscribe(this::onCountDownTick, QuickSendGift::onError);
    }

    /**
     * 礼物包裹
     */
    public void onPropUpdate(PropUpdate update) {
        if (currentBox instanceof PropGift) {
            PropGift propGift = (PropGift) this.currentBox;
            // Updates for other bags leave the label unchanged.
            if (propGift.getBagId() != update.getBagId()) {
                return;
            }
            coinCountView.setText(getResources().getString(R.string.left_over_num, update.getGoodsNum()));
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hide();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation, so they are looked up here. The methods that use
        // progressBar, the labels or numContainer rely on this having run.
        progressBar = findViewById(R.id.roundProgressBar);
        progressBar.setMax(300);
        progressBar.setProgress(300);
        giftIcon = findViewById(R.id.sd_gift_icon);
        coinCountView = findViewById(R.id.tv_coin_count);
        numContainer = findViewById(R.id.ll_num_container);
        // Cash changes are observed only when the context is a LifecycleOwner, and observation
        // follows that owner's lifecycle.
        if (getContext() instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) getContext();
            // 监听cash变化
            AppUser.get().getLiveCash().observe(lifecycleOwner, liveCash -> {
                updateCashText(liveCash);
            });
        }
    }

    public void setGiftListener(GiftListener giftListener) {
        this.giftListener = giftListener;
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public interface CountDownListener {
        /**
         * 倒计时结束
         */
        void onCountDownFinished();
    }
}
