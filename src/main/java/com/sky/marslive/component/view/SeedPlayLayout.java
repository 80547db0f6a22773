/*
 * Shows one gift banner with a running count and lucky-win effects, then slides it out. showGift
 * fills the views and plays the entry slide, and the end of that slide starts the count animation
 * through updateGiftCount. When the count finishes, advanceGiftQueue either folds in a gift queued
 * by queuePendingGift or starts a 3-second timer whose expiry fades the banner out. Wins arrive
 * through onWinReceived, are queued on currentGift and shown one at a time by showNextWin, which
 * each win animation calls again when it ends. The exit animation clears currentGift, pendingGift
 * and both flags before notifying the dismiss listener.
 */
package com.sky.marslive.component.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Vibrator;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util2.AudioPlayer;
import app.util2.DensityUtil;
import app.util2.MmkvStore;
import app.util2.StringUtils2;

import app.gift.mount.GiftManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import com.rxjava.rxlife.RxLife;
import com.sky.fmstar.R;
import com.sky.marslive.component.view.wheelview.NumView;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.SeedWin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

public class SeedPlayLayout extends FrameLayout {

    private RelativeLayout giftInfoLayout;
    private AppCommonImage fromUserHead;
    private TextView fromUserGift, toUserGift;
    private AppCommonImage giftIcon;
    private NumView giftCountView;
    private TextView smallWinText;
    private ViewGroup bigWinLayout;
    private ImageView rotateImage, winBackground;
    private TextView bigWinNumText;

    /**
     * Both sets are built once, on first use, and reused for every later show and hide.
     */
    private AnimatorSet exitAnimator, enterAnimator;
    // 当前礼物信息
    private AppBox currentGift = null;
    // 待合并的礼物信息
    private AppBox pendingGift = null;
    /**
     * showing is true from showGift until hideGift or the end of the exit fade. animating is true
     * only while the exit fade runs, and onWinReceived uses it to send wins to pendingGift instead
     * of currentGift.
     */
    private boolean showing = false, animating = false;

    private OnDismissListener dismissListener;
    private OnGiftListener giftListener;
    private Disposable disposable;
    /**
     * Read once in the constructor from MmkvStore, both defaulting to true; later changes to the
     * stored values are not seen by an existing layout.
     */
    private boolean voiceEnabled, vibrationEnabled;
    /**
     * Each is non-null only while its win animation runs. The end listeners reset them, and
     * onWinReceived checks them to decide whether a big win must cut the running effect short.
     */
    private AnimatorSet bigWinAnimator = null, smallWinAnimator = null;

    private Context context;

    public SeedPlayLayout(Context context) {
        this(context, null);
    }

    public SeedPlayLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeedPlayLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;

        initViews();

