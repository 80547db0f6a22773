/*
 * Lifecycle callbacks that, once registered, record each activity when it is created and drop it
 * when it is destroyed, so the list stays in creation order. The current activity follows the
 * latest created or resumed one, and falls back to the newest remaining activity when it is
 * destroyed.
 */
package com.sky.marslive.base.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.marslive.component.activity.AppRoomLiveActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in the order they were created, for BaseApp's current activity,
 * lookups by class and closing every screen opened on top of the live room.
 */
public class ActivityStackTracker implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Nullable
    public Activity findActivity(Class activityClass) {
        for (Activity activity : activities) {
            // Matches the exact class, not subclasses, and the earliest created match wins.
            if (activity.getClass() == activityClass) return activity;
        }
        return null;
    }

    /**
     * Finishes the live room and every screen above it; the screens below the room stay.
     */
    public void clearActivitiesAboveRoom() {
        int room = -1;
        for (int i = 0; i < activities.size(); i++) {
            // The loop keeps the last match, so with several rooms the newest one is used.
            if (activities.get(i) instanceof AppRoomLiveActivity) room = i;
        }
        if (room < 0) return;
        // Finishing from a copy of the tail keeps the iteration apart from any removals; for
        // example, [Main, Room, Gift] finishes Room and Gift and keeps Main.
        for (Activity activity : new ArrayList<>(activities.subList(room, activities.size()))) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.add(activity);
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Resuming an older screen makes it current again without reordering the list.
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
