/*
 * Base RecyclerView adapter that holds the item list and the optional click and long-click
 * listeners, which subclasses attach to each holder's itemView through bindClickListener and
 * bindLongClickListener. The attached lambdas call the dispatch methods, which read the holder's
 * adapter position at click time and pass the item at that position to the listener. A listener
 * must be set before holders are created, since the bind methods attach nothing while it is null.
 */
package com.app.frame.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.DialogListener;
import listener.LongClickListener;

public abstract class OnItemClickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * A raw list shared with subclasses, which cast its elements to T.
     */
    protected List items;

    public OnItemClickAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the same list object passed to the constructor, so changes made through it change
     * what the adapter shows once it is notified.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * 统一判断 itemClick是否为空
     */
    private void dispatchClick(RecyclerView.ViewHolder holder,
                               ViewGroup parent,
                               View v) {
        if (itemClickListener == null) return;

        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        // A position no longer inside the list, for example 5 after the list has shrunk to 3
        // items, is dropped without calling the listener.
        if (getItemCount() > 0 && position < getItemCount()) {
            itemClickListener.onItemClick(parent, v, (T) items.get(position), position);
        }

    }

    /**
     * 统一判断 itemLongClick是否为空
     */
    private boolean dispatchLongClick(RecyclerView.ViewHolder holder,
                                      ViewGroup parent,
                                      View v) {
        // Returning true with no listener, or for a holder with no valid position, consumes the
        // long press.
        if (itemLongClickListener == null) return true;

        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return true;

        return itemLongClickListener.onItemLongClick(parent, v, (T) items.get(position), position);
    }

    protected final void bindClickListener(
            ViewGroup parent,
            RecyclerView.ViewHolder holder
    ) {
        // The lambda captures this holder and parent, so later clicks are routed through
        // dispatchClick using the position the holder has at that time.
        if (itemClickListener == null) return;

        holder.itemView.setOnClickListener(v -> dispatchClick(holder, parent, v));
    }


    private DialogListener<? super T> itemClickListener;

    public DialogListener<? super T> getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(DialogListener<? super T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected final void bindLongClickListener(ViewGroup parent, RecyclerView.ViewHolder holder) {
        if (itemLongClickListener == null) return;
        holder.itemView.setOnLongClickListener(v -> dispatchLongClick(holder, parent, v));
    }

    private LongClickListener<? super T> itemLongClickListener;

    public void setItemLongClickListener(LongClickListener<? super T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
