/*
 * Shows and hides the soft keyboard through the InputMethodManager, either for an activity's
 * focused view or for a given EditText. Showing can also be delayed until a posted wait has
 * passed.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public abstract class KeyboardUtils {

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            // Without a focused view there is no window token to hide against, so nothing happens.
            // Any exception is printed and swallowed.
            if (activity.getCurrentFocus() != null) {
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyboardFor(EditText editText) {
        if (editText == null) {
            return;
        }
        final Context context = editText.getContext();
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private static void showKeyboardInternal(EditText editText) {
        showKeyboard(editText);
    }

    /**
     * Posts to the view's message queue, so the request runs on the UI thread after delay
     * milliseconds. A null field returns at once.
     */
    public static void showKeyboardDelayed(EditText editText, int delay) {
        if (editText == null) {
            return;
        }
        editText.postDelayed(() -> showKeyboardInternal(editText), delay);
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it; the request only takes effect for a
     * view that has input focus.
     */
    public static void showKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        final Context context = editText.getContext();
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 显示软键盘
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
