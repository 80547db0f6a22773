/*
 * Base fragment offering a cached activity-scoped ViewModelProvider and a lazily created
 * LifecycleDisposable that is disposed in onDestroyView. Subscriptions added through
 * addDisposables therefore last only as long as the fragment's view, not the fragment. onReady is
 * an empty hook for subclasses.
 */
package com.sky.marslive.component.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import disposable.LifecycleDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class AppBaseFragment extends Fragment {

    protected LifecycleDisposable lifecycleDisposable;
    private ViewModelProvider viewModelProvider;

    public void onReady(){}

    @NonNull
    public ViewModelProvider getViewModelProvider(FragmentActivity activity) {
        // Cached on first call; the activity passed first decides the provider for the fragment's
        // whole life.
        if (viewModelProvider == null) viewModelProvider = new ViewModelProvider(activity);
        return viewModelProvider;
    }

    protected boolean addDisposables(Disposable... disposables) {
        if (lifecycleDisposable == null) {
            lifecycleDisposable = new LifecycleDisposable();
        }
        return lifecycleDisposable.addAll(disposables);
    }

    protected <T extends ViewModel> T getViewModel(Class<T> clazz) {
        // 使用 Activity 的 ViewModelProvider，
        return getViewModelProvider(requireActivity()).get(clazz);
    }

    protected <T extends ViewModel> T getActivityVM(Class<T> clazz) {
        // Identical to getViewModel; both return the instance scoped to the host activity.
        return getViewModel(clazz);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (lifecycleDisposable != null) lifecycleDisposable.dispose(); // 取消订阅
    }
}
