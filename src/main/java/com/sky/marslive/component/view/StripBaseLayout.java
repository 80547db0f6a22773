/*
 * Shows one barrage at a time in a single row. showBarrage picks a cached child layout by barrage
 * type, fills it and adds it. It then animates the child's translationX from the right screen edge
 * until the child leaves on the left. When the animation ends, clearRunnable removes the child and
 * notifies the OnBarrageEndListener, so the owner can feed the next barrage. Only one child is
 * expected at a time, because both animators target child 0; StripControlLayout checks that the
 * row is empty before calling showBarrage.
 */
package com.sky.marslive.component.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sky.fmstar.R;
import com.sky.marslive.model.AppRoomBarrage;
import com.sky.marslive.model.IBarrage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util2.DensityUtil;

/**
 * 单行可复用的弹幕布局，自身通过动画来显示弹幕
 */
public class StripBaseLayout extends LinearLayout {


    private StripChatLayout chatLayout;//聊天布局
    private StripSmallBoxLayout smallBoxLayout;//开宝箱公屏
    private StripBigBoxLayout bigBoxLayout;//大礼物中奖公屏
    private StripGameLayout gameLayout;
    private StripSmallBoxYellowLayout smallBoxYellowLayout;//开宝箱公屏（金色背景）
    private StripGuardNoticeLayout guardNoticeLayout;//守护提示公屏
    private OnBarrageEndListener barrageEndListener;
    private BarrageActionListener barrageListener;
    private ObjectAnimator barrageAnimator;//弹幕的动画
    private IBarrage barrage;
    /**
     * Barrage types this row accepts; setReceiveType fills it and hasReceiveType reads it.
     */
    private List receiveTypes = new ArrayList();

    public StripBaseLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StripBaseLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IBarrage getBarrage() {
        return barrage;
    }

    /**
     * Maps the type to a child layout: 12 is big box, 7 is small box, 8 is yellow small box, 11 is
     * game, 10 is guard notice and any other type is chat. Each child is inflated on first use and
     * reused afterward, and it keeps the barrageListener that was set when it was inflated.
     * Returns the chosen layout's content width, or 0 when the barrage is not an AppRoomBarrage.
     */
    private float addBarrageView(IBarrage barrage) {
        StripRootLayout layout = null;
        int barrageType = barrage.getType();
        if (barrage instanceof AppRoomBarrage) {
            if (barrageType == 12) {
                if (bigBoxLayout == null) {
                    bigBoxLayout = (StripBigBoxLayout) LayoutInflater.from(getContext()).inflate(R.layout.barrage_big_gift_win_layout, this, false);
                    bigBoxLayout.setOnBarrageListener(barrageListener);
                }
                layout = bigBoxLayout;
            } else if (barrageType == 7) {
                if (smallBoxLayout == null) {
                    smallBoxLayout = (StripSmallBoxLayout) LayoutInflater.from(getContext()).inflate(R.layout.barrage_small_gift_win_layout, this, false);
                    smallBoxLayout.setOnBarrageListener(barrageListener);
                }
                // Small box rows are forced to full screen width and 45dp height on every use,
                // overriding the inflated layout params; type 8 does the same below.
                LinearLayout.LayoutParams layoutParams = (LayoutParams) smallBoxLayout.getLayoutParams();
                layoutParams.width = DensityUtil.getScreenWidth(getContext());
                layoutParams.height = DensityUtil.dp2px(45.0F);
                smallBoxLayout.setLayoutParams(layoutParams);
                layout = smallBoxLayout;

            } else if (barrageType == 8) {
                if (smallBoxYellowLayout == null) {
                    smallBoxYellowLayout = (StripSmallBoxYellowLayout) LayoutInflater.from(getContext()).inflate(R.layout.barrage_small_gift_yellow_win_layout, this, false);
                    smallBoxYellowLayout.setOnBarrageListener(barrageListener);
                }
                LinearLayout.LayoutParams layoutParams = (LayoutParams) smallBoxYellowLayout.getLayoutParams();
                layoutParams.width = DensityUtil.getScreenWidth(getContext());
                layoutParams.height = DensityUtil.dp2px(45.0F);
                smallBoxYellowLayout.setLayoutParams(layoutParams);
                layout = smallBoxYellowLayout;

            } else if (barrageType == 11) {
                if (gameLayout == null) {
                    gameLayout = (StripGameLayout) LayoutInflater.from(getContext()).inflate(R.layout.barrage_game_layout, this, false);
                    gameLayout.setOnBarrageListener(barrageListener);
                }
                layout = gameLayout;
            }
            else if (barrageType == 10) {
                if (guardNoticeLayout == null) {
                    guardNoticeLayout = (StripGuardNoticeLayout) LayoutInflater.from(getContext()).inflate(R.layout.guard_notice_enter_view, this, false);
                    guardNoticeLayout.setOnBarrageListener(barrageListener);
                }
                layout = guardNoticeLayout;
            }
            else {
                if (chatLayout == null) {
                    chatLayout = (StripChatLayout) LayoutInflater.from(getContext()).inflate(R.layout.barrage_chat_layout, this, false);
                    chatLayout.setOnBarrageListener(barrageListener);
                }
                layout = chatLayout;
            }
        }
        if (layout == null) {
            return 0;
        }
        // The content is bound before addView and getContentWidth, so the width is measured from
        // this barrage's text.
        layout.onBarrage(barrage);
        addView(layout);
        return layout.getContentWidth();
    }

