/*
 * Shows a row of overlapping avatar views, one per Pic, each with an optional gender badge.
 * setData removes all children and rebuilds them on each call.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.fmstar.R;
import com.sky.marslive.model.Pic;

import java.util.List;

import app.util2.DensityUtil;

public class OnlineAnchorLayout<T extends Pic> extends FrameLayout {
    private static final int AVATAR_SIZE = DensityUtil.dpToPx(30f);
    private static final int AVATAR_SPACING = DensityUtil.dpToPx(25f);

    public OnlineAnchorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnlineAnchorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setData(List<T> datas) {
        removeAllViews();
        // The first item gets the largest left margin and each later one moves 25dp left, so the
        // first item sits rightmost. For example, three items get margins of 50, 25 and 0 dp,
        // which overlaps the 30dp avatars by 5dp. Later-added children draw on top.
        int marginStart = (datas.size() - 1) * AVATAR_SPACING;
        for (int i = 0; i < datas.size(); i++) {
            VideoAnchorView v = new VideoAnchorView(getContext());
            FrameLayout.LayoutParams lp = new LayoutParams(AVATAR_SIZE, AVATAR_SIZE);
            lp.setMargins(marginStart, 0, 0, 0);
            v.setLayoutParams(lp);
            v.binding.ivUserHead.loadSized(datas.get(i).getPic(),AVATAR_SIZE,AVATAR_SIZE);
            int sex = datas.get(i).getGender();
            // Gender -1 hides the badge, 1 shows the boy icon, and every other value shows the
            // girl icon.
            if (sex == -1) {
                v.binding.ivSex.setVisibility(GONE);
            } else {
                v.binding.ivSex.setVisibility(VISIBLE);
                if (sex == 1) {
                    v.binding.ivSex.setImageResource(R.drawable.boy);
                } else {
                    v.binding.ivSex.setImageResource(R.drawable.girl);
                }
            }
            addView(v);
            marginStart -= AVATAR_SPACING;
        }
    }
}
