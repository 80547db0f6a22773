/*
 * Shows SealDialogFragment in a bare AppCompat activity with a seal_type argument and checks its
 * message and buttons. With type 0 the message is seal_tips and the positive button calls the
 * callback once; with type 1 it is the family-limit text, and the negative button closes the
 * dialog without calling the callback.
 */
package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sky.fmstar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SealDialogFragmentTest {

    private AlertDialog show(int sealType, SealDialogFragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup runs onCreate, because an AppCompat AlertDialog needs an AppCompat
        // theme on its context.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        Bundle args = new Bundle();
        args.putInt("seal_type", sealType);
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "dialog_seal_fragment");
        // show only commits a fragment transaction; idling the main looper runs it, so getDialog
        // returns the built dialog rather than null.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) fragment.getDialog();
    }

    @Test
    public void confirmingTheSealTellsTheCallback() {
        SealDialogFragment fragment = new SealDialogFragment();
        // Held in an array so the callback lambda can bump it.
        int[] confirmed = {0};
        fragment.setCallback(() -> confirmed[0]++);
        AlertDialog dialog = show(0, fragment);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(dialog.getContext().getString(R.string.seal_tips), message.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the looper so work the click posts has run before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, confirmed[0]);
    }

    @Test
    public void anOtherTypeAsksAboutTheFamilyLimitAndCancelConfirmsNothing() {
        SealDialogFragment fragment = new SealDialogFragment();
        int[] confirmed = {0};
        fragment.setCallback(() -> confirmed[0]++);
        AlertDialog dialog = show(1, fragment);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(dialog.getContext().getString(R.string.room_family_limit), message.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, confirmed[0]);
        assertTrue(!dialog.isShowing());
    }
}
