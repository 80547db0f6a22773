/*
 * Bottom popup that hosts a FontAdjustView inflated from pop_font_adjust and registers itself as
 * that view's font-change listener. The class is abstract, so a subclass decides how to react to
 * changes. The constructor builds the whole window, so setFontSize can be called right after
 * construction to preset the inner view before or after showAtBottom.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.sky.fmstar.R;
import com.sky.marslive.utils.FontAdjustView;

public abstract class FontAdjustPopupWindow extends PopupWindow implements FontAdjustView.OnFontChangeListener{
    private Context context;
    private FontAdjustView fontAdjustView;

    public FontAdjustPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.pop_font_adjust, null);
        fontAdjustView = view.findViewById(R.id.font_adjust);
        fontAdjustView.setOnFontChangeListener(this);
        setContentView(view);
        // The width spans the full screen and the height wraps the inflated content.
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.popwin_anim_style);
        // A transparent but non-null background, together with focusable, lets outside touches and
        // the back key close the window.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setFontSize(float fontSize){
        fontAdjustView.setFontSize(fontSize);
    }

    public void showAtBottom(View v) {
        // The anchor view only supplies the window to attach to; with zero offsets the popup sits
        // flush at the bottom.
        super.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
}
