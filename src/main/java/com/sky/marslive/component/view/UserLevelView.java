/*
 * RelativeLayout that inflates view_level into itself, caches the level TextView and displays an
 * integer level. The constructor inflates first, then applies 2dp horizontal padding and vertical
 * centering.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sky.fmstar.R;

import app.util2.DensityUtil;

public class UserLevelView extends RelativeLayout {
    private TextView levelText;
    public UserLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflateLayout and initViews are overridable and run from the constructor, so a subclass
        // override runs before that subclass's own fields are initialized.
        inflateLayout(context);
        int padding = DensityUtil.dp2px(2.0F);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    protected void initViews() {
        levelText = findViewById(R.id.user_level_text);
    }

    public void setLevel(int level) {
        // The level is converted to a String so setText does not treat the int as a string
        // resource id.
        levelText.setText(String.valueOf(level));
    }

    protected void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_level, this, true);
        initViews();
    }
}
