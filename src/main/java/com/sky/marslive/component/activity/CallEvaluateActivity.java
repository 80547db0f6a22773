/*
 * Hosts the user-evaluation fragment and passes it the target user index read from the launching
 * intent.
 */
package com.sky.marslive.component.activity;

import android.os.Bundle;

import com.sky.fmstar.R;
import com.sky.marslive.component.fragment.CallEvaluateFt;

public final class CallEvaluateActivity extends AppRootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_layout);
        setTitle(R.string.evalute_user);
        // When the extra is absent this is 0, and that 0 goes to the fragment unchanged.
        long toUserIdx = getIntent().getLongExtra("to_user_other", 0);
        // The fragment goes into fl_container under its simple class name as tag.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, CallEvaluateFt.Companion.newInstance(toUserIdx), CallEvaluateFt.class.getSimpleName())
                .commit();
    }

}
