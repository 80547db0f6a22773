/*
 * Shows a "downloading" notice with no buttons that the user cannot cancel by back key or outside
 * touch; it closes only when other code dismisses it.
 */
package com.sky.marslive.component.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.sky.fmstar.R;

public class UpdateTipDialogFragment extends DialogFragment {
  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.downloading)
        .setMessage(R.string.download_tip)
        .setCancelable(false)
        .create();
    dialog.setCanceledOnTouchOutside(false);
    // The flag is set on the fragment as well as on the dialog, so neither allows cancelling.
    setCancelable(false);
    return dialog;
  }

}
