/*
 * Base dialog fragment giving subclasses a cached activity-scoped ViewModelProvider, a
 * LifecycleDisposable for Rx subscriptions, dismiss listeners and a guarded show. onCreateDialog
 * makes each dialog title-less, closable by an outside touch and transparent behind its content.
 * onDismiss clears the pending-show flag, tells the host activity (if it is a SelectListener) and
 * then each registered listener the subclass's simple name, and disposes subscriptions. showSafely
 * sets pendingShow and adds the fragment under its class name, so repeated calls before dismiss
 * add nothing.
 */
package com.sky.marslive.component.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import disposable.LifecycleDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import listener.SelectListener;

import app.util2.WindowUtils;

public class AppBaseDF extends DialogFragment {

    protected LifecycleDisposable lifecycleDisposable;
    private ViewModelProvider viewModelProvider;
    private boolean pendingShow;
    private List dismissListeners;

    @Override
    public void dismiss(){
        // Every dismiss goes through dismissAllowingStateLoss, so calling it after the host saved
        // its state does not throw.
        super.dismissAllowingStateLoss();
    }

    /**
     * 支持被继承时自己实现ViewModelProvider的初始化逻辑
     */
    @NonNull
    protected ViewModelProvider getViewModelProvider(FragmentActivity activity) {
        // Created once and cached; later calls return this provider even if given a different
        // activity.
        if (viewModelProvider == null) viewModelProvider = new ViewModelProvider(activity);
        return viewModelProvider;
    }

    protected boolean addDisposables(Disposable... disposables) {
        if (lifecycleDisposable == null) {
            // Created lazily on first use, so it stays null if no subscription is ever added.
            lifecycleDisposable = new LifecycleDisposable();
        }
        return lifecycleDisposable.addAll(disposables);
    }

    public void addDismissListener(SelectListener selectListener) {
        if (dismissListeners == null) {
            // Raw list holding SelectListener items; it only grows, and nothing here removes a
            // listener.
            dismissListeners = new ArrayList();
        }
        dismissListeners.add(selectListener);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog =  super.onCreateDialog(savedInstanceState);
        // 没有标题，
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置触摸dialog外的区域关闭Dialog，
        dialog.setCanceledOnTouchOutside(true);

        // 设置背景透明，以支持自定义的背景，
        Window window = dialog.getWindow();
        if(window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // 消失的时候清理 showing 状态，
        pendingShow = false;

        // 通知 DismissListener，
        String className = getClass().getSimpleName();
        FragmentActivity hostActivity = getActivity();
        // The host activity is notified first, then the added listeners in insertion order.
        if (hostActivity instanceof SelectListener) {
            ((SelectListener)hostActivity).onDialogDismiss(className);
        }

        if (dismissListeners != null) {
            for (SelectListener selectListener : (List<SelectListener>) dismissListeners) {
                // Null entries are skipped rather than stopping the loop.
                if (selectListener == null) {
                    continue;
                }
                selectListener.onDialogDismiss(className);
            }
        }

        if (lifecycleDisposable != null) {
            // Subscriptions end when the dialog is dismissed, not when the fragment is destroyed.
            lifecycleDisposable.dispose();
        }
    }

    protected <T extends ViewModel> T getViewModel(Class<T> clazz) {
        return (T) getViewModelFor(requireActivity(), clazz);
    }

    protected ViewModel getViewModelFor(FragmentActivity activity, Class clazz) {
        return getViewModelProvider(activity).get(clazz);
    }

    /**
     * Same as getViewModel: both use the activity's provider, so the ViewModel is shared with the
     * activity and its other fragments.
     */
    protected <T extends ViewModel> T getActivityVM(Class<T> clazz) {
        return getViewModel(clazz);
    }

    /**
     * dialog 是否已经显示，
     *
     * 省去写很多 "getDialog() != null && getDialog().isShowing();" 这样无聊的代码。
     */
    public final boolean isDialogShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    /**
     * 设置窗口位置及大小，
     */
    public void setWindowLayout(int gravity, int targetWidth, int targetHeight) {
        // Returns without effect before the dialog exists, so call it once the dialog is created,
        // such as in onStart.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // 设置 gravity、宽度和高度，
        WindowUtils.setGravity(window, gravity);
        WindowUtils.setWindowSize(window, targetWidth, targetHeight);
    }

    /**
     * 安全的显示，
     *
     * 解决 dialog 点得太快，会出现重影，和 "Fragment already added" 的问题，
     */
    public final void showSafely(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }

        // pendingShow covers the gap between committing the add and the dialog appearing, since
        // the commit runs asynchronously.
        if (pendingShow || isDialogShowing()) {
            return;
        }

        // 生成一个Tag，
        String fmTag = getClass().getName();
        // The tag is the fully qualified class name, so any fragment of this class already under
        // that tag blocks the show, not only this instance.
        if(fragmentManager.findFragmentByTag(fmTag) != null || isAdded()) {
            // 如果 fragment 已存在或已经添加，
            return;
        }

        // key: 这里的 fragment 和 tag 保持一致，
        // 后面可以判断一个 dialog 是否已经显示!
        pendingShow = true;
        // Adding with the class-name tag is what lets findFragmentByTag above detect a second
        // show.
        fragmentManager.beginTransaction().add(this, fmTag).commitAllowingStateLoss();
    }
}
