/*
 * Contract for a filter list: callers set items, selection and a listener, and getAdapter returns
 * the RecyclerView adapter itself. Each selection reports the position, the item, a flag and the
 * adapter that raised it.
 */
package com.sky.lib_stmobile.view.widget;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.content.ContentEntity;

public interface FilterAdapterHost {
    RecyclerView.Adapter getAdapter();
    void setOnFilterSelectedListener(FilterAdapterHost.OnFilterSelectedListener listener);
    void setItems(List items);
    void setSelectedPosition(int position);

    public interface OnFilterSelectedListener {
        void onFilterSelected(int position, ContentEntity item, boolean selected, RecyclerView.Adapter adapter);
    }
}
