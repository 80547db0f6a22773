// Replacement for RxLife's CompletableLife (not the library): subscribes and disposes the subscription
// when its scope ends.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class CompletableLife {

    private final Completable upstream;
    private final Scope scope;

    CompletableLife(Completable upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public Disposable subscribe(Action onComplete, Consumer<? super Throwable> onError) {
        return scope.bind(upstream.subscribe(onComplete, onError));
    }
}
