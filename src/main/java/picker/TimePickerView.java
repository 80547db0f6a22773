/*
 * Three NumberPicker wheels laid side by side in hour, minute, second order, each made by
 * addWheel. Getters read the wheels directly, and setTime writes all three. For any mode other
 * than 0, setTimeMode hides the seconds wheel and resets it to 0.
 */
package picker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Hour, minute and second wheels. Time mode 0 shows all three; any other mode hides the seconds.
 */
public class TimePickerView extends LinearLayout {

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final NumberPicker secondPicker;

    public TimePickerView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourPicker = addWheel(23);
        minutePicker = addWheel(59);
        secondPicker = addWheel(59);
    }

    /**
     * Each wheel runs from 0 to max. The Locale.US formatter pads values to two digits, so 7 shows
     * as 07. Width 0 with weight 1 splits the row evenly among the visible wheels.
     */
    private NumberPicker addWheel(int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(value -> String.format(java.util.Locale.US, "%02d", value));
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setTimeMode(int mode) {
        // GONE frees the seconds' share of the width for the other two wheels.
        secondPicker.setVisibility(mode == 0 ? VISIBLE : GONE);
        if (mode != 0) {
            secondPicker.setValue(0);
        }
    }

    public void setTime(int hour, int minute, int second) {
        hourPicker.setValue(hour);
        minutePicker.setValue(minute);
        secondPicker.setValue(second);
    }

    public int getHour() {
        return hourPicker.getValue();
    }

    public int getMinute() {
        return minutePicker.getValue();
    }

    public int getSecond() {
        return secondPicker.getValue();
    }
}
