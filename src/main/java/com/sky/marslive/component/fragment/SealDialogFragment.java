/*
 * Confirmation dialog whose text depends on the "seal_type" argument; a tap on the confirm button
 * is passed to the SealCallback set through setCallback. Only its two buttons close it, because
 * back-key and outside-touch cancelling are both turned off.
 */
package com.sky.marslive.component.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.sky.fmstar.R;

import callbacks.SealCallback;

public class SealDialogFragment extends DialogFragment {
  private SealCallback callback;
  private int sealType;

  private void onConfirm(DialogInterface dialog, int which) {
    // setCallback must have been called before the user confirms.
    callback.onConfirmed();
  }

  public void setCallback(SealCallback callback) {
    this.callback = callback;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    sealType = getArguments().getInt("seal_type");
    String confirmText;
    String message;
    // Type 0, which is also what a missing key returns, shows the seal prompt; any other value
    // uses the family-limit text for both the message and the button.
    if (sealType == 0) {
      message = getString(R.string.seal_tips);
      confirmText = getString(R.string.seal);
    } else {
      message = getString(R.string.room_family_limit);
      confirmText = getString(R.string.room_family_limit);
    }
    Dialog dialog = new AlertDialog.Builder(getActivity()).setMessage(message)
        .setPositiveButton(confirmText, this::onConfirm)
        .setNegativeButton(R.string.cancel, null)
        .setCancelable(false)
        .create();
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }
}
