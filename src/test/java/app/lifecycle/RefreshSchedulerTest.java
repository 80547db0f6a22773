/*
 * Drives RefreshScheduler with a fake clock, an in-memory record store and an executor that runs
 * each task on the calling thread, so every refreshIfDue call has finished by the time it returns.
 * The processor passed in records the id of each session it is given. The tests cover the six-hour
 * gate, the need for a current session, and RefreshThrottle's new-day rule, which is exercised
 * directly.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import session.RecordStore;
import session.SessionRecord;

public class RefreshSchedulerTest {

    private static final long HOUR = 60L * 60 * 1000;
    /** 2024-01-01T23:00:00Z */
    private static final long JAN1_23H = 1704150000000L;

    private final Map<Long, SessionRecord> records = new LinkedHashMap<>();
    private SessionRecord current;
    private final List<Long> processed = new ArrayList<>();
    /**
     * Mutable so a test can move time forward; the clock built in scheduler() reads it on every
     * call.
     */
    private long now = JAN1_23H;

    private final RecordStore store = new RecordStore() {
        @Override
        public SessionRecord current() {
            return current;
        }

        @Override
        public Map<Long, SessionRecord> all() {
            return records;
        }
    };

    private RefreshScheduler scheduler() {
        Clock clock = new Clock() {
            @Override
            public long now() {
                return now;
            }
        };
        // Each scheduler gets a fresh RefreshThrottle, so run state never carries from one test to
        // another.
        return new RefreshScheduler(store, clock, new DirectExecutor(), new RefreshScheduler.RefreshThrottle(),
                record -> processed.add(record.getId()));
    }

    @Test
    public void aDueRefreshProcessesEveryStoredSessionOnceUntilSixHoursPass() {
        records.put(1L, new SessionRecord(1));
        records.put(2L, new SessionRecord(2));
        current = records.get(2L);
        RefreshScheduler scheduler = scheduler();

        scheduler.refreshIfDue();
        // Every stored record is processed, in the LinkedHashMap's insertion order, not only the
        // current one.
        assertEquals(List.of(1L, 2L), processed);

        // Half an hour later on the same UTC day the gate is still closed, so the count stays at
        // 2.
        now += HOUR / 2;
        scheduler.refreshIfDue();
        assertEquals(2, processed.size());
    }

    @Test
    public void withoutACurrentSessionNothingRunsAndTheThrottleStaysFree() {
        records.put(1L, new SessionRecord(1));
        RefreshScheduler scheduler = scheduler();

        // With current still null nothing is processed. The next call does run, which shows the
        // skipped attempt did not mark a run.
        scheduler.refreshIfDue();
        assertTrue(processed.isEmpty());

        current = records.get(1L);
        scheduler.refreshIfDue();
        assertEquals(List.of(1L), processed);
    }

    @Test
    public void aNewUtcDayAllowsARefreshBeforeSixHoursButTheSameDayDoesNot() {
        RefreshScheduler.RefreshThrottle throttle = new RefreshScheduler.RefreshThrottle();
        assertTrue(throttle.tryAcquire(JAN1_23H));
        // A successful tryAcquire holds the throttle until markRun is called, whatever time is
        // passed in.
        assertFalse("one run at a time", throttle.tryAcquire(JAN1_23H + 7 * HOUR));
        throttle.markRun(JAN1_23H);

        // A run marked at 23:00 refuses 23:30, which is the same day and under six hours. It
        // accepts 01:00, which is a new UTC day, even though that is only two hours later.
        assertFalse(throttle.tryAcquire(JAN1_23H + HOUR / 2));
        assertTrue(throttle.tryAcquire(JAN1_23H + 2 * HOUR));
    }

    /**
     * Runs each command on the caller's thread. The lifecycle methods are inert because the tests
     * never shut the executor down.
     */
    private static final class DirectExecutor extends AbstractExecutorService {
        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }
}
