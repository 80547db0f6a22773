// Replacement for RxLife's Kotlin extensions (not the library): bind a chain to a LifecycleOwner or a
// View; lifeOnMain also delivers on the main thread.
package com.rxjava.rxlife

import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

fun <T : Any> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = to(RxLife.`as`(owner))

fun <T : Any> Observable<T>.life(view: View): ObservableLife<T> = to(RxLife.`as`(view))

fun <T : Any> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> = to(RxLife.asOnMain(owner))

fun <T : Any> Single<T>.lifeOnMain(owner: LifecycleOwner): SingleLife<T> = to(RxLife.asOnMain(owner))
