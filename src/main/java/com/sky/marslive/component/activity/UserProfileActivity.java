/*
 * Hosts the EditProfileFragment for editing the profile and serves as its LoadingCallback through
 * a lazily created waiting dialog. onCreate reads the "no_phone" extra to show a one-time auth tip
 * and adds the fragment once under a fixed tag. It also keeps the title at edit_profile whenever
 * the back stack empties. The Home menu item hides the keyboard before going back.
 */
package com.sky.marslive.component.activity;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sky.fmstar.R;
import com.sky.marslive.component.fragment.AppBaseDF;
import com.sky.marslive.component.fragment.AppWaitingDialog;
import com.sky.marslive.component.fragment.EditProfileFragment;

import callback.LoadingCallback;

import app.util2.KeyboardUtils;

/**
 * 编辑资料
 */
public class UserProfileActivity extends AppRootActivity implements LoadingCallback {

    /**
     * Set from the "no_phone" extra and cleared after the tip is shown, so showAuthTip shows it at
     * most once per instance.
     */
    private boolean noPhone;

    private AppWaitingDialog waitingDialog;

    private void showAuthTip() {
        if (noPhone) {
            new AlertDialog.Builder(this).setMessage(R.string.auth_tip).setPositiveButton(R.string.i_know, null).show();
            noPhone = false;
        }
    }

    /**
     * Resets the title only at the root level, when no back-stack entries remain; deeper levels
     * keep whatever title is set.
     */
    private void updateTitle(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            setTitle(R.string.edit_profile);
        }
    }

    /**
     * Reuses one dialog per activity and returns early if it is already showing, so repeated calls
     * don't stack dialogs.
     */
    @Override
    public void showLoading() {
        AppWaitingDialog dialog = waitingDialog;
        if (dialog == null) {
            dialog = new AppWaitingDialog();
            waitingDialog = dialog;
        }
        if (dialog.isDialogShowing()) {
            return;
        }
        dialog.showSafely(getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        AppBaseDF dialog = waitingDialog;
        if (dialog != null && dialog.isDialogShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without an extras bundle, noPhone stays false and no tip appears.
            noPhone = extras.getBoolean("no_phone");
        }
        showAuthTip();

        setContentView(R.layout.fragment_layout);

        FragmentManager fragmentManager = getSupportFragmentManager();
        String fragmentTag = "EditProfileFragment";
        // After recreation the fragment manager restores the fragment, and adding it again would
        // stack two copies. The title and the back-stack listener are still set before returning.
        if (fragmentManager.findFragmentByTag(fragmentTag) != null) {
            // 防止重叠
            updateTitle(fragmentManager);
            fragmentManager.addOnBackStackChangedListener(() -> updateTitle(fragmentManager));
            return;
        }

        EditProfileFragment fragment = new EditProfileFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_container, fragment, fragmentTag);
        transaction.commit();
        setTitle(R.string.edit_profile);

        fragmentManager.addOnBackStackChangedListener(() -> updateTitle(fragmentManager));
    }

    /**
     * Home hides the keyboard before going back, and save is passed to the superclass. Any other
     * item is reported as handled with no action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            KeyboardUtils.hideKeyboard(this);
            onBackPressed();
            return true;
        } else if (id == R.id.save) {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
