/*
 * Work applied to a single session record; RefreshScheduler calls it once for each record in the
 * store.
 */
package app.lifecycle;

import session.SessionRecord;

/**
 * 对每一个会话记录执行的刷新处理
 */
public interface RecordProcessor {
    void process(SessionRecord sessionRecord);
}
