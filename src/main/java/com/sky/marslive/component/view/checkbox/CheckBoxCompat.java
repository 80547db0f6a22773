/*
 * An AppCompatRadioButton that adds nothing, so checking one tab unchecks the others, as in a
 * radio group.
 */
package com.sky.marslive.component.view.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A tab of a {@link CheckGroup}. */
public class CheckBoxCompat extends AppCompatRadioButton {

    public CheckBoxCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
