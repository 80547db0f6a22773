/*
 * Adapts the platform's Application.ActivityLifecycleCallbacks to the simpler ActivityListener
 * type. register wraps a listener in an anonymous callback that forwards each of the seven
 * lifecycle events to the matching "2"-suffixed method. It then registers that callback with the
 * Application and keeps it in a set. The Application comes from the given context's application
 * context, so an Activity or any other Context can be passed in.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * 封装@Application 注册@ActivityLifecycleCallbacks(生命周期回调)的能力
 */
public class ActivityLifecycleMonitor {
    private final CallbackRegistrar registrar;

    public ActivityLifecycleMonitor(Context context) {
        // The cast throws ClassCastException if the application context is not an Application.
        Application application = (Application) context.getApplicationContext();
        registrar = new CallbackRegistrar(application);
    }

    /**
     * Returns true once the wrapper is registered, and false when no Application is available.
     */
    public boolean register(ActivityListener callback) {
        return registrar != null && registrar.register(callback);
    }

    private static class CallbackRegistrar {
        private final Application application;
        /**
         * Keeps a strong reference to every wrapper; registering the same listener twice creates
         * two distinct wrappers, so that listener then receives each event twice.
         */
        private final Set<Application.ActivityLifecycleCallbacks> listeners = new HashSet<>();

        CallbackRegistrar(Application application) {
            this.application = application;
        }

        private boolean register(final ActivityListener listener) {
            if (application == null) return false;
            /**
             * @应用程序调用{@link Application#registerActivityLifecycleCallbacks}方法注册回来的
             */
            Application.ActivityLifecycleCallbacks callback =
                    new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityStarted(Activity activity) {
                            // Each override hands the platform arguments through unchanged to the
                            // listener.
                            listener.onActivityStarted2(activity);
                        }

                        @Override
                        public void onActivityResumed(Activity activity) {
                            listener.onActivityResumed2(activity);
                        }

                        @Override
                        public void onActivityPaused(Activity activity) {
                            listener.onActivityPaused2(activity);
                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                            listener.onActivityStopped2(activity);
                        }

                        @Override
                        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                            listener.onActivityCreated2(activity, savedInstanceState);
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                            listener.onActivitySaveInstanceState2(activity, outState);
                        }

                        @Override
                        public void onActivityDestroyed(Activity activity) {
                            listener.onActivityDestroyed2(activity);
                        }
                    };

            application.registerActivityLifecycleCallbacks(callback);//注册前后台监听
            listeners.add(callback);//开出监听数组，持有所有的监听者
            return true;
        }
    }

    /**
     * Only onActivityStarted2 is abstract, so every listener must handle activity starts; the
     * other hooks default to doing nothing.
     */
    public static abstract class ActivityListener {//对于所监控的@Activity在不同生命周期变化时需要实现的方法
        public abstract void onActivityStarted2(Activity activity);

        public void onActivityResumed2(Activity activity) {
        }

        public void onActivityPaused2(Activity activity) {
        }

        public void onActivityStopped2(Activity activity) {
        }

        public void onActivityCreated2(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivitySaveInstanceState2(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed2(Activity activity) {
        }
    }
}
