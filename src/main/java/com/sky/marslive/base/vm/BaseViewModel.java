/*
 * Base ViewModel that passes the application to ScopeViewModel and adds one helper, so subclasses
 * can close several dialogs in a single call.
 */
package com.sky.marslive.base.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.rxjava.rxlife.ScopeViewModel;

public class BaseViewModel extends ScopeViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A null or empty array returns at once, and null entries are skipped, so callers can pass
     * dialogs that were never created.
     */
    protected final void dismiss(DialogFragment ... dialogFragments) {
        if (dialogFragments == null
                || dialogFragments.length == 0) {
            return;
        }
        for (DialogFragment dialogFragment : dialogFragments) {
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
    }
}
