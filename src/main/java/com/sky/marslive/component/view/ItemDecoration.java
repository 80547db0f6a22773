/*
 * Gives the library's SuspensionDecoration a fixed look: 15 sp title text converted to pixels, a
 * 25 dp title height, and the accent and profile background colors.
 */
package com.sky.marslive.component.view;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.sky.fmstar.R;

import java.util.List;

import app.util2.DensityUtil;

public class ItemDecoration extends SuspensionDecoration {

    private Context context;

    public ItemDecoration(Context context, List mDatas) {
        super(context, mDatas);
        this.context = context;
        applyStyle();
    }

    /**
     * Runs after the context is stored, because the sp conversion and color lookups need it.
     */
    private void applyStyle() {
        setmTitleFontSize(DensityUtil.sp2px(context, 15.0f));
        setmTitleHeight(DensityUtil.dp2px(25.0f));
        setColorTitleFont(ContextCompat.getColor(context, R.color.color_accent));
        setColorTitleBg(ContextCompat.getColor(context, R.color.profile_bg));
    }
}