        voiceEnabled = MmkvStore.getBoolean2("system_voice", true);
        vibrationEnabled = MmkvStore.getBoolean2("system_vibration", true);

    }

    public AppBox getCurrentGift() {
        return currentGift;
    }

    /**
     * True while the 3-second dismiss timer from scheduleDelay is subscribed and not disposed.
     * queuePendingGift and showWin use it to tell that the banner is idle and counting down to its
     * exit.
     */
    private boolean isCountdownRunning() {
        return disposable != null && !disposable.isDisposed();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnGiftListener(OnGiftListener listener) {
        this.giftListener = listener;
    }

    /**
     * Turns the src attribute written by buildWinDigitHtml and showWin, a drawable resource id in
     * decimal, back into a Drawable. An id of 0, which getIdentifier returns for an unknown name,
     * yields no image.
     */
    private Html.ImageGetter imageGetter = source -> {
        Drawable drawable = null;
        int resId = Integer.parseInt(source);

        if (resId == 0) {
            return null;
        }

        try {
            drawable = context.getResources().getDrawable(resId);
            if (drawable == null) {
                return null;
            }
            // The drawable needs bounds to take up space in the span, so it is given its intrinsic
            // size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        } catch (OutOfMemoryError e) {
            System.gc();
        }
        return drawable;
    };

    AnimatorSet pendingAnimator;

    private void onAvatarClick(View view) {
        if (giftListener != null && currentGift != null) {
            giftListener.onAvatarClick(currentGift);
        }
    }

    private void onDelayElapsed(Long interval) {
        fadeOut(200);
    }

    /**
     * Runs when the count view finishes its number animation. It does nothing once the banner is
     * hiding. Otherwise it merges a waiting gift, which restarts the count and brings control back
     * here, or it starts the exit countdown.
     */
    private void advanceGiftQueue() {
        if (!showing) {
            return;
        }
        if (pendingGift != null) {
            mergePendingGift();
        } else {
            scheduleDelay();
        }
    }

    public boolean isCurrentGift(AppBox gift) {
        return currentGift != null && currentGift.equals(gift);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * 把新礼物并入待合并的礼物，倒计时进行中时立即合并
     */
    public void queuePendingGift(AppBox gift) {
        // Successive gifts are combined with mergeGift into a single pending gift.
        if (pendingGift == null) {
            pendingGift = gift;
        } else {
            pendingGift.mergeGift(gift);
        }

        // Carries the current gift's lastWinNum forward, so the value survives when the pending
        // gift replaces currentGift.
        if (currentGift != null) {
            pendingGift.setLastWinNum(currentGift.getLastWinNum());
        }

        // The merge happens at once only while the banner idles in its countdown. During a count
        // animation it waits for advanceGiftQueue.
        if (isCountdownRunning()) {
            mergePendingGift();
        }
    }

    private void scheduleDelay() {
        // Disposing the old timer first keeps a single countdown. After 3000 ms on the main thread
        // the banner fades out over 200 ms; RxLife binds the subscription to this view, and
        // onRequestError ignores errors.
        StringUtils2.disposeAll(disposable);
        disposable = Observable.timer(3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.as(this))
                .subscribe(this::onDelayElapsed, SeedPlayLayout::onRequestError);
    }

    /**
     * Replaces currentGift with pendingGift and animates the count up to the combined total.
     * currentGift must be set, because it is dereferenced.
     */
    private void mergePendingGift() {
        if (pendingGift == null) {
            return;
        }

        StringUtils2.disposeAll(disposable);

        // If the current gift still has unshown wins, the pending wins are appended after them and
        // the pending gift takes over the combined list, so queued wins keep their order.
        // Otherwise the pending gift keeps its own list.
        if (currentGift.getLuckyWinList() != null && currentGift.getLuckyWinList().size() > 0) {
            currentGift.addWins(pendingGift.getLuckyWinList());
            pendingGift.setLuckyWinList(currentGift.getLuckyWinList());
        }

        // The new end count continues from the old one; for example, a current end of 10 and a
        // pending count of 5 give 15.
        pendingGift.setEndNum(currentGift.getEndNum() + pendingGift.getCount());

        currentGift = pendingGift;
        pendingGift = null;

        updateGiftCount(currentGift);
    }

    private static void onRequestError(Throwable error) {
    }

    /**
     * Plays one win: a count below 500 gets the small text effect, anything else the big image
     * effect.
     */
    private void showWin(int winCount) {

        if (!AppUser.get().isLogin()) {
            return;
        }

        // A win during the countdown restarts the full 3 seconds, so the banner stays up while the
        // effect plays.
        if (isCountdownRunning()) {
            scheduleDelay();
        }

        if (winCount < 500) {   // 小奖
            smallWinText.setText(context.getString(R.string.gift_award, winCount));
            playSmallWinAnimation();
        } else {        // 大奖
            // Stores the end count at the moment of this big win; queuePendingGift copies it onto
            // the next gift.
            currentGift.setLastWinNum(currentGift.getEndNum());

            // Gifts priced above 20000 get the zwinbigcontainer background; all others get the _s
            // variant.
            if (currentGift.getPrice() > 20000) {
                winBackground.setImageResource(R.drawable.zwinbigcontainer);
            } else {
                winBackground.setImageResource(R.drawable.zwinbigcontainer_s);
            }
            String html = "";
            // 根据中奖数，生成相应的中奖效果图片
            char[] chars = String.valueOf(winCount).toCharArray();
            // Each decimal digit becomes one image tag. For example, 1200 yields tags for 1, 2, 0
            // and 0, followed by the suffix image.
            for (char it : chars) {
                int index = Integer.parseInt("" + it);
                html += buildWinDigitHtml(index);
            }
            // 末尾追加固定的图片
            Spanned span = Html.fromHtml(html + "<img src = '" + R.drawable.r_wincount_suffix + "'/>", imageGetter, null);
            SpannableStringBuilder builder = new SpannableStringBuilder(span);
            bigWinNumText.setText(builder);

            playBigWinAnimation();

            // 只有自己中奖，才会响铃铛
            if (currentGift.getFromUserIdx() == AppUser.get().getIdx()) {
                // The pattern alternates off and on times in milliseconds, and a repeat index of
                // -1 plays it once.
                if (vibrationEnabled) {
                    Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator != null)
                        vibrator.vibrate(new long[]{100, 10, 100, 1000}, -1);
                }
                if (voiceEnabled) {
                    AudioPlayer.playResourceOnce(getContext(), R.raw.coin, null);
                }
                // This call happens right after the big effect starts, not when it ends.
                // giftListener must be set before a big win arrives on a gift the current user
                // sent.
                giftListener.onWinAnimationEnd(this);
            }
        }
    }

    /**
     * Looks up the digit drawable by name in the com.sky.fmstar package and wraps its id in an img
     * tag; for 7 the name is r_wincount7.
     */
    private String buildWinDigitHtml(int number) {
        int id = getResources().getIdentifier("r_wincount" + number, "drawable", "com.sky.fmstar");
        return "<img src = '" + id + "'/>";
    }


    /**
     * Cancels each given animator that is running, skipping a null array and null entries.
     * Cancelling an AnimatorSet also fires its end listeners.
     */
    private void cancelAnimators(Animator... animators) {
        if (animators == null) {
            return;
        }

        for (Animator animator : animators) {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }
    }

    /**
     * Fades the banner while sliding it 50dp to the right. The duration is 200 ms after the
     * countdown and 0 from hideGift.
     */
    private void fadeOut(int duration) {

        if (exitAnimator == null) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
            // The start value is read when the set is first built and then reused for every later
            // exit.
            ObjectAnimator translationX = ObjectAnimator.ofFloat(this, "X", getTranslationX(), DensityUtil.dip2px(50.0F));

            exitAnimator = new AnimatorSet();
            exitAnimator.playTogether(alpha, translationX);
            exitAnimator.setInterpolator(new AccelerateInterpolator());

            exitAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Restores alpha and translation so the next showGift starts from a fully
                    // visible, unshifted view.
                    setAlpha(1);
                    setTranslationX(0);
                    giftCountView.setVisibility(GONE);
                    smallWinText.setVisibility(View.INVISIBLE);
                    bigWinLayout.setVisibility(View.INVISIBLE);

                    showing = false;

                    // The gift is kept before the fields are cleared, so the listener receives the
                    // gift that was actually dismissed.
                    AppBox gift = currentGift;
                    animating = false;

                    currentGift = null;
                    pendingGift = null;
                    if (dismissListener != null) {
                        dismissListener.onDismiss(SeedPlayLayout.this, gift);
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    // animating is raised at the start so that wins arriving during the fade go to
                    // pendingGift.
                    animating = true;
                }
            });
        }

        exitAnimator.setDuration(duration);
        exitAnimator.start();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_gift_effects_new, this);
        giftInfoLayout = view.findViewById(R.id.rlGiftInfo);
        fromUserHead = view.findViewById(R.id.fromUserHead);
        // A tap on the sender's avatar is passed to the gift listener together with the current
        // gift.
        fromUserHead.setOnClickListener(v -> onAvatarClick(v));
        fromUserGift = view.findViewById(R.id.fromUser_gift);
        fromUserGift.setSelected(true);
        toUserGift = view.findViewById(R.id.toUser_gift);
        toUserGift.setSelected(true);

        giftIcon = view.findViewById(R.id.iv_Gift);
        giftCountView = view.findViewById(R.id.giftCountView);

        smallWinText = view.findViewById(R.id.tvSmallWin);
        bigWinLayout = view.findViewById(R.id.clBigWin);
        winBackground = view.findViewById(R.id.iv_winbg);
        bigWinNumText = view.findViewById(R.id.tvBigWinNum);
        rotateImage = view.findViewById(R.id.iv_rotate);
    }

    /**
     * Compares the current gift's id with 120; currentGift must not be null.
     */
    public boolean isSpecialGift() {
        return currentGift.getGiftId() == 120;
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * 大奖动画
     */
    private void playBigWinAnimation() {

        // The whole effect takes about 2.4 s: a 200 ms shrink from 2.5x, a 200 ms growth with an
        // overshoot to 1.2x, then a 2000 ms background spin.
        bigWinLayout.setVisibility(View.VISIBLE);
        // 旋转背景
        ObjectAnimator backgroundAnim = ObjectAnimator.ofFloat(rotateImage, "rotation", 0, 360).setDuration(2000);

        // 缩小->放大
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(bigWinLayout, "scaleX", 2.5f, 0.2f).setDuration(200);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(bigWinLayout, "scaleY", 2.5f, 0.2f).setDuration(200);
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(bigWinLayout, "scaleX", 0.2f, 1.2f, 1f).setDuration(200);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(bigWinLayout, "scaleY", 0.2f, 1.2f, 1f).setDuration(200);
        AnimatorSet scaleToTwoAnim = new AnimatorSet();
        AnimatorSet scaleToOneAnim = new AnimatorSet();
        scaleToTwoAnim.playTogether(scaleX1, scaleY1);
        scaleToTwoAnim.setInterpolator(new AccelerateInterpolator());
        scaleToOneAnim.playTogether(scaleX2, scaleY2);
        scaleToOneAnim.setInterpolator(new AccelerateInterpolator());

        // 依次播放缩放和旋转动画
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(scaleToTwoAnim, scaleToOneAnim, backgroundAnim);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The layout must be hidden before showNextWin, which returns early while it is
                // visible. This listener also runs when onWinReceived cancels the set.
                bigWinLayout.setVisibility(View.INVISIBLE);
                bigWinAnimator = null;

                // 处理动画结束后，下一个中奖显示效果
                showNextWin();
            }
        });
        set.start();
        // Stored after start so onWinReceived can cancel it when a newer big win arrives.
        bigWinAnimator = set;
    }

    /**
     * 小奖动画
     */
    private void playSmallWinAnimation() {

        // Timing: a 100 ms fade-in while shrinking from 1.5x, then, after a 1000 ms delay, a 100
        // ms fade back to 0.4, about 1.2 s in all.
        smallWinText.setVisibility(View.VISIBLE);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(smallWinText, "scaleX", 1.5f, 1f).setDuration(100);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(smallWinText, "scaleY", 1.5f, 1f).setDuration(100);
        ObjectAnimator alphaAlways = ObjectAnimator.ofFloat(smallWinText, "alpha", 0.4f, 1f).setDuration(100);
        ObjectAnimator alphaDismiss = ObjectAnimator.ofFloat(smallWinText, "alpha", 1f, 0.4f).setDuration(100);
        alphaDismiss.setStartDelay(1000);

        AnimatorSet set = new AnimatorSet();
        set.play(alphaAlways).with(scaleX).with(scaleY).before(alphaDismiss);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                smallWinAnimator = null;
                // Hide before showNextWin for the same reason as the big win: it returns early
                // while this text is visible.
                smallWinText.setVisibility(View.INVISIBLE);

                // 处理动画结束后，下一个中奖显示效果
                showNextWin();
            }
        });
        set.start();
        smallWinAnimator = set;
    }

    /**
     * Registers advanceGiftQueue again on every call, so the end of each count animation drives
     * the queue, then counts up to the gift's end number. When the user is logged out nothing is
     * counted and advanceGiftQueue is not reached.
     */
    private void updateGiftCount(AppBox gift) {
        if (!AppUser.get().isLogin()) {
            return;
        }
        giftCountView.setOnAnimatorListener(() -> advanceGiftQueue());
        giftCountView.setNum(gift.getEndNum());
    }

    private void showNextWin() {

        // Only one win shows at a time. The animation end listeners hide their view first and then
        // call back here.
        if (smallWinText.getVisibility() == View.VISIBLE || bigWinLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        if (currentGift == null) return;

        List<SeedWin> list = currentGift.getLuckyWinList();
        // 获取中奖数
        if (list.size() > 0) {
            // Wins are taken in arrival order and removed from the gift's list, so each one plays
            // once.
            SeedWin win = list.remove(0);
            showWin(win.getWinCount());
        }
    }

    public void showGift(AppBox gift) {
        // Logged-out users see nothing, and the banner state is left untouched.
        if (!AppUser.get().isLogin()) {
            return;
        }

        currentGift = gift;
        showing = true;
        GiftManager giftManager = GiftManager.obtain(context);
        // The hot icon comes from GiftManager's box for the same gift id and overwrites the
        // incoming value. Without one, the gift's local icon file is shown.
        gift.setHotIcon(GiftManager.obtain(context).findBoxByGiftId(gift.getGiftId()).getHotIcon());
        if (TextUtils.isEmpty(gift.getHotIcon())) {
            Uri uri = Uri.parse("file://" + giftManager.getGiftIconPath(gift.getGiftId()));
            giftIcon.setImageURI(uri);
        } else {
            giftIcon.setImage(gift.getHotIcon());
        }

        fromUserHead.setImage(gift.getHeadUrl());
        fromUserGift.setText(gift.getFromName());
        // A gift to the current user gets its own background and the "you" label instead of the
        // recipient's name.
        if (gift.getToUserIdx() == AppUser.get().getIdx()) {
            giftInfoLayout.setBackgroundResource(R.drawable.gift_channel_mine_bg);
            toUserGift.setText(R.string.you);
        } else {
            giftInfoLayout.setBackgroundResource(R.drawable.gift_channel_bg);
            toUserGift.setText(gift.getToName());
        }

        if (enterAnimator == null) {
            // The banner slides in from 200dp to the left while the icon moves to 120dp, both in
            // 100 ms.
            ObjectAnimator slideIn = ObjectAnimator.ofFloat(this, "X", -DensityUtil.dip2px(200.0F), 0);
            slideIn.setDuration(100);

            ObjectAnimator iconSlide = ObjectAnimator.ofFloat(giftIcon, "X", 0, DensityUtil.dip2px(120.0F));
            iconSlide.setDuration(100);

            enterAnimator = new AnimatorSet();
            enterAnimator.playTogether(slideIn, iconSlide);
            enterAnimator.setInterpolator(new AccelerateInterpolator());
            enterAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The banner may have been hidden or cleared during the short entry slide; in
                    // that case no count starts.
                    if (currentGift == null || !showing) {
                        return;
                    }
                    updateGiftCount(currentGift);
                }
            });
        }

        enterAnimator.start();

        // Starts any wins that are already attached to the gift.
        showNextWin();
    }

    /**
     * During the exit fade the win goes to pendingGift, and is dropped if there is none. Otherwise
     * it is queued on currentGift. A big win cancels the running win animation, whose end listener
     * then plays the next queued win. Small wins wait, because showNextWin returns while a win is
     * visible.
     */
    public void onWinReceived(SeedWin win) {
        // The single win is wrapped in a list because addWins takes a list.
        List<SeedWin> list = new ArrayList<SeedWin>();
        list.add(win);

        if (animating) {
            if (pendingGift != null) {
                pendingGift.addWins(list);
            }
        } else {
            // Outside the exit fade, currentGift must already be set.
            currentGift.addWins(list);

            if (bigWinAnimator != null || smallWinAnimator != null) {
                // 进入这个逻辑判断的是大奖
                if (win.getWinCount() >= 500) {
                    if (bigWinAnimator != null) {
                        bigWinAnimator.cancel();
                    }
                    if (smallWinAnimator != null) {
                        smallWinAnimator.cancel();
                    }
                } else {
                    showNextWin();
                }
            } else {
                showNextWin();
            }
        }
    }

    /**
     * Hides at once. showing drops first so that advanceGiftQueue and the entry end listener do
     * nothing. Then the timer is disposed, the count is stopped, and the exit runs with zero
     * duration so the dismiss listener still fires.
     */
    public void hideGift() {

        if (!showing) {
            return;
        }

        showing = false;
        StringUtils2.disposeAll(disposable);
        cancelAnimators(pendingAnimator);

        giftCountView.stopAnimation();

        fadeOut(0);
    }

    /**
     * showWin calls onWinAnimationEnd when a big win belongs to a gift the current user sent.
     * onAvatarClick does nothing unless it is overridden.
     */
    public interface OnGiftListener {
        void onWinAnimationEnd(SeedPlayLayout view);

        default void onAvatarClick(AppBox gift) {
        }
    }

    public interface OnDismissListener {
        /**
         * 此处的gift为当前dismiss的实际store
         */
        void onDismiss(SeedPlayLayout giftPlayView, AppBox gift);
    }
}
