package session;

/**
 * A stored sign-in session, identified by its user id. RefreshScheduler hands each one to a
 * RecordProcessor.
 */
public class SessionRecord {
    private final long id;

    public SessionRecord(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
