/*
 * Each time an activity starts, checks for a current session and asks the throttle whether a run
 * is allowed. If both pass, it submits refreshAll to the executor, which gives every stored record
 * to the processor and then records the run time. The throttle's inProgress flag is set by
 * tryAcquire and cleared by markRun, which keeps runs from overlapping. Clock and throttle can be
 * injected through the package-private constructor.
 */
package app.lifecycle;

import android.app.Activity;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

import session.RecordStore;
import session.SessionRecord;

/**
 * 执行刷新任务计划管理
 */
public class RefreshScheduler {
    private final RecordStore store;
    private final Clock clock;
    private final ExecutorService executor;
    protected final RefreshThrottle throttle;
    private final RecordProcessor processor;

    public RefreshScheduler(RecordStore twitterRecordStore, ExecutorService executor,
                            RecordProcessor processor) {
        this(twitterRecordStore, new Clock(), executor, new RefreshThrottle(), processor);
    }

    public void observeActivities(ActivityLifecycleMonitor monitor) {//监听每一个Activity的前后台状态，应用场景——刚处于前台的状态(started)
        monitor.register(new ActivityLifecycleMonitor.ActivityListener() {
            @Override
            public void onActivityStarted2(Activity activity) {//我们仅需知道刚处于前台的状态(started)
                refreshIfDue();
            }
        });
    }

    public void refreshIfDue() {
        // Only the presence of a current session gates the refresh, yet refreshAll then walks
        // every record in the store.
        SessionRecord twitterSession = store.current();
        long requestTime = clock.now();
        // The && short-circuit means tryAcquire, which sets inProgress, only runs when a session
        // exists, so inProgress is never set without a job being submitted.
        if (twitterSession != null && throttle.tryAcquire(requestTime)) {
            //执行后台线程去拉取刷新@User信息
            executor.submit(this::refreshAll);
        }
    }

    protected void refreshAll() {
        for (SessionRecord session : store.all().values()) {
            processor.process(session);
        }
        // A fresh clock reading taken after processing, so the six-hour window counts from the end
        // of the run.
        throttle.markRun(clock.now());
    }


    RefreshScheduler(RecordStore twitterRecordStore, Clock clock,
                     ExecutorService executor, RefreshThrottle refreshThrottle, RecordProcessor processor) {
        this.clock = clock;
        this.store = twitterRecordStore;
        this.executor = executor;
        this.throttle = refreshThrottle;
        this.processor = processor;
    }

    /**
     * 刷新节流：
     * 1. 同一时间只允许一个刷新任务运行；
     * 2. 距上次运行超过六小时，或当前UTC日期与上次运行的UTC日期不同时，才允许再次刷新。
     */
    protected static class RefreshThrottle {
        /**
         * UTC calendar, so day boundaries fall at UTC midnight whatever the device's time zone.
         */
        private final Calendar calendar;
        public boolean inProgress;
        public long lastRunTime;

        public RefreshThrottle() {
            calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        }

        /**
         * Mutates the single shared calendar; it is called only from synchronized tryAcquire, so
         * two comparisons never interleave. It compares day-of-year together with year.
         */
        private boolean isSameDay(long millisA, long millisB) {
            calendar.setTimeInMillis(millisA);
            int recentDay = calendar.get(Calendar.DAY_OF_YEAR);
            int recentYear = calendar.get(Calendar.YEAR);
            calendar.setTimeInMillis(millisB);
            int lastDay = calendar.get(Calendar.DAY_OF_YEAR);
            int lastYear = calendar.get(Calendar.YEAR);
            return recentDay == lastDay && recentYear == lastYear;
        }

        public synchronized boolean tryAcquire(long requestedTime) {
            // The window is 6*60*60*1000 = 21,600,000 ms; lastRunTime starts at 0, so with a
            // wall-clock time the first request is past it.
            boolean expired = (requestedTime - lastRunTime) > (6 * 60 * 60 * 1000);
            boolean sameDay = isSameDay(requestedTime, lastRunTime);
            // A run is allowed only when none is in progress and either the window has expired or
            // the UTC day has changed. Run at 09:00, request at 12:00 the same day: 3 h, same day,
            // refused. Run at 23:00, request at 01:00 the next day: only 2 h, but a new day,
            // allowed.
            if (inProgress || !(expired || !sameDay)) {
                return false;
            }
            inProgress = true;
            return true;
        }

        public synchronized void markRun(long requestedTime) {
            inProgress = false;
            lastRunTime = requestedTime;
        }
    }
}
