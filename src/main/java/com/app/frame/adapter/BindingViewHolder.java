/*
 * Wraps a data binding so RecyclerView uses its root as the item view and adapters can get the
 * binding back when binding rows. The type parameter does not narrow getBinding, which returns
 * ViewDataBinding, so callers cast.
 */
package com.app.frame.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

    }
    public ViewDataBinding getBinding() {
        return binding;
    }
}
