/*
 * Base for queue-style Disposables that keep their state as the AtomicInteger value of the object
 * itself. Both offer forms are fixed to throw, since fused consumers only poll, and subclasses
 * supply the remaining queue and disposal methods.
 */
package rxjava;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.operators.QueueDisposable;

public abstract class AtomicFusedQueue extends AtomicInteger implements QueueDisposable {


    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(Object o, Object o2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
