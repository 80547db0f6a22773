package com.sky.marslive.component.viewholder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ViewHolder extends BaseViewHolder {

    /**
     * A null item view is passed up; only subclasses can construct this.
     */
    protected ViewHolder() {
        super(null);
    }

}
