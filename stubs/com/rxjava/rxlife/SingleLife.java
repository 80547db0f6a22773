// Replacement for RxLife's SingleLife (not the library): subscribes and disposes the subscription when
// its scope ends.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class SingleLife<T> {

    private final Single<T> upstream;
    private final Scope scope;

    SingleLife(Single<T> upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public Disposable subscribe(Consumer<? super T> onSuccess) {
        return scope.bind(upstream.subscribe(onSuccess));
    }

    public Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return scope.bind(upstream.subscribe(onSuccess, onError));
    }
}
