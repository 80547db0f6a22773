// Replacement for RxLife's scopes (not the library): where a bound subscription ends. A LifecycleOwner's
// scope ends at ON_DESTROY, a View's when it leaves its window, a ScopeViewModel's when it is cleared.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

abstract class Scope {

    private final CompositeDisposable bound = new CompositeDisposable();
    private boolean watching;

    /** Starts watching for the end (on the main thread, as lifecycles and views require). */
    abstract void watch();

    abstract void unwatch();

    /** Ties d to this scope: it is disposed when the scope ends, at once if it already has. */
    final Disposable bind(Disposable d) {
        bound.add(d);
        runOnMain(() -> {
            if (!watching && !bound.isDisposed()) {
                watching = true;
                watch();
            }
        });
        return d;
    }

    final void end() {
        bound.dispose();
        if (watching) {
            watching = false;
            unwatch();
        }
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    static Scope of(LifecycleOwner owner) {
        return new LifecycleScope(owner.getLifecycle());
    }

    static Scope of(View view) {
        return new ViewScope(view);
    }

    private static final class LifecycleScope extends Scope implements LifecycleEventObserver {
        private final Lifecycle lifecycle;

        LifecycleScope(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        @Override
        void watch() {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                end();
            } else {
                lifecycle.addObserver(this);
            }
        }

        @Override
        void unwatch() {
            lifecycle.removeObserver(this);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                end();
            }
        }
    }

    private static final class ViewScope extends Scope implements View.OnAttachStateChangeListener {
        private final View view;

        ViewScope(View view) {
            this.view = view;
        }

        @Override
        void watch() {
            view.addOnAttachStateChangeListener(this);
        }

        @Override
        void unwatch() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull View v) {
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View v) {
            end();
        }
    }
}
