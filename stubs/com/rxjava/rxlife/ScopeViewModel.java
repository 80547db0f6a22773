// Replacement for RxLife's ScopeViewModel (not the library): the AndroidViewModel base that the app's
// BaseViewModel extends.
package com.rxjava.rxlife;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class ScopeViewModel extends AndroidViewModel {

    public ScopeViewModel(@NonNull Application application) {
        super(application);
    }
}
