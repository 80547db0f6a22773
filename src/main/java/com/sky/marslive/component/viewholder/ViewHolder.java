package com.sky.marslive.component.viewholder;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ViewHolder extends BaseViewHolder {

    /**
     * The item view is passed up and must not be null; only subclasses can construct this.
     */
    protected ViewHolder(View view) {
        super(view);
    }

}
