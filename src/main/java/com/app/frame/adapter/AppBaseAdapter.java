/*
 * Base for single-layout RecyclerView adapters using data binding: each row is inflated from the
 * one layout id given at construction, wrapped in a BindingViewHolder, and passed to the
 * subclass's bindItem with its item and position. Click and long-click listeners from
 * OnItemClickAdapter are attached when a holder is created, so they must be set before the
 * RecyclerView creates its rows.
 */
package com.app.frame.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import listener.ItemClickListener;

/**
 * <p>
 * 单布局适配器，使用DataBinding
 */
public abstract class AppBaseAdapter<T, VB extends ViewDataBinding> extends OnItemClickAdapter<T, BindingViewHolder<VB>> {

    private int layoutId;
    /**
     * Stored only for subclasses to use in bindItem; this class never calls it.
     */
    protected ItemClickListener eventListener;


    public AppBaseAdapter(List<T> items, int layoutId) {
        super(items);
        this.layoutId = layoutId;
    }

    /**
     * Resolves string resource id with params as format arguments, using the context of the
     * binding's root view.
     */
    public String formatString(ViewDataBinding dataBinding, int id, Object... params) {
        return dataBinding.getRoot().getContext().getString(id, params);
    }

    protected abstract void bindItem(VB dataBinding, T t, int index);

    @Override
    public final void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // Both casts are unchecked: items is a raw list and the binding is whatever layoutId
        // inflated, so a mismatch appears as a ClassCastException inside bindItem.
        bindItem((VB) binding, (T) items.get(position), position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the item view to parent itself.
        VB viewBinding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false);
        BindingViewHolder<VB> viewHolder = new BindingViewHolder(viewBinding);
        bindClickListener(parent, viewHolder);
        bindLongClickListener(parent, viewHolder);
        return viewHolder;
    }

    public void setEventListener(ItemClickListener clickListener) {
        this.eventListener = clickListener;
    }
}
