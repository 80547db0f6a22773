/*
 * Inflates item_video_anchor_view through data binding and adds its root as this layout's child.
 * The binding is exposed publicly, so callers fill the views through it. Every constructor chains
 * down to the three-argument one.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sky.fmstar.R;
import com.sky.marslive.databinding.ItemVideoAnchorViewBinding;

public class VideoAnchorView extends RelativeLayout {
    public ItemVideoAnchorViewBinding binding;

    public VideoAnchorView(Context context) {
        this(context, null);
    }

    public VideoAnchorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoAnchorView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the parent with attach set to false lets the root's XML layout
        // attributes be read as RelativeLayout params, and addView then attaches it exactly once.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_video_anchor_view,
                this, false);
        addView(binding.getRoot());
    }
}
