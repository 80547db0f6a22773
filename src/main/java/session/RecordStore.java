package session;

import java.util.Map;

/**
 * The stored sign-in sessions: the active one (null when none) and all of them by id.
 */
public interface RecordStore {
    SessionRecord current();

    Map<Long, SessionRecord> all();
}
