/*
 * Builds a time dialog in code: a TimePickerView above a right-aligned Cancel/OK row in a vertical
 * layout. OK reads the three wheels, passes them to the listener when one is set, then dismisses.
 * Callers reach the wheels through getPickerView to preset the time or hide the seconds before
 * showing. Unlike DatePickerDialog, it reads no colours or mode from StatusBarHelper.
 */
package picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A dialog to pick a time of day: its wheels are the pickerView; OK hands the picked hour, minute
 * and second to the listener, Cancel only closes.
 */
public class TimePickerDialog extends Dialog {

    public interface OnTimeSelectListener {
        void onTimeSelected(int hour, int minute, int second);
    }

    private final TimePickerView pickerView;
    private OnTimeSelectListener onTimeSelectListener;

    public TimePickerDialog(Activity activity) {
        super(activity);
        pickerView = new TimePickerView(activity);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (onTimeSelectListener != null) {
                // The second is read even when its wheel is hidden; setTimeMode zeroes it in that
                // case, so hidden seconds come out as 0.
                onTimeSelectListener.onTimeSelected(pickerView.getHour(), pickerView.getMinute(), pickerView.getSecond());
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(ok);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(pickerView);
        content.addView(buttons);
        setContentView(content);
    }

    /**
     * Returns the live wheels, so calls made through it change this dialog.
     */
    public TimePickerView getPickerView() {
        return pickerView;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        onTimeSelectListener = listener;
    }
}
