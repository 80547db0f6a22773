package com.sky.marslive.base.app;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * Robolectric builds this in place of BaseApp (a "Test" class beside the manifest's Application). Android runs
 * BaseApp.onCreate once a process; Robolectric runs it once a test in one JVM, where EventBus's default instance,
 * installed by onCreate, would outlive the test. It is cleared first, with the login path's singletons; BaseApp then runs as it is.
 */
public class TestBaseApp extends BaseApp {
    /**
     * The manifest's startup provider runs once a process on Android: the startup library's one instance
     * (which remembers what it started) and the process lifecycle (its counts of started activities and the observers of
     * earlier tests' applications) are made new first, as a new process has them.
     */
    @Override
    protected void attachBaseContext(android.content.Context base) {
        try {
            Field startup = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
            startup.setAccessible(true);
            startup.set(null, null);
            Object process = androidx.lifecycle.ProcessLifecycleOwner.get();
            for (String name : new String[]{"startedCounter", "resumedCounter", "pauseSent", "stopSent", "registry"}) {
                Field f = process.getClass().getDeclaredField(name);
                f.setAccessible(true);
                if (name.equals("registry")) f.set(process, new androidx.lifecycle.LifecycleRegistry((androidx.lifecycle.LifecycleOwner) process));
                else if (f.getType() == int.class) f.setInt(process, 0);
                else f.setBoolean(process, true);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        try {
            Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
            // so are the singletons the login path keeps (the user, the login manager on that EventBus, the database, the gift lists)
            com.sky.marslive.model.AppUser.setSession(null);
            for (Class<?> c : new Class<?>[]{app.gift.mount.LoginManager.class, chat.store.ChatDatabase.class, app.gift.mount.GiftManager.class}) {
                Field instance = c.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            // the call and live screens' one RTC worker (its engine still in an earlier test's channel), and the RTC stand-in's channels
            Field worker = com.sky.lib_agora.AgoraBaseFragment.class.getDeclaredField("workerThread");
            worker.setAccessible(true);
            worker.set(null, null);
            Field channels = io.agora.rtc2.RtcEngine.class.getDeclaredField("CHANNELS");
            channels.setAccessible(true);
            ((java.util.Map<?, ?>) channels.get(null)).clear();
            // the double-tap guard's last taps (an earlier test's tap under 2 s ago would swallow this test's first)
            for (String last : new String[]{"lastTapTime", "lastCallTime"}) {
                Field tap = app.util2.ClickThrottle.class.getDeclaredField(last);
                tap.setAccessible(true);
                tap.setLong(null, 0);
            }
            // the room server stand-in as a new process meets it (an earlier test's users stay in its rooms otherwise)
            com.sky.standin.room.RoomServerStandIn.reset();
            // Android creates the manifest's providers before onCreate, Robolectric none: the startup one, which starts the
            // process lifecycle (the app's background and foreground), is created here from the manifest's entry
            android.content.pm.ProviderInfo startup = getPackageManager().getProviderInfo(
                    new android.content.ComponentName(this, androidx.startup.InitializationProvider.class), android.content.pm.PackageManager.GET_META_DATA);
            org.robolectric.Robolectric.buildContentProvider(androidx.startup.InitializationProvider.class).create(startup);
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
