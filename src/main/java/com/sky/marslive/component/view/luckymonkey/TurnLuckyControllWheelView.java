/*
 * Runs a lucky-draw panel: a countdown to the draw time, a gift button for joining, and a column
 * of participant cards that drop through a container one after another. LuckyWheelState supplies
 * the wheel info, the participants and the result. onAttachedOwner subscribes to its live data, so
 * a participant change rebuilds the list and restarts the scroll, and a result with a positive
 * user index switches the scroll into draw mode. wheelHandler drives the scroll by rotating users,
 * animating one card per message and rescheduling itself until the winner comes up. It then stops,
 * posts the result on EventBus and releases the sound. initView calls refreshGiftInfo, so
 * wheelInfo is assigned before onAttachedToWindow reads it.
 */
package com.sky.marslive.component.view.luckymonkey;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.LuckyResult;
import com.sky.marslive.model.LuckyUser;
import com.sky.marslive.model.LuckyWheelInfo;
import com.sky.marslive.model.busevent.EventLuckyResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vb.LuckyPanelListener;

import app.gift.mount.GiftManager;
import app.gift.mount.LuckyWheelState;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.util.ToastUtils;

import app.util2.AppUtils;
import app.util2.ClickThrottle;
import app.util2.DateFormatUtils;
import app.util2.DateTimeUtils;
import app.util2.DensityUtil;
import com.sky.marslive.component.view.SoundPlayer;

import wheel.WheelUser;

public class TurnLuckyControllWheelView extends FrameLayout implements View.OnClickListener {
    /**
     * Written by the countdown and read by the gift button: a tap sends a gift only in state 1,
     * and state 0 shows a toast instead.
     */
    private int state = 0;
    //状态0:没开始 1:开始了 2:快开奖了 3:开奖了
    private LuckyWheelTransView wheelView;
    private ConstraintLayout giftButton;
    private ImageView muteView;
    private TextView sendGiftTip;
    private TextView remainTime;
    private TextView userTip;
    private AppCommonImage giftImage;
    private AppBox giftBox;
    private FrameLayout animatorContainer;
    private Disposable timerDisposable;
    private Disposable countdownDisposable;
    private LuckyWheelInfo wheelInfo;
    private long userId;
    private long resultUserIdx;
    private LuckyPanelListener listener;

    /**
     * Limits in milliseconds of summed card-fall time, counted from the arrival of a result.
     * refreshUsers raises them per ten users: with 23 users there are 2 turns, so firstLimit
     * becomes 8000 and secondLimit 13000.
     */
    private int firstLimit = 5 * 1000;
    private int secondLimit = 9 * 1000;

    /**
     * Fall time of the next card; the handler switches it between 1800 and 1200.
     */
    private int durationMs = 1800;

    /**
     * Delay before the handler's next message; it pairs with durationMs as 800 or 700.
     */
    private int intervalMs = 800;

    /**
     * Grow by each card's duration only while idle is false, so both limits are measured from when
     * the result arrived.
     */
    private int firstDistance = 0;
    private int secondDistance = 0;

    private WheelUser currentUser;
    /**
     * Set when the winner lands, on detach, or by setStop. It ends rescheduling, and it makes
     * animateItem leave the card in place.
     */
    private boolean stopped = false;
    /**
     * Stays true until onResultChanged receives a positive user index.
     */
    private boolean idle = true;
    private boolean muted = false;
    /**
     * Makes the round sound play at most once for this view.
     */
    private boolean roundSoundPlayed = false;

    private List<WheelUser> tempList = new ArrayList<>();

    private List<WheelUser> users = new ArrayList<>();

    public TurnLuckyControllWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TurnLuckyControllWheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private final SoundPlayer soundPlayer = new SoundPlayer();

