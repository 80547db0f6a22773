/*
 * Base QueueDisposable whose single-argument offer always throws, for queues that are only polled.
 */
package rxjava;

import io.reactivex.rxjava3.operators.QueueDisposable;

public abstract class FuseQueueBase implements QueueDisposable {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
