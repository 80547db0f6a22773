/*
 * Hosts a RecordFragment in the shared fragment_layout container. On creation it makes the status
 * bar transparent only on SDK levels below Vanilla Ice Cream, inflates the layout, then adds a new
 * fragment tagged with its class simple name in one committed transaction.
 */
package com.sky.marslive.component.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseTopActivity;
import com.sky.marslive.component.fragment.RecordFragment;

public final class RecordActivity extends BaseTopActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) makeStatusBarTransparent(getWindow());
        setContentView(R.layout.fragment_layout);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_container, new RecordFragment(), RecordFragment.class.getSimpleName()).commit();
    }
}