    /**
     * Each message 1 shows one card. While idle, or after the first limit, it uses the slow pace
     * (1800/800) and plays the short tick only when not idle. Between the result and the first
     * limit it uses the faster pace (1200/700) and plays the round sound once.
     */
    private Handler wheelHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (!idle) {
                    if (exceedsFirstLimit()) {
                        durationMs = 1800;
                        intervalMs = 800;
                        if (!muted && !idle) {
                            soundPlayer.play(getContext(), R.raw.luckywheel_short);
                        }
                    } else {
                        durationMs = 1200;
                        intervalMs = 700;
                        if (!muted && !roundSoundPlayed) {
                            soundPlayer.play(getContext(), R.raw.luckywheel_round);
                            roundSoundPlayed = true;
                        }
                    }
                } else {
                    durationMs = 1800;
                    intervalMs = 800;
                    if (!muted && !idle) {
                        soundPlayer.play(getContext(), R.raw.luckywheel_short);
                    }
                }
                // Rotates the list so the order cycles: with [A, B, C], A is shown and the list
                // becomes [B, C, A]. refreshUsers only starts the loop when there are at least two
                // users.
                WheelUser user = users.remove(0);
                currentUser = user;
                users.add(user);
                // The winner is accepted only after the second limit has passed. Before that, the
                // winner's card scrolls by like any other.
                if (exceedsSecondLimit() && resultUserIdx > 0) {
                    // buildUserList stores userIdx as a string, so it is parsed back before
                    // comparing with the result index.
                    if (Long.valueOf(currentUser.getUserIdx()) == resultUserIdx) {
                        //优先选中此人
                        stopped = true;
                        remainTime.setText(BaseApp.getInstance2().getString(R.string.start_draw_over));
                        sendGiftTip.setText(BaseApp.getInstance2().getString(R.string.game_over));
                        // The winning card falls in 1200 ms to its resting position.
                        int time = 1200;
                        animateItem(user, time);

                        notifyResult();
                        // Sound is released only once the final card has had time to land.
                        postDelayed(() -> soundPlayer.release(), time);
                        // Drops any pending message 1, so no further card follows the winner.
                        removeCallbacksAndMessages(null);
                        return;
                    }
                }
                // On ordinary turns the card falls at the pace chosen above, and only then is its
                // time added to the distances.
                animateItem(user, durationMs);
                if (!idle) {
                    firstDistance += durationMs;
                    secondDistance += durationMs;
                }
                if (!stopped) {
                    sendEmptyMessageDelayed(1, intervalMs);
                }
            }
        }
    };

    /**
     * Creates a fresh card each turn and drops it from 133dp above to 133dp below with
     * acceleration, removing it when the fall ends. With stopped set, the card stops at 26dp and
     * is not removed, so the winner stays visible.
     */
    private void animateItem(WheelUser user, int durationMs) {
        LuckyWheelTransView card = new LuckyWheelTransView(getContext());
        card.setData(user);
        ObjectAnimator animator;
        if (stopped) {
            animator = ObjectAnimator.ofFloat(card, "translationY", -DensityUtil.dp2px(133), DensityUtil.dp2px(26));
        } else {
            animator = ObjectAnimator.ofFloat(card, "translationY", -DensityUtil.dp2px(133), DensityUtil.dp2px(133));
        }
        animator.setDuration(durationMs);
        animator.setInterpolator(new AccelerateInterpolator());
        if (!stopped) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animatorContainer.removeView(card);
                }
            });
        }
        animator.start();
        animatorContainer.addView(card);
    }

    private void notifyResult() {
        postResultMessage();
    }

    private boolean exceedsFirstLimit() {
        return firstDistance > firstLimit;
    }

    private boolean exceedsSecondLimit() {
        return secondDistance > secondLimit;
    }

    /**
     * Converts LuckyWheelState's LuckyUser entries into WheelUser cards in the same order, with
     * the numeric index stored as a string.
     */
    private ArrayList buildUserList() {
        ArrayList list = new ArrayList();
        List<LuckyUser> luckyUsers = LuckyWheelState.getInstance().getUsers();
        for (int i = 0; i < luckyUsers.size(); i++) {
            WheelUser wheelUser = new WheelUser();
            wheelUser.setPhoto(luckyUsers.get(i).getPhoto());
            wheelUser.setName(luckyUsers.get(i).getName());
            wheelUser.setUserIdx(String.valueOf(luckyUsers.get(i).getUserIdx()));
            list.add(wheelUser);
        }
        return list;
    }

    private void initView() {
        // Inflates the layout into this view itself; every findViewById below relies on it.
        inflate(getContext(), R.layout.view_turn_lucky_wheel, this);
        View record = findViewById(R.id.layout_record);
        TextView bottomMsg = findViewById(R.id.tv_bottom_join_msg);
        bottomMsg.setSelected(true);
        View help = findViewById(R.id.iv_help);
        muteView = findViewById(R.id.iv_mute);
        muteView.setOnClickListener(this);
        help.setOnClickListener(this);
        record.setOnClickListener(this);

        wheelView = findViewById(R.id.layout_wheel_view);
        animatorContainer = findViewById(R.id.layout_animator_wheel);
        ImageView lampView = findViewById(R.id.iv_lamp);
        remainTime = findViewById(R.id.tv_remain_time);
        userTip = findViewById(R.id.tv_user_tip);
        View close = findViewById(R.id.iv_close);
        close.setOnClickListener(this);
        giftButton = findViewById(R.id.layout_gift_btn);
        giftButton.setOnClickListener(this);
        sendGiftTip = findViewById(R.id.tv_send_gift_tip);

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // Blinks the lamp every 800 ms from tick 0 by flipping its selected state, updating the
        // view on the main thread.
        timerDisposable = Observable.interval(0, 800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(tick -> toggleBlink(lampView, tick));

        refreshGiftInfo();
    }

    /**
     * The tick value is ignored; only the alternation matters.
     */
    private static void toggleBlink(ImageView lampView, Long tick) {
        lampView.setSelected(!lampView.isSelected());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // openTime is in seconds, so the clock is reduced to seconds before subtracting.
        long openTime = wheelInfo.getOpenTime();
        long nowSeconds = System.currentTimeMillis() / 1000;
        long diff = openTime - nowSeconds;
        if (diff > 0) {
            // intervalRange emits the values 0 to diff-1, one per second, starting immediately.
            // RxLife ties the subscription to this view's lifecycle.
            countdownDisposable =
                    Observable.intervalRange(0, diff, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .to(com.rxjava.rxlife.RxLife.as(TurnLuckyControllWheelView.this))
                            .subscribe(tick -> updateCountdown(diff, tick), TurnLuckyControllWheelView::ignoreError);
        } else {
            //立即开奖
            state = 3;
            // The draw time has already passed, so the panel goes straight to the drawing look.
            showStartState();
        }
        // The background track starts only if the panel is not muted at attach.
        if (!muted) {
            soundPlayer.play(getContext(), R.raw.luckywheel_background);
        }
    }

    private void updateCountdown(long diff, Long tick) {
        // The last second is subtracted so that the last value reaches zero. With diff 120, tick
        // 0 gives 119 seconds left and tick 119 gives 0, which switches to the about-to-draw
        // state.
        long leftTime = diff - tick - 1;

        // The start-to-open span. If more time than that is left, the round has not started. For
        // example, with start 1000 and open 1600 the span is 600: leftTime 700 means not started,
        // and leftTime 300 means started and shown as a duration.
        long deltaTime = wheelInfo.getOpenTime() - wheelInfo.getStartTime();
        if (leftTime > deltaTime) {
            //未开始状态
            state = 0;
            // Start time is in seconds, so it is scaled to milliseconds for formatting.
            String timeTip = DateFormatUtils.formatHourMinute(Long.valueOf(wheelInfo.getStartTime() + "") * 1000);
            userTip.setText(Html.fromHtml(BaseApp.getInstance2().getString(R.string.start_time_tip, timeTip)));
            remainTime.setText(BaseApp.getInstance2().getString(R.string.start_not));
            remainTime.setTextColor(Color.parseColor("#FF598D"));
        } else if (leftTime <= 0) {
            //快开奖了
            state = 2;
            showStartState();
            remainTime.setText(BaseApp.getInstance2().getString(R.string.start_draw_now));
            remainTime.setTextColor(Color.parseColor("#FF598D"));
            userTip.setText(BaseApp.getInstance2().getString(R.string.lucky_empty_user_tip));
        } else {
            //开始状态
            state = 1;
            remainTime.setText(DateTimeUtils.formatDuration(leftTime, false));
            remainTime.setTextColor(Color.parseColor("#FF5C00B8"));
            userTip.setText(BaseApp.getInstance2().getString(R.string.lucky_empty_user_tip));
        }
    }

    /**
     * Giving the countdown an error consumer keeps RxJava from forwarding stream errors to its
     * global error handler.
     */
    private static void ignoreError(Throwable throwable) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Teardown: sound, both timers, then the handler. The handler is set to null so that later
        // live-data callbacks into refreshUsers post nothing.
        soundPlayer.release();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        stopped = true;
        if (wheelHandler != null) {
            wheelHandler.removeCallbacksAndMessages(null);
        }
        wheelHandler = null;
    }

    @Override
    public void onClick(View v) {
        // A single throttle covers every button in this panel.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_record:
                if (listener != null) {
                    listener.onRecord();
                }
                break;
            case R.id.iv_help:
                if (listener != null) {
                    listener.onHelp();
                }
                break;
            case R.id.iv_mute:
                // Muting pauses the current sound. It also blocks later plays, because every play
                // in the handler checks muted.
                muted = !muted;
                muteView.setSelected(muted);
                if (muted) {
                    soundPlayer.pause();
                } else {
                    soundPlayer.resume();
                }
                break;
            case R.id.iv_close:
                if (listener != null) {
                    listener.onClose();
                }
                break;
            case R.id.layout_gift_btn:
                // States 2 and 3 ignore the tap; showStartState also disables the button in those
                // states.
                if (state == 0) {
                    ToastUtils.show(R.string.start_not);
                } else if (state == 1) {
                    giftButton.setSelected(true);
                    // Gives the button a pressed look for 300 ms.
                    postDelayed(() -> resetGiftButton(), 300);
                    if (giftBox != null) {
                        // Sends the wheel's configured gift count. Nothing is sent when
                        // GiftManager had no box for the gift id.
                        AppSocketHelper.getInstance().sendGift(userId, giftBox.getGiftId(), wheelInfo.getGiftNum(), giftBox.getGiftType(), userId, 1, 1);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void resetGiftButton() {
        giftButton.setSelected(false);
    }

    /**
     * The flag's value is ignored; any emission rebuilds the list.
     */
    private void onUsersChanged(Boolean changed) {
        refreshUsers();
    }

    private void onResultChanged(LuckyResult luckyResult) {
        // Results without a positive index are ignored, so idle stays true and the winner check
        // stays off.
        if (luckyResult != null && luckyResult.getUserIdx() > 0) {
            idle = false;
            resultUserIdx = luckyResult.getUserIdx();
        }
    }

    /**
     * userId is passed to sendGift when the gift button is tapped.
     */
    public void setData(long userId) {
        this.userId = userId;
    }

    /**
     * Reloads wheel info from the singleton. When it is null, the texts keep their layout defaults
     * and giftBox keeps its previous value.
     */
    public void refreshGiftInfo() {
        TextView sendGiftTip = findViewById(R.id.tv_send_gift_tip);
        TextView wardTitle = findViewById(R.id.tv_ward_content_title);
        giftImage = findViewById(R.id.iv_gift);
        wheelInfo = LuckyWheelState.getInstance().getLuckyWheelInfo();
        if (wheelInfo != null) {
            sendGiftTip.setText(BaseApp.getInstance2().getString(R.string.send_gift_num_retry, wheelInfo.getGiftNum()));
            giftBox = GiftManager.obtain(getContext()).findBoxByGiftId(wheelInfo.getGiftId());
            if (giftBox != null) {
                giftImage.setImage(giftBox.getIcon());
            }
            wardTitle.setText(BaseApp.getInstance2().getString(R.string.lucky_wheel_ward_content_title, wheelInfo.getContent()));
            wardTitle.setSelected(true);
        }
    }

    /**
     * Both observers follow the activity's lifecycle; results only reach this view after this
     * call.
     */
    public void onAttachedOwner(FragmentActivity activity, LuckyPanelListener listener) {
        this.listener = listener;
        LuckyWheelState.getInstance().getUserLiveData().observe(activity, changed -> onUsersChanged(changed));
        LuckyWheelState.getInstance().getResultLiveData().observe(activity, luckyResult -> onResultChanged(luckyResult));
    }

    /**
     * The drawing look: no gift sending and no gift icon.
     */
    public void showStartState() {
        giftButton.setEnabled(false);
        giftImage.setVisibility(GONE);
        sendGiftTip.setText(BaseApp.getInstance2().getString(R.string.lucky_wheel_drawing));
    }

    /**
     * Resets the limits and then adds one turn per ten users, plus one more when the remainder is
     * over 5. With 16 users there are 2 turns, giving 8000 and 13000.
     */
    public void refreshUsers() {
        users.clear();
        users.addAll(buildUserList());
        firstLimit = 5 * 1000;
        secondLimit = 9 * 1000;
        if (AppUtils.isListNotEmpty(users)) {
            int turn = users.size() / 10;
            int remain = users.size() % 10;
            if (remain > 5) {
                //进1圈
                turn += 1;
            }
            firstLimit += turn * 1500;
            secondLimit += turn * 2000;

            // A single user is shown as a still card with no scrolling.
            if (users.size() == 1) {
                wheelView.setVisibility(View.VISIBLE);
                wheelView.setData(users.get(0));
            } else {
                wheelView.setVisibility(View.GONE);
                // Clears the old cards, including a landed winner, before restarting.
                animatorContainer.removeAllViews();
                if (wheelHandler != null) {
                    // Pending messages are removed before the send so that two message loops never
                    // run at once.
                    wheelHandler.removeCallbacksAndMessages(null);
                }
                if (wheelHandler != null) {
                    wheelHandler.sendEmptyMessage(1);
                }
            }
            userTip.setVisibility(View.GONE);
        } else if (wheelHandler != null) {
            wheelHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Uses the last card the handler showed as the winner's name, with the current time formatted
     * to the minute.
     */
    private void postResultMessage() {
        String now = System.currentTimeMillis() + "";
        String time = DateFormatUtils.formatMillis(now, "yyyy-MM-dd HH:mm");
        String message = BaseApp.getInstance2().getString(R.string.lucky_wheel_system_result, currentUser.getName(), wheelInfo.getContent(), time);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventLuckyResult(message));
    }

    /**
     * When set to true, the next queued message still runs once, landing its card in place, and is
     * then not rescheduled.
     */
    public void setStop(boolean stop) {
        this.stopped = stop;
    }
}
