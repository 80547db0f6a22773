/*
 * Records user actions such as taps, logins, purchases, chats and follows. Each action builds a
 * parameter map and passes it through sendEvent to ApiClient.send, and most methods then forward
 * the same event to the shared EventTracker. getEventTracker fetches that tracker lazily and
 * caches it in a static field, so the first log call that needs it creates it. trackQuantityEvent
 * is the common shortcut for a map that holds only a "quantity" count. Three switches turn integer
 * type codes into provider-specific event names: all three handle 6, 7, 8 and 11, and two of them
 * also handle 4.
 */
package app.analytics;

import api.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class AnalyticsHelper {

    /**
     * Cached tracker, null until the first getEventTracker call; because EventTracker.getInstance
     * returns one singleton, a racing double assignment stores the same object.
     */
    private static EventTracker tracker = null;

    /**
     * Builds the map inline with the same contents trackQuantityEvent(name, 1) would produce, then
     * logs the matching fixed name on the tracker.
     */
    public static void logTipsClickStatic() {
        Map<String, Object> quantity = new HashMap<>();
        quantity.put("quantity", 1);
        sendEvent("personal_tipsFmstarcoin_click", quantity);
        getEventTracker().logTipsClick();
    }

    public static void logAddCoinFailedStatic() {
        Map<String, Object> quantity = new HashMap<>();
        quantity.put("quantity", 1);
        sendEvent("add_coin_failed", quantity);
        getEventTracker().logAddCoinFailed();
    }

    public static void logSendGiftStatic() {
        trackQuantityEvent("send_gift", 1);
        getEventTracker().logSendGift();
    }

    public static void logUserCancelPayStatic() {
        trackQuantityEvent("user_cancel_pay", 1);
        getEventTracker().logUserCancelPay();
    }

    public static void logMyCoinClickStatic() {
        Map<String, Object> quantity = new HashMap<>();
        quantity.put("quantity", 1);
        sendEvent("personal_myFmstarcoin_click", quantity);
        getEventTracker().logMyCoinClick();
    }

    /**
     * Sends only to the backend, not to the EventTracker; price is stored as a boxed Float next to
     * the currency string.
     */
    public static void logSubscribe(float price, String currency) {
        Map<String, Object> info = new HashMap<>();
        info.put("price", price);
        info.put("currency", currency);
        sendEvent("GOOGLE_SUBSCRIBE", info);
    }

    public static void logClickLoginOutStatic() {
        Map<String, Object> quantity = new HashMap<>();
        quantity.put("quantity", 1);
        sendEvent("click_login_out", quantity);
        getEventTracker().logLoginOut();
    }

    /**
     * Maps the auth type to a cancel event name, e.g. type 6 gives
     * "cancel_facebook_authorization". Any unlisted type, including 4, falls to
     * "other_cancel_auth", and both the backend and the tracker receive that same name.
     */
    public static void logCancelAuth(int type) {
        String eventName;
        switch (type) {
            case 8:
                eventName = "cancel_google_authorization";
                break;
            case 6:
                eventName = "cancel_facebook_authorization";
                break;
            case 7:
                eventName = "cancel_twitter_authorization";
                break;
            case 11:
                eventName = "cancel_line_authorization";
                break;
            default:
                eventName = "other_cancel_auth";
        }
        trackQuantityEvent(eventName, 1);
        getEventTracker().logRawEvent(eventName);
    }

    /**
     * This method and the next two differ only in which tracker method they call, and each of
     * those tracker methods passes the name straight to logEventToAll.
     */
    public static void logNamedEventStatic(String eventName) {
        trackQuantityEvent(eventName, 1);
        getEventTracker().logTypedEvent(eventName);
    }

    public static void logCustomEventStatic(String eventName) {
        trackQuantityEvent(eventName, 1);
        getEventTracker().logNamedEvent(eventName);
    }

    public static void logLabeledEventStatic(String eventName) {
        trackQuantityEvent(eventName, 1);
        getEventTracker().logLabeledEvent(eventName);
    }

    /**
     * Backend only; the map carries quantity 1 plus the banner index as an Integer.
     */
    public static void logBannerClick(int bannerIdx) {
        Map<String, Object> banner = new HashMap<>();
        banner.put("quantity", 1);
        banner.put("banner_id", bannerIdx);
        sendEvent("click_banner", banner);
    }

    /**
     * No dedicated tracker method is used here; the generic logEventToAll receives the same name
     * that the backend gets.
     */
    public static void logRoomOpen() {
        trackQuantityEvent("ROOM_OPEN_PN", 1);
        getEventTracker().logEventToAll("ROOM_OPEN_PN");
    }

    public static void logRechargeClickStatic() {
        trackQuantityEvent("room_giftPanel_recharge_click", 1);
        getEventTracker().logRechargeClick();
    }

    public static void logSubscribeClick() {
        trackQuantityEvent("click_subscribe", 1);
        getEventTracker().logPaySuccess();
    }

    /**
     * The backend map fixes content_type to "coin" and holds the id list; the tracker receives
     * price, ids and currency as separate arguments and builds its own bundle from them.
     */
    public static void logPurchaseStatic(float price, ArrayList<String> contentIds, String currency) {
        Map<String, Object> map = new HashMap<>();
        map.put("price", price);
        map.put("content_type", "coin");
        map.put("content_id", contentIds);
        map.put("currency", currency);
        sendEvent("purchase", map);
        getEventTracker().logPurchase(price, contentIds, currency);
    }

    /**
     * The event name is put into the info map under "eventName", and the map is passed to
     * ApiClient.send. The returned ApiResult is never read, so callers get no signal when a send fails.
     */
    public static void sendEvent(String eventName, Map<String, Object> info) {
        // Writes into the caller's map, so the map passed in must be mutable and is changed by
        // this call; an existing "eventName" key is overwritten.
        info.put("eventName", eventName);
        ApiClient.send(info);
    }

    /**
     * Reduces regType to a short method name: e.g. 11 gives "line", 4 gives "phone", and anything
     * else gives "other". It then delegates to logRegistrationMethod.
     */
    public static void logRegistrationStatic(int regType) {
        String eventName;
        switch (regType) {
            case 8:
                eventName = "google";
                break;
            case 6:
                eventName = "facebook";
                break;
            case 7:
                eventName = "twitter";
                break;
            case 11:
                eventName = "line";
                break;
            case 4:
                eventName = "phone";
                break;
            default:
                eventName = "other";
        }
        logRegistrationMethod(eventName);
    }

    /**
     * The backend gets "complete_registration" with the method under "registration_method"; the
     * tracker logs only the standard completed-registration event, without the method.
     */
    public static void logRegistrationMethod(String method) {
        Map<String, Object> info = new HashMap<>();
        info.put("registration_method", method);
        sendEvent("complete_registration", info);
        getEventTracker().logRegistrationComplete();
    }

    public static void logPrivateChatStatic() {
        trackQuantityEvent("private_chat", 1);
        getEventTracker().logPrivateChat();
    }

    /**
     * The name depends on both arguments: loginType 8 with isSuccess true gives
     * "google_login_success", and with false gives "click_google_login_button". The default branch
     * ignores isSuccess and always yields "click_other_login_button".
     */
    public static void logLoginResult(boolean isSuccess, int loginType) {
        String eventName;
        switch (loginType) {
            case 4:
                eventName = isSuccess ? "mobile_login_success" : "click_mobile_login_button";
                break;
            case 8:
                eventName = isSuccess ? "google_login_success" : "click_google_login_button";
                break;
            case 6:
                eventName = isSuccess ? "facebook_login_success" : "click_facebook_login_button";
                break;
            case 7:
                eventName = isSuccess ? "twitter_login_success" : "click_twitter_login_button";
                break;
            case 11:
                eventName = isSuccess ? "line_login_success" : "click_line_login_button";
                break;
            default:
                eventName = "click_other_login_button";
        }
        trackQuantityEvent(eventName, 1);
        getEventTracker().logKeyedEvent(eventName);
    }

    /**
     * A fresh HashMap on every call keeps the "eventName" key that sendEvent adds from carrying
     * over between events; count is boxed as an Integer.
     */
    public static void trackQuantityEvent(String eventName, int count) {
        Map<String, Object> quantity = new HashMap<>();
        quantity.put("quantity", count);
        sendEvent(eventName, quantity);
    }


    /**
     * Lazy fetch of the singleton, so nothing touches EventTracker until the first event that
     * needs it.
     */
    public static EventTracker getEventTracker() {
        if (tracker == null) {
            tracker = EventTracker.getInstance();
        }
        return tracker;
    }


    public static void logGetOrderFailedStatic() {
        Map<String, Object> quantity = new HashMap<>();
        quantity.put("quantity", 1);
        sendEvent("get_order_failed", quantity);
        getEventTracker().logGetOrderFailed();
    }

    public static void logCancelLoginOutStatic() {
        Map<String, Object> quantity = new HashMap<>();
        quantity.put("quantity", 1);
        sendEvent("cancel_login_out", quantity);
        getEventTracker().logCancelLoginOut();
    }

    public static void logPublicChatStatic() {
        trackQuantityEvent("public_chat", 1);
        getEventTracker().logPublicChat();
    }

    /**
     * The share type is sent under the key "shareType".
     */
    public static void logShareRoom(String shareType) {
        Map<String, Object> info = new HashMap<>();
        info.put("shareType", shareType);
        sendEvent("share_room", info);
        getEventTracker().logShareRoom();
    }

    public static void logPaySuccessStatic() {
        Map<String, Object> quantity = new HashMap<>();
        quantity.put("quantity", 1);
        sendEvent("pay_success", quantity);
        getEventTracker().logPaySuccess();
    }

    /**
     * Only add == 1 records anything; any other value, such as 0, returns without sending. The
     * followed user index is sent as a String, unlike banner_id, which stays an Integer.
     */
    public static void logFollowStatic(int followUserIdx, int add) {
        if (add == 1) {
            Map<String, Object> quantity = new HashMap<>();
            quantity.put("followUserIdx", String.valueOf(followUserIdx));
            sendEvent("follow", quantity);
            getEventTracker().logFollow();
        }
    }

}
