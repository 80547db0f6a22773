/*
 * Builds its views in code, a 48 dp icon above a white name. It keeps the LuckyDrawConfig last set
 * so the panel can read it back through LuckyPanelItem. setFocus switches both the selected state
 * and the background colour.
 */
package com.sky.marslive.component.view.luckymonkey;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.model.LuckyDrawConfig;

import app.util2.DensityUtil;
import vb.LuckyPanelItem;

/**
 * One prize cell of the lucky-monkey panel: the prize icon over its name. The cell under the spin
 * focus is lit.
 */
public class PanelItemView extends LinearLayout implements LuckyPanelItem {
    private final AppCommonImage icon;
    private final TextView name;
    private LuckyDrawConfig data;

    public PanelItemView(Context context) {
        this(context, null);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new AppCommonImage(context, null);
        addView(icon, new LayoutParams(DensityUtil.dp2px(48), DensityUtil.dp2px(48)));
        name = new TextView(context);
        name.setTextColor(Color.WHITE);
        addView(name);
        // Starts unlit, with the normal background.
        setFocus(false);
    }

    public void setData(LuckyDrawConfig data) {
        // data must not be null; getData returns null until this is first called.
        this.data = data;
        name.setText(data.getPrizeName());
        icon.setImage(data.getIcon());
    }

    @Override
    public LuckyDrawConfig getData() {
        return data;
    }

    @Override
    public void setFocus(boolean focus) {
        // The selected state lets state-based drawables follow the focus too.
        setSelected(focus);
        setBackgroundColor(focus ? Color.parseColor("#FFC107") : Color.parseColor("#5C00B8"));
    }
}
