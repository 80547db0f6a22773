/*
 * Observer that forwards each event to a supplied callback and is its own Disposable, keeping the
 * upstream Disposable in its AtomicReference. Values pass to onNextConsumer until the reference
 * becomes DISPOSED. A terminal event sets DISPOSED before its callback runs, so later values and
 * terminals are ignored; a later error goes to the global handler instead. A throwing onNext or
 * onSubscribe callback cancels the upstream and becomes onError.
 */
package rxjava;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class CallbackObserver extends AtomicReference implements Observer, Disposable {


    private static final long serialVersionUID = -7251123623727029452L;

    final Consumer onNextConsumer;

    final Consumer onErrorConsumer;

    final Action onCompleteAction;

    final Consumer onSubscribeConsumer;


    public CallbackObserver(Consumer onNextConsumer, Consumer onErrorConsumer, Action onCompleteAction, Consumer onSubscribeConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public void onNext(Object value) {
        if (!isDisposed()) {

            try {
                onNextConsumer.accept(value);
            } catch (Throwable e) {
                // Fatal errors are rethrown. Others cancel the upstream and then go through
                // onError, which marks this observer DISPOSED.
                Exceptions.throwIfFatal(e);

                ((Disposable) get()).dispose();

                onError(e);
            }
        }
    }


    @Override
    public void onSubscribe(Disposable d) {
        // Only the first Disposable is kept; on success the subscribe callback receives this
        // observer and can dispose it early.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                onSubscribeConsumer.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);

                // The reference still holds the upstream after this direct dispose, so the onError
                // call sees a live state and replaces it with DISPOSED.
                d.dispose();

                onError(e);
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get()== DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // Set before the action runs, so an onError arriving after this sees DISPOSED and goes
            // to the global handler instead of onErrorConsumer.
            lazySet(DisposableHelper.DISPOSED);

            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);

                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);

            try {
                onErrorConsumer.accept(e);
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);

                // Both the original error and the consumer's own failure are kept together in one
                // CompositeException.
                RxJavaPlugins.onError(new CompositeException(e, throwable));
            }
        }else {
            // An error after termination or disposal is reported globally rather than dropped.
            RxJavaPlugins.onError(e);
        }
    }
}
