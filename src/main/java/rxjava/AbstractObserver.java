/*
 * Base for an operator that sits between an upstream source and a downstream Observer, acting as
 * the downstream's Disposable and fusion queue. onSubscribe accepts one upstream only and keeps it
 * as a queue when it is one. It then hands itself downstream and calls the onStart hook. dispose,
 * isDisposed, clear and isEmpty forward upstream. The done flag lets a terminal event reach the
 * downstream at most once; a late error goes to the global RxJava handler.
 */
package rxjava;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.QueueFuseable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class AbstractObserver implements Observer,QueueDisposable {

    protected final Observer downstream;

    protected Disposable upstream;

    protected QueueDisposable queueDisposable;

    protected boolean done;

    protected int sourceMode;

    public AbstractObserver(Observer downstream) {
        this.downstream = downstream;
    }


    protected void onStart() {
    }


    @Override
    public final void onSubscribe(Disposable d) {
        // validate rejects a second subscription by disposing the new one and reporting it, so
        // upstream is set only once.
        if (DisposableHelper.validate(this.upstream,d)){
            this.upstream=d;

            if (d instanceof QueueDisposable){
                this.queueDisposable=(QueueDisposable) d;
            }
            // When a subclass returns false from shouldFuse, the downstream never receives
            // onSubscribe and onStart is skipped.
            if (shouldFuse()){
                downstream.onSubscribe(this);

                onStart();
            }
        }
    }

    /**
     * Valid only when the upstream was a QueueDisposable; otherwise queueDisposable is null.
     */
    @Override
    public void clear() {
        queueDisposable.clear();
    }


    protected boolean shouldFuse(){
        return true;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }


    /**
     * Fatal errors are rethrown. Others first dispose the upstream so no further events arrive,
     * then pass through onError so the done guard still applies.
     */
    protected final void fail(Throwable error) {
        Exceptions.throwIfFatal(error);
        upstream.dispose();
        onError(error);
    }


    /**
     * 向上游队列请求融合（mode 含标志 4 时不请求）
     * @param mode 请求的融合模式
     * @return 上游接受的模式，0 表示未融合
     */
    protected final int transitiveBoundaryFusion(int mode) {
        QueueFuseable qs = queueDisposable;
        if (qs != null) {
            // Flag 4 is RxJava's boundary flag; when it is set, nothing is requested and 0 is
            // returned. Example: mode 3 with an upstream granting 1 stores sourceMode 1 and
            // returns 1, while mode 7 returns 0 without asking.
            if ((mode & 4) == 0) {
                int m = qs.requestFusion(mode);
                // A refusal of 0 leaves sourceMode unchanged.
                if (m != 0) {
                    sourceMode = m;
                }
                return m;
            }
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return queueDisposable.isEmpty();
    }

    @Override
    public final boolean offer(Object value) {
        // Fused consumers only poll this queue, so offer is unsupported.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (done){
            return;
        }

        done=true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        if (done){
            RxJavaPlugins.onError(e);

            return;
        }

        done=true;

        downstream.onError(e);

    }
}
