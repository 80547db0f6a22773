/*
 * Static dialog helpers on a FragmentManager: one closes every DialogFragment it currently holds,
 * and one shows an AppCommonDF that asks the user to bind a phone.
 */
package app.util2;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sky.fmstar.R;
import com.sky.marslive.component.fragment.AppCommonDF;

import java.util.List;

import kotlin.Unit;

public abstract class DialogUtils {

    public static void dismissDialogFragments(FragmentManager fragmentManager) {
        if (fragmentManager == null) return;

        List<Fragment> fragments = fragmentManager.getFragments();
        // No fragments means nothing to dismiss; the check also keeps the loop off an empty list.
        if (StringUtils2.isEmpty(fragments)) return;
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                // Allowing state loss lets this run even after the host has saved its instance
                // state.
                dialogFragment.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * The button index is read and then discarded, so neither button does anything beyond the
     * dialog's own handling; returning null satisfies the Kotlin Unit callback type.
     */
    private static Unit ignoreClick(Integer which) {
        which.intValue();
        return null;
    }

    public static boolean showBindPhoneDialog(FragmentManager fragmentManager, Context context) {
        AppCommonDF dialog = AppCommonDF.newInstanceWithButtons(
                context.getResources().getString(R.string.please_bind_phone),
                R.string.no_bind,
                R.string.immediately_bind);
        dialog.setOnClickCallback(which -> ignoreClick((Integer) which));
        dialog.showSafely(fragmentManager);
        // Always returns true once showSafely has been called.
        return true;
    }

}
