package app.util2;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public abstract class KeyboardUtils {

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity context) {
        try {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            if (context.getCurrentFocus() != null) {
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(context.getCurrentFocus()
                        .getWindowToken(), 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyboardFor(EditText memo) {
        if (memo == null) {
            return;
        }
        final Context context = memo.getContext();
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(memo.getWindowToken(), 0);
    }

    private static void showKeyboardInternal(EditText finalEt) {
        showKeyboard(finalEt);
    }

    public static void showKeyboardDelayed(EditText memo, int delay) {
        if (memo == null) {
            return;
        }
        final EditText finalEt = memo;
        memo.postDelayed(() -> showKeyboardInternal(finalEt), delay);
    }

    public static void showKeyboard(EditText memo) {
        if (memo == null) {
            return;
        }
        final Context context = memo.getContext();
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 显示软键盘
        imm.showSoftInput(memo, InputMethodManager.SHOW_IMPLICIT);
    }
}
