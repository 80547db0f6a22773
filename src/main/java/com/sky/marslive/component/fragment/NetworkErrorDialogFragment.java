/*
 * An uncancelable network-error alert. OK opens the Wi-Fi settings screen, and Cancel kills the
 * process, so the user cannot just dismiss it and continue.
 */
package com.sky.marslive.component.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;

import app.util2.AppUtils;

/**
 * 网络异常，打开setting界面弹窗
 */
public class NetworkErrorDialogFragment extends AppBaseDF {

    private void onSettingsClick(DialogInterface dialog, int which) {
        ComponentActivity activity = getActivity();
        if (activity == null) return;
        // Launched for a result with request code 0x100 through the hosting activity, so any
        // result goes to the activity, not this fragment. It is skipped if the fragment is
        // detached.
        activity.startActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 0x100);
    }

    private static void onCancelClick(DialogInterface dialog, int which) {
        AppUtils.killCurrentProcess();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocks back-press dismissal. Together with setCanceledOnTouchOutside below, only the two
        // buttons can close it.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built on BaseApp's current activity rather than getActivity().
        AlertDialog dialog = new AlertDialog.Builder(BaseApp.getInstance2().getCurrentActivity())
                .setMessage(R.string.network_unavailable)
                .setNegativeButton(android.R.string.cancel, (dialog1, which) -> onCancelClick(dialog1, which))
                .setPositiveButton(android.R.string.ok, (dialog1, which) -> onSettingsClick(dialog1, which))
                .create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
