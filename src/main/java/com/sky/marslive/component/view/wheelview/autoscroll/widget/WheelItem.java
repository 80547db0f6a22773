/*
 * Row view for the wheel picker: it inflates wheel_view_item_list into itself, keeps the index
 * text, name text and avatar image, and exposes setters that fill them.
 */
package com.sky.marslive.component.view.wheelview.autoscroll.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

/**
 * 选择器 item
 */
public class WheelItem extends FrameLayout {
    /**
     * 内容View
     */
    private AppCircleImage ivHead;
    private TextView tvIdx;
    private TextView tvName;
    public WheelItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WheelItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        // Passing this as the parent attaches the inflated layout, so root is this FrameLayout and
        // the lookups search its children.
        final View root = View.inflate(getContext(), R.layout.wheel_view_item_list, this);
        tvIdx = root.findViewById(R.id.tv_idx);
        tvName = root.findViewById(R.id.tv_name);
        ivHead = root.findViewById(R.id.iv_head);

        // Integer tags are set on the avatar and name views; findViewWithTag compares by equals,
        // so a lookup must pass the same boxed values 100 and 101.
        ivHead.setTag(100);
        tvName.setTag(101);
    }

    /**
     * 设置用户头像
     */
    public void setImage(String image) {
        // The avatar is made visible before loading, so an avatar hidden earlier reappears
        // whenever an image is set.
        ivHead.setVisibility(VISIBLE);
        ivHead.setImage(image);
    }

    /**
     * 设置TextView文本
     */
    public void setText(CharSequence text) {
        tvName.setText(text);
    }
    public void setUserIdx(CharSequence idx) {
        tvIdx.setText(idx);
    }
}
