// Replacement for RxLife (com.rxjava.rxlife, not the library): converters that bind an Rx chain to a
// LifecycleOwner (disposed at ON_DESTROY) or a View (disposed when it leaves its window).
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(Scope.of(owner), false);
    }

    /** Same as {@link #asOnMain(LifecycleOwner)} (its Kotlin callers set views), under a name Kotlin calls without backticks. */
    public static <T> RxConverter<T> to(LifecycleOwner owner) {
        return asOnMain(owner);
    }

    public static <T> RxConverter<T> as(View view) {
        return new RxConverter<>(Scope.of(view), false);
    }

    /** With onMain, the events are also delivered on the main thread. */
    public static <T> RxConverter<T> as(View view, boolean onMain) {
        return new RxConverter<>(Scope.of(view), onMain);
    }

    public static <T> RxConverter<T> asOnMain(LifecycleOwner owner) {
        return new RxConverter<>(Scope.of(owner), true);
    }
}
