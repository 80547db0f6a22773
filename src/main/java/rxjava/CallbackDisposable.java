/*
 * CompletableObserver that runs a completion action or an error consumer and is its own
 * Disposable, holding the upstream Disposable in its AtomicReference. onSubscribe stores the
 * upstream once, and dispose cancels it. Either terminal callback runs its handler and then marks
 * the reference DISPOSED, so isDisposed becomes true after termination. A non-fatal exception from
 * a handler goes to the global RxJava error handler.
 */
package rxjava;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class CallbackDisposable extends AtomicReference implements CompletableObserver, Disposable {

    final Action onCompleteAction;

    final Consumer onErrorConsumer;

    public CallbackDisposable(final Consumer onErrorConsumer, final Action onCompleteAction) {
        super();
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
    }

    private static final long serialVersionUID = -4361286194466301354L;

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce rejects a second Disposable by disposing it and reporting a duplicate
        // subscription.
        DisposableHelper.setOnce(this,d);
    }

    @Override
    public void dispose() {
        // Swaps in DISPOSED atomically and disposes the previous upstream, so repeated calls do
        // nothing.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get()== DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        try {
            onCompleteAction.run();
        }catch (Throwable e){
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
        // Replaces the upstream with DISPOSED without disposing it, because a completed source has
        // nothing left to cancel.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {

        try {
            onErrorConsumer.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }

        lazySet(DisposableHelper.DISPOSED);
    }


}
