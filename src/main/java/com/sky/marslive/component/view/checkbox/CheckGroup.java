package com.sky.marslive.component.view.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** A row of {@link CheckBoxCompat} tabs of which one is checked at a time. */
public class CheckGroup extends RadioGroup {

    public CheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
