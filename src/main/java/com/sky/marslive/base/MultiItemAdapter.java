/*
 * Multi-type list adapter whose view type for each row is the getItemType value of that row's
 * MultiItemEntity in the base class's items list.
 */
package com.sky.marslive.base;

import com.app.frame.adapter.BaseMultiItemAdapter;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class MultiItemAdapter<T extends MultiItemEntity> extends BaseMultiItemAdapter<T> {

    public MultiItemAdapter(List data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position) {
        return ((MultiItemEntity) items.get(position)).getItemType();
    }
}