    public void setOnBarrageEndListener(OnBarrageEndListener barrageEndListener) {
        this.barrageEndListener = barrageEndListener;
    }

    public void setBarrageListener(BarrageActionListener barrageListener) {
        this.barrageListener = barrageListener;
    }

    /**
     * 是否能够显示该类型的弹幕
     *
     * @param type 弹幕类型
     */
    public boolean hasReceiveType(int type) {
        // Linear scan over the accepted types; each stored Integer is unboxed for the comparison.
        for (Integer integer : (List<Integer>) receiveTypes) {
            if (integer == type) {
                return true;
            }
        }
        return false;
    }

    public void setReceiveType(Integer... types) {
        // Appends, so repeated calls accumulate types and duplicates are kept.
        receiveTypes.addAll(Arrays.asList(types));
    }

    public void showBarrage(IBarrage barrage, boolean hasMore) {
        if (barrage == null) {
            return;
        }
        // The barrage is stored before the view is built, so getBarrage returns it even when
        // nothing ends up shown.
        this.barrage = barrage;
        int contentWidth = (int) addBarrageView(barrage);
        // A zero width means no child was added, so no animation starts and clearRunnable is never
        // posted for this barrage.
        if (contentWidth == 0) return;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int barrageType = barrage.getType();
        // Types 7 and 12 slide in, pause, then slide out, with the style setting both speed and
        // pause. For style 2: enter in 800ms from screenWidth to 0, hold 4000ms, exit in 800ms to
        // -contentWidth, 5600ms in total. Style 3 keeps the 1000ms default duration but holds for
        // 5000ms.
        if (barrageType == 7 || barrageType == 12) {//开宝箱、大礼物公屏：先滑入停留，再滑出
            int startDelay = 3000;
            if (barrage.getStyle() == 2) {
                startDelay = 4000;
            } else if (barrage.getStyle() == 3) {
                startDelay = 5000;
            }
            //先向左移动一整屏的距离
            ObjectAnimator forwardTowards = new ObjectAnimator();
            forwardTowards.setFloatValues(screenWidth, 0);
            forwardTowards.setPropertyName("translationX");
            long defaultDuration = 1000;
            if (barrage.getStyle() == 1) {
                defaultDuration = 600;
            } else if (barrage.getStyle() == 2) {
                defaultDuration = 800;
            }
            forwardTowards.setDuration(defaultDuration);
            forwardTowards.setInterpolator(new AccelerateInterpolator());
            forwardTowards.setTarget(getChildAt(0));
            ObjectAnimator backTowards = new ObjectAnimator();
            backTowards.setFloatValues(0, -contentWidth);
            backTowards.setPropertyName("translationX");
            backTowards.setDuration(defaultDuration);
            backTowards.setStartDelay(startDelay);
            backTowards.setInterpolator(new AccelerateInterpolator());
            backTowards.setTarget(getChildAt(0));
            // A new set is built for each barrage and not kept in a field, so cancelAnimation does
            // not reach it.
            AnimatorSet set = new AnimatorSet();
            set.playSequentially(forwardTowards, backTowards);
            // Posting defers the removal and the end callback to a later pass of the main loop,
            // after the set has finished dispatching its end events.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    StripBaseLayout.this.post(clearRunnable);
                }
            });
            set.start();
        } else {
            //计算开始动画前的位置
            int startTranslateX = screenWidth;
            // A single animator is created lazily and reused. Its end listener is added only at
            // creation, so listeners do not pile up across barrages.
            ObjectAnimator barrageAnimator = this.barrageAnimator;
            if (barrageAnimator == null) {
                barrageAnimator = new ObjectAnimator();
                barrageAnimator.setDuration(10000);
                barrageAnimator.setPropertyName("translationX");
                barrageAnimator.setInterpolator(new LinearInterpolator());
                barrageAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        StripBaseLayout.this.post(clearRunnable);
                    }
                });
                this.barrageAnimator = barrageAnimator;
            }
            // Target and values are reset on each call, because the child view and its width
            // change between barrages.
            barrageAnimator.setTarget(getChildAt(0));
            barrageAnimator.setFloatValues(startTranslateX, -contentWidth);
            barrageAnimator.start();
        }
    }

    /**
     * Removing every child empties the row, which is the condition StripControlLayout checks
     * before giving the row another barrage.
     */
    Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            removeAllViews();
            if (barrageEndListener != null) {
                barrageEndListener.onBarrageEnd();
            }
        }
    };

    /**
     * 取消显示中的动画
     */
    public void cancelAnimation() {
        // Only the reused scrolling animator is covered here. Cancelling a running ValueAnimator
        // also dispatches onAnimationEnd, so clearRunnable is still posted and the end listener
        // still runs.
        ObjectAnimator barrageAnimator = this.barrageAnimator;
        if (barrageAnimator != null) {
            if (barrageAnimator.isRunning()) {
                barrageAnimator.cancel();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the scroll once the row leaves the window.
        cancelAnimation();
    }

    public interface OnBarrageEndListener {
        void onBarrageEnd();
    }

    /**
     * 弹幕事件回调
     */
    public interface BarrageActionListener {
        void onUserClick(AppRoomBarrage msg);

        void onTransportClick(AppRoomBarrage msg);

        void onGuardClick();

        void onLinkClick(AppRoomBarrage msg);
    }
}
