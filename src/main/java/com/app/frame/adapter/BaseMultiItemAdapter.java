/*
 * Base for RecyclerView adapters that choose a data-binding layout per view type: subclasses call
 * registerLayout to map each type to a layout id, onCreateViewHolder inflates the layout
 * registered for the incoming viewType, and bindMultiItem receives the binding, item and position.
 * Only the click listener is attached at holder creation; the long-click listener is not.
 */
package com.app.frame.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import listener.ItemClickListener;
import listener.MessageClickListener;

/**
 * 多布局适配器
 */
public abstract class BaseMultiItemAdapter<T> extends OnItemClickAdapter<T, BindingViewHolder> {

    /**
     * Created by the first registerLayout call and null until then, so at least one layout must be
     * registered before any holder is created.
     */
    private SparseIntArray layoutIdMap;
    protected ItemClickListener eventListener;
    /**
     * Stored only for subclasses; this class never calls it.
     */
    protected MessageClickListener itemListener;


    public BaseMultiItemAdapter(List<T> items) {
        super(items);
    }


    private int getLayoutIdForType(int type) {
        // -404 is returned for a type with no registered layout and is passed straight to
        // inflation, which has no such layout to find.
        return layoutIdMap.get(type, -404);
    }

    protected void registerLayout(int type, int layoutId) {
        if (layoutIdMap == null) {
            layoutIdMap = new SparseIntArray();
        }
        // Registering the same type again replaces its layout id.
        layoutIdMap.put(type, layoutId);
    }

    protected abstract void bindMultiItem(ViewDataBinding dataBinding, T t, int index);

    @Override
    public final void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        bindMultiItem(binding, (T) items.get(position), position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewBinding = DataBindingUtil.inflate(layoutInflater, getLayoutIdForType(viewType), parent, false);
        BindingViewHolder<ViewDataBinding> viewHolder = new BindingViewHolder(viewBinding);
        bindClickListener(parent, viewHolder);
        return viewHolder;
    }

    public void setEventListener(ItemClickListener clickListener) {
        this.eventListener = clickListener;
    }

    public void setItemListener(MessageClickListener clickListener) {
        this.itemListener = clickListener;
    }

}
