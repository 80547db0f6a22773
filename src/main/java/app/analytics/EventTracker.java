/*
 * A process-wide singleton sends each event to both the Facebook App Events logger and Firebase
 * Analytics. getInstance creates it lazily with double-checked locking on a volatile field. The
 * constructor takes both clients from the application instance; if that instance is null, both
 * stay null and every log call skips that backend. Most named methods wrap logEventToAll with a
 * fixed event name, while logPurchase and logLevelAchieved build their own parameter bundles.
 */
package app.analytics;

import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.marslive.base.app.BaseApp;

import java.util.ArrayList;

public class EventTracker {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile EventTracker instance = null; //应用的生命周期中，仅有这样一个实例，不会被释放掉，可放心使用
    private AppEventsLogger facebookLogger;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Runs once, inside getInstance. The loggers are never retried later, so a tracker built
     * before BaseApp has an instance keeps null clients.
     */
    private EventTracker() {
        if (BaseApp.getInstance2() != null) {
            facebookLogger = AppEventsLogger.newLogger(BaseApp.getInstance2());
            firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApp.getInstance2());
        }
    }

    public void logCancelLoginOut() {
        logEventToAll("cancel_login_out");
    }

    public void logAddCoinFailed() {
        logEventToAll("add_coin_failed");
    }

    public void logLabeledEvent(String eventName) {
        logEventToAll(eventName);
    }

    public void logSendGift() {
        logEventToAll("send_gift");
    }

    public void logTypedEvent(String eventName) {
        logEventToAll(eventName);
    }

    /**
     * One bundle, holding the currency, content type "coin" and the id list, serves both backends.
     * Facebook gets the standard purchased event with amount as its value; Firebase gets
     * "fmstar_coin" with the same bundle and no amount.
     */
    public void logPurchase(float amount, ArrayList<String> ids, String currency) {
        //This will automatically log a complete purchase log event with valueToSum.
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "coin");
        bundle.putStringArrayList("contentId", ids);
        if (instance.getFacebookLogger() != null) {
            instance.getFacebookLogger().logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, amount, bundle);
        }
        if (firebaseAnalytics != null) firebaseAnalytics.logEvent("fmstar_coin", bundle);
    }

    public void logUserCancelPay() {
        logEventToAll("user_cancel_pay");
    }

    public static EventTracker getInstance() {
        // The first check skips the lock on the common path, and the second check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }
        return instance;
    }

    public void logAppActivate() {
        logEventToAll(AppEventsConstants.EVENT_NAME_ACTIVATED_APP);
    }

    public void logNamedEvent(String name) {
        logEventToAll(name);
    }

    public void logPrivateChat() {
        logEventToAll("private_chat");
    }

    public void logRechargeClick() {
        logEventToAll("room_giftPanel_recharge_click");
    }

    public void logPaySuccess() { logEventToAll("pay_success"); }

    /**
     * Logs the plain "login" event first, then a separate level event that carries the given
     * level.
     */
    public void logLogin(int level) {
        logEventToAll("login");
        logLevelAchieved(level);
    }

    public void logTipsClick() { logEventToAll("personal_tipsFmstarcoin_click"); }

    public void logMyCoinClick() { logEventToAll("personal_myFmstarcoin_click"); }

    public void logFollow() { logEventToAll("follow"); }

    public void logGetOrderFailed() {
        logEventToAll("get_order_failed");
    }

    public void logLoginOut() {
        logEventToAll("click_login_out");
    }

    public void logPublicChat() {
        logEventToAll("public_chat");
    }

    /**
     * The level goes under "LEVEL"; Facebook receives "fb_mobile_level_achieved" and Firebase
     * receives an event named "LEVEL" with the same bundle.
     */
    public void logLevelAchieved(int level) {
        Bundle params = new Bundle();
        params.putInt("LEVEL", level);
        if (facebookLogger != null) facebookLogger.logEvent("fb_mobile_level_achieved", params);
        if (firebaseAnalytics != null) firebaseAnalytics.logEvent("LEVEL", params);
    }

    public void logRawEvent(String ev) {
        logEventToAll(ev);
    }

    public void logShareRoom() {
        logEventToAll("share_room");
    }

    /**
     * Facebook gets only the name, and Firebase gets an empty bundle. Each client is null-checked
     * separately, so one missing client does not block the other.
     */
    public void logEventToAll(String ev) {
        if (facebookLogger != null) {
            facebookLogger.logEvent(ev);
        }
        Bundle params = new Bundle();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(ev, params);

        }
    }

    public void logKeyedEvent(String eventName) {
        logEventToAll(eventName);
    }

    public void logRegistrationComplete() { logEventToAll(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION); }

    public AppEventsLogger getFacebookLogger() {
        return facebookLogger;
    }
}
