/*
 * Application object that, in the app's main process only, sets up storage, tracking, the event
 * bus, RxJava error handling, activity tracking, the network observer, the HTTP cache, image
 * loading, beauty modules and the live licence. It also holds session state that other screens
 * read and write through the static instance: ad, banner, live user, room anchor, kicked-out list
 * and live state. A process lifecycle observer pauses an active live when the app goes to the
 * background and posts an exit-room event five minutes later unless the app returns first. Locale
 * changes become a language index that is forwarded to AppSocketHelper.
 */
package com.sky.marslive.base.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.http.HttpResponseCache;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.facebook.appevents.AppEventsLogger;
import com.sky.appbase.BaseApplication;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.framework.network.Url;
import com.sky.marslive.model.AdInfo;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.BannerInfo;
import com.sky.marslive.model.KickedOutInfo;
import com.sky.marslive.model.RoomAnchor;
import com.sky.marslive.model.VIPExpired;
import com.sky.marslive.model.busevent.EventExitRoom;
import com.sky.marslive.utils.ConnectionLiveData;
import com.tencent.mmkv.MMKV;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXLiveBaseListener;
import com.zing.zalo.zalosdk.oauth.ZaloSDKApplication;

import com.opensource.svgaplayer.SVGAParser;

import crash.CrashReporterInit;

import app.events.SubscriberIndex;

import app.util2.ChannelUtils;
import app.util2.CrashHandler;
import app.util2.GlideImageUtils;
import app.util2.StringUtils2;

import image.ImageLoadSetup;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import plugin.DefaultPlugin;

import support.BeautyRepository;
import support.EffectManager;
import support.ResourceInit;
import support.SdkInit;

import tracking.TrackingInit;

