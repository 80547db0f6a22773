/*
 * Builds a date dialog in code: a right-aligned Cancel/OK row above a DatePicker, stacked in a
 * vertical layout. OK reads the picker, shifts its 0-based month to 1-12, passes the date to the
 * listener when one is set, then dismisses. The row's colours and the window's gravity are read
 * from StatusBarHelper's static state only once, in the constructor, so setStatusBarStyle and
 * setStatusBarMode must be called before the dialog is created to take effect.
 */
package picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import style.ColorStyleBuilder;
import style.StatusBarHelper;

/**
 * A dialog to pick a date: OK hands the picked year, month (1-12) and day to the listener, Cancel
 * only closes. Its bar takes the mode and colours last set on StatusBarHelper.
 */
public class DatePickerDialog extends Dialog {

    public interface OnDateSelectListener {
        void onDateSelected(int year, int month, int day);
    }

    private final DatePicker datePicker;
    /**
     * Null until set; OK then only dismisses.
     */
    private OnDateSelectListener onDateSelectListener;

    public DatePickerDialog(Activity activity) {
        super(activity);
        datePicker = new DatePicker(activity);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (onDateSelectListener != null) {
                // DatePicker months run 0-11, so +1 gives 1-12: a picked March (2) is handed on as
                // 3.
                onDateSelectListener.onDateSelected(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
            }
            dismiss();
        });
        ColorStyleBuilder style = StatusBarHelper.getStatusBarStyle();
        // A colour of 0 counts as unset, so the default background and text colours stay.
        if (style.getBackgroundColor() != 0) buttons.setBackgroundColor(style.getBackgroundColor());
        if (style.getTextColor() != 0) {
            cancel.setTextColor(style.getTextColor());
            ok.setTextColor(style.getTextColor());
        }
        buttons.addView(cancel);
        buttons.addView(ok);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(buttons);
        content.addView(datePicker);
        setContentView(content);
        // getWindow() may return null, hence the check; mode 0 docks the dialog at the bottom, and
        // any other mode keeps the default position.
        if (StatusBarHelper.getStatusBarMode() == 0 && getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /** Shows the given date (month 1-12) when the dialog opens. */
    public void setDate(int year, int month, int day) {
        // Undoes the +1 made by OK: month 12 goes to DatePicker as 11.
        datePicker.updateDate(year, month - 1, day);
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        onDateSelectListener = listener;
    }
}
