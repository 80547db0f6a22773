/*
 * Hosts one of two debug screens in frame_debug, chosen by the intent's "type" extra: 1, which is
 * also the default when the extra is absent, shows AppDebugFragment titled "Debug", and any other
 * value shows AppNetCheckFragment.
 */
package com.sky.marslive.component.apptester;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sky.fmstar.R;
import com.sky.marslive.component.activity.AppRootActivity;

/**
 * App调试页面
 */
public final class AppDebugActivity extends AppRootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_miao_debug);

        Intent intent = getIntent();
        if (intent != null) {
            int type = intent.getIntExtra("type", 1);
            Fragment f = type == 1 ? AppDebugFragment.Companion.createInstance() : AppNetCheckFragment.Companion.newInstance();
            setTitle(type == 1 ? "Debug" : "网络诊断");
            // commitAllowingStateLoss lets the replace run even after state was saved, at the risk
            // that the transaction is not restored with the activity.
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_debug, f)
                    .commitAllowingStateLoss();
        }
    }

}