import app.util.FileUtils;
import app.util.ToastUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class BaseApp extends BaseApplication implements Observer<Boolean> {

    /**
     * Tracks created activities through lifecycle callbacks. It stays null outside the main
     * process, which is why each lookup below checks it first.
     */
    private ActivityStackTracker activityStack;
    /**
     * 1 means live and running, and 2 means live but paused. Any other value means no live; for
     * example, 0 makes isLiveActive false.
     */
    private int liveState;

    private ConnectionLiveData connectionLiveData;
    /**
     * Five-minute exit timer started on ON_STOP. Each stop overwrites it, and ON_RESUME disposes
     * the current one.
     */
    private io.reactivex.rxjava3.disposables.Disposable pendingTask;

    private AdInfo adInfo;
    public List cacheList = new ArrayList();
    private AppLiveUser liveUser;
    private boolean liveRoomOpen;
    private Locale locale;
    private int language;
    private BannerInfo banner;
    private RoomAnchor roomAnchor;
    /**
     * addKickedOut keeps one entry per getIdx value, and removeKickedOut takes out the first entry
     * with the given idx.
     */
    private List kickedOutList = new ArrayList();
    private VIPExpired vipExpired;
    private boolean foreground;
    private boolean initDone;
    private boolean ready = false;

    public static boolean enabled = true;

    public static BaseApp getInstance2() {
        return instance;
    }

    public static BaseApp getInstance() {
        return instance;
    }

    public static BaseApp getApp() {
        return instance;
    }

    /**
     * Set first thing in onCreate, in every process. All three static getters return it, and they
     * see null before onCreate.
     */
    public static BaseApp instance;

    private MutableLiveData resultLiveData = new MutableLiveData<>();

    public boolean isForeground() {
        return foreground;
    }

    public boolean isSpecificLanguage() {
        return language == 1;
    }

    public boolean isLiveRoomOpen() {
        return liveRoomOpen;
    }

    public boolean isLiveActive() {
        return liveState == 1 || liveState == 2;
    }

    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Finds this process by pid and treats it as the main process only when its name equals
        // the package name. Returns false if the pid is not listed.
        for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return getApplicationInfo().packageName.equals(processInfo.processName);
            }
        }
        return false;
    }

    public boolean isLivePaused() {
        return liveState == 2;
    }

    public boolean isInitDone() {
        return initDone;
    }

    public boolean isReservedIdx(long userIdx) {
        // Inclusive range: 10000 and 10100 are reserved, 10101 is not.
        return userIdx >= 10000L && userIdx <= 10100L;
    }

    public boolean isReady() {
        return ready;
    }

    @Override
    public void onChanged(Boolean connected) {
        // Stops observing after the first connected value; false values before that change
        // nothing.
        if (connected) {
            connectionLiveData.removeObserver(this);
        }
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setLiveUser(AppLiveUser liveUser) {
        this.liveUser = liveUser;
    }

    public void setBanner(BannerInfo banner) {
        this.banner = banner;
    }

    public void setRoomAnchor(RoomAnchor roomAnchor) {
        this.roomAnchor = roomAnchor;
    }

    public void setLiveRoomOpen(boolean liveRoomOpen) {
        this.liveRoomOpen = liveRoomOpen;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void postResult(Boolean flag) {
        // postValue hands the value to the main thread, so this may be called from any thread.
        // Several posts made before it runs deliver only the last one.
        resultLiveData.postValue(flag);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs before onCreate, so classes in secondary dex files can be loaded by all of the
        // setup that follows.
        MultiDex.install(this);
    }

    public void setInitDone(boolean initDone) {
        this.initDone = initDone;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setVipExpired(VIPExpired vipExpired) {
        this.vipExpired = vipExpired;
    }

    public void addKickedOut(KickedOutInfo kickedOutInfo) {
        boolean exist = false;
        // Every entry with the same idx gets the new sysTime. The info is appended only when none
        // matched, so this method never adds an idx twice.
        for (Iterator it = kickedOutList.iterator(); it.hasNext(); ) {
            KickedOutInfo kickedOut = (KickedOutInfo) it.next();
            if (kickedOut.getIdx() == kickedOutInfo.getIdx()) {
                kickedOut.setSysTime(kickedOutInfo.getSysTime());
                exist = true;
            }
        }
        if (!exist) {
            kickedOutList.add(kickedOutInfo);
        }
    }

    public void finishAll() {
        if (activityStack == null) {
            return;
        }
        activityStack.clearActivitiesAboveRoom();
    }

    public void removeKickedOut(long idx) {
        KickedOutInfo found = null;
        for (Iterator it = kickedOutList.iterator(); it.hasNext();) {
            KickedOutInfo kickedOut = (KickedOutInfo) it.next();
            if (kickedOut.getIdx() == idx) {
                found = kickedOut;
                break;
            }
        }

        if (found != null) {
            kickedOutList.remove(found);
        }
    }

    @Nullable
    public Activity getActivity(Class activityClass) {
        if (activityStack == null) {
            return null;
        }

        return activityStack.findActivity(activityClass);
    }

    public boolean isCalling() {
        // True while either call screen is in the tracked activity stack.
        return getActivity(com.sky.marslive.component.video.VideoCallActivity.class) != null
                || getActivity(com.sky.marslive.component.voice.VoiceCallActivity.class) != null;
    }

    /** The user a friend request goes to: kept, and (as the other requesters' setLiveUser) named on the request's result. */
    public void addCronyUser(AppLiveUser user) {
        // No duplicate check here: the same user can be appended again, and the last one added
        // also becomes the current live user.
        cacheList.add(user);
        liveUser = user;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public AppLiveUser getLiveUser() {
        return liveUser;
    }

    public BannerInfo getBanner() {
        return banner;
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.locale = configuration.locale;
        int currLang = getLanguageIndex();
        // The socket helper is told only when the locale maps to a different language index than
        // the stored one.
        if (currLang == language) {
            return;
        }

        language = currLang;
        AppSocketHelper.getInstance().setSystemLang(language);

    }

    public void onCreate() {
        super.onCreate();

        // Assigned before the process check, so getInstance works in secondary processes too.
        instance = this;

        disableHiddenApiWarning();
        // Secondary processes stop here. They skip all setup below and leave activityStack and
        // connectionLiveData null.
        if (!isMainProcess()) {
            return;
        }

        initMmkv();

        ToastUtils.init(this);

        initAlphaFeatures();

        TrackingInit.init(this);

        ZaloSDKApplication.wrap(this);

        // Builds the default EventBus with the generated subscriber index. installDefaultEventBus
        // has to run before any EventBus.getDefault call, such as the one in postExitRoomEvent.
        org.greenrobot.eventbus.EventBus.builder()
                .addIndex(new SubscriberIndex())
                .installDefaultEventBus();

        // RxJava errors that cannot be delivered go to DefaultPlugin instead of RxJava's default
        // path, which passes them to the thread's uncaught exception handler.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(new DefaultPlugin());
        AppEventsLogger.activateApp(this);

        activityStack = new ActivityStackTracker();
        registerActivityLifecycleCallbacks(activityStack);
        // ProcessLifecycleOwner reports the app as a whole entering and leaving the foreground,
        // and each event drives onAppLifecycleChanged.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                (LifecycleEventObserver) (owner, event) ->
                        onAppLifecycleChanged(owner, event)
        );

        // Read before the configuration reset below. This call also caches the current locale in
        // the locale field.
        language = getLanguageIndex();
        Resources res = super.getResources();
        Configuration config = new Configuration();
        // Resets the resource configuration to its defaults through updateConfiguration.
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());

        connectionLiveData = new ConnectionLiveData(this);
        // observeForever is not tied to a lifecycle, so onChanged has to remove the observer
        // itself.
        connectionLiveData.observeForever(this);

        try {
            // 134217728 bytes is 128 * 1024 * 1024, the same size initHttpCache uses.
            HttpResponseCache.install(FileUtils.getCacheFile(this, ""), 134217728L);
        } catch (IOException e) {
            e.printStackTrace();
        }

        initHttpCache();

        initImageLoader();

        CrashReporterInit.init(this, "");

        // initModules starts the licence download on a background thread, so onCreate returns
        // before the effect engine is ready.
        initModules();

        initLicence();
    }

    public void onTerminate() {
        super.onTerminate();

    }

    public int getCountryCode() {
        // The locale is read from resources only while it is unset. After that, only
        // onConfigurationChanged replaces it.
        if (locale == null) {
            locale = getResources().getConfiguration().locale;
        }

        String localeTag = locale.getLanguage() + "-" + locale.getCountry();

        if ("".equals(localeTag)) {
            return 852;
        } else if ("".equals(localeTag)) {
            return 86;
        } else if ("".equals(localeTag)) {
            return 84;
        } else if ("".equals(localeTag)) {
            return 66;
        } else {
            return 886;
        }
    }

    @Nullable
    public Activity getCurrentActivity() {
        if (activityStack == null) {
            return null;
        }

        return activityStack.getCurrentActivity();
    }

    public RoomAnchor getRoomAnchor() {
        return roomAnchor;
    }

    public long getRoomUserIdx() {
        // 0 when no room anchor is set.
        return roomAnchor == null ? 0 : roomAnchor.getUserIdx();
    }

    public String getLanguageLabel() {
        int languageIndex = getLanguageIndex();
        if (languageIndex == 0) {
            return "";
        } else if (languageIndex == 1) {
            return "";
        } else if (languageIndex == 2) {
            return "";
        } else if (languageIndex == 3) {
            return "";
        } else {
            return "";
        }
    }

    public String getLabelByLevel(int level) {
        if (level == 3) {
            return "";
        } else if (level == 2) {
            return "";
        } else if (level == 1) {
            return "";
        } else {
            return "";
        }
    }

    public String getLocaleTag() {
        if (locale == null) {
            locale = getResources().getConfiguration().locale;
        }

        // Joins language and country with a dash: Locale("en", "US") gives "en-US", and a locale
        // with no country gives "en-".
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public int getLanguageIndex() {
        if (locale == null) {
            locale = getResources().getConfiguration().locale;
        }

        String localeTag = locale.getLanguage() + "-" + locale.getCountry();

        if ("".equals(localeTag) || "".equals(localeTag)) {
            return 2;
        } else if (localeTag.startsWith("")) {
            return 1;
        } else if (localeTag.startsWith("")) {
            return 3;
        } else {
            return 0;
        }
    }

    public ConnectionLiveData getConnectionLiveData() {
        return connectionLiveData;
    }

    private void initImageLoader() {
        // Every image load requested through ImageLoadSetup is handed to Glide via loadImage.
        ImageLoadSetup.INSTANCE.init((url, imageView) -> {
            BaseApp.loadImage(url, imageView);
        });
    }

    private void initLicence() {
        String licenceURL = "https://YOUR_LICENCE_APP_ID.trtcube-license.cn/license/v2/YOUR_LICENCE_APP_ID_1/v_cube.license";
        String licenceKey = "";
        TXLiveBase.getInstance().setLicence(this, licenceURL, licenceKey);
        // The listener only logs the licence load result and its reason.
        TXLiveBase.setListener(new TXLiveBaseListener() {
            @Override
            public void onLicenceLoaded(int result, String reason) {
                Log.i("yy_team", "onLicenceLoaded: result:" + result + ", reason:" + reason);
            }
        });
    }

    private void initMmkv() {
        // MMKV has to be initialized before any MMKV instance is used, so onCreate runs this
        // early.
        MMKV.initialize(this);
    }

    private void initHttpCache() {
        // SVGAParser is initialized with the application context here, alongside the HTTP response
        // cache.
        SVGAParser.shareParser().init(this);
        try {
            File httpCacheDir = FileUtils.getCacheFile(this, "");
            long httpCacheSize = 128 * 1024 * 1024;
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initModules() {
        SdkInit.init(this);
        // BeautyRepository must be initialized before copyAssets, which takes its context from
        // BeautyRepository.getContext().
        BeautyRepository.init(this);

        ResourceInit.init(this);
        FileUtils.copyAssets(BeautyRepository.getContext(), "models");

        EffectManager.getInstance().prepare();

        // The download itself is asynchronous through enqueue. LicenseDownloadCallback then
        // initializes the effect engine on OkHttp's callback thread.
        new Thread(() -> {
            downloadLicense();
        }).start();
    }

    private static void loadImage(String url, ImageView imageView) {
        GlideImageUtils.loadImage(url, imageView);
    }

    private void downloadLicense(){
        Request request = new Request.Builder()
                .url(Url.getImage("/style/SenseMARS_Effects-L2-android.lic"))
                .build();
        // A new OkHttpClient is built for this call. LicenseDownloadCallback handles the response
        // whether the request succeeds or fails.
        new OkHttpClient().newCall(request).enqueue(new LicenseDownloadCallback(this));
    }

    /**
     * Because the subscription supplies this error consumer, timer errors stay away from RxJava's
     * global error handler and are dropped.
     */
    private static void handlePendingError(Throwable t) {
    }

    private static void postExitRoomEvent() {
        // When the background timer fires, posts EventExitRoom(true) on the default bus built in
        // onCreate.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventExitRoom(true));
    }

    private void onAppLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Returning to the foreground cancels a pending exit timer. disposeAll gets the
            // current task, which is null before the first stop.
            StringUtils2.disposeAll(pendingTask);
        } else if (event == Lifecycle.Event.ON_STOP) {
            // Only an active live (state 1 or 2) is paused and timed. With state 2 the live is
            // already paused, so only the timer starts.
            if (isLiveActive()) {
                if (!isLivePaused()) {
                    AppSocketHelper.getInstance().pauseLive();
                }

                // Leave the room if the app stays in the background for five minutes
                pendingTask = io.reactivex.rxjava3.core.Completable.timer(5L, TimeUnit.MINUTES)
                        .subscribe(BaseApp::postExitRoomEvent, BaseApp::handlePendingError);
            }
        }
    }

    // Marks the hidden API warning as already shown so the system dialog does not appear
    private void disableHiddenApiWarning() {
        try {
            // Only makes this constructor accessible; any failure is ignored.
            Class cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[]{String.class});
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
        }
        // Sets the ActivityThread flag through reflection. If any class, method or field lookup
        // fails, the exception is swallowed and startup continues.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field field = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            field.setAccessible(true);
            field.setBoolean(activityThread, true);
        } catch (Exception e) {
        }
    }


    private void initAlphaFeatures() {
        // The crash handler is installed only when the channel check matches "alpha".
        if (!ChannelUtils.isChannelIn("alpha")) return;
        CrashHandler.getInstance().init(getApplicationContext());
    }
}
