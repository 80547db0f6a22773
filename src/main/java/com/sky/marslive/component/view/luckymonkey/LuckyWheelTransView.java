/*
 * Inflates its layout into itself and fills the card's fields from a WheelUser on setData.
 */
package com.sky.marslive.component.view.luckymonkey;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.sky.marslive.databinding.ViewLuckyWheelTransBinding;

import wheel.WheelUser;

/**
 * One user card of the lucky wheel: id, photo and name.
 */
public class LuckyWheelTransView extends FrameLayout {
    private final ViewLuckyWheelTransBinding binding;

    public LuckyWheelTransView(Context context) {
        this(context, null);
    }

    public LuckyWheelTransView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this FrameLayout.
        binding = ViewLuckyWheelTransBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Fields show the last user given; call again for each new user.
     */
    public void setData(WheelUser user) {
        binding.tvIdx.setText(user.getUserIdx());
        binding.tvName.setText(user.getName());
        binding.ivHead.setImage(user.getPhoto());
    }
}
