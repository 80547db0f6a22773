/*
 * Holds one lazily created, lock-guarded instance whose started flag is set by start and read by
 * isStarted; nothing resets it.
 */
package monitor;

/** Starts the engine's monitoring once per process. */
public class MonitorManager {

    private static MonitorManager instance;
    private boolean started;

    public static synchronized MonitorManager getInstance() {
        if (instance == null) instance = new MonitorManager();
        return instance;
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
