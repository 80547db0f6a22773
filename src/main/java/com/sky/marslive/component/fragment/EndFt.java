/*
 * Base fragment that holds an EndListener, through which subclasses report an end action or hand
 * over an anchor user.
 */
package com.sky.marslive.component.fragment;

import androidx.fragment.app.Fragment;

import com.sky.marslive.model.AppLiveUser;

public class EndFt extends Fragment {

    protected EndListener listener;

    public void setListener(EndListener listener) {
        this.listener = listener;
    }

    public interface EndListener {

        void onEndAction();

        void onEndUser(AppLiveUser anchor);

    }
}
