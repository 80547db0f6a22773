/*
 * Generic RecyclerView adapter that inflates one layout per row into the package's ViewHolder,
 * without data binding, and hands each row to the subclass's bindData. Optional click and
 * long-click listeners are attached to the row's root view when the holder is created, and at
 * click time they read the holder's current adapter position, so clicks on a row with no valid
 * position are dropped. Subclasses can hook holder creation through onViewHolderCreated and
 * disable listeners per view type through isItemEnabled.
 */
package com.app.frame.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.DialogListener;
import listener.LongClickListener;

/**
 * <p>
 * 通用适配器，和xml 无关系
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected LayoutInflater inflater;
    protected FragmentActivity activity;
    protected List items;
    protected int layoutId;

    public CommonAdapter(FragmentActivity activity, int layoutId, List items) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.layoutId = layoutId;
        this.items = items;
    }

    public Object getItem(int position) {
        // A position at or past the list size gives null instead of throwing; a null items list is
        // not checked here, unlike in getItemCount.
        if (position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    public void onViewHolderCreated(ViewHolder holder) {
    }

    public abstract void bindData(ViewHolder viewHolder, T item, int position);

    protected boolean isItemEnabled(int position) {
        return true;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder's own position field is refreshed on every bind, since a recycled holder
        // still holds the position of its last row.
        holder.setPosition(position);
        bindData(holder, (T) getItem(position), position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null convertView makes ViewHolder.create inflate layoutId afresh; the -1 position is
        // overwritten by setPosition on the first bind.
        ViewHolder viewHolder = ViewHolder.create(activity, null, parent, layoutId, -1);
        onViewHolderCreated(viewHolder);
        attachListeners(parent, viewHolder, viewType);
        return viewHolder;
    }

    protected void attachListeners(ViewGroup parent, final ViewHolder holder, int viewType) {
        // isItemEnabled receives the view type here, not an adapter position; returning false
        // leaves rows of that type without any listener.
        if (!isItemEnabled(viewType))
            return;

        // A listener set after a holder was created never reaches that holder; the inner null
        // check only stops clicks once the listener is cleared.
        if (itemClickListener != null) {
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        int position = getHolderPosition(holder);
                        if (position == RecyclerView.NO_POSITION)
                            return;
                        itemClickListener.onItemClick(parent, v, (T) getItem(position), position);
                    }
                }
            });
        }

        if (itemLongClickListener != null) {
            holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemLongClickListener != null) {
                        int position = getHolderPosition(holder);
                        // A holder with no valid position consumes the long press by returning
                        // true; a cleared listener returns false instead.
                        if (position == RecyclerView.NO_POSITION)
                            return true;
                        return itemLongClickListener.onItemLongClick(parent, v, (T) getItem(position), position);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Each listener is set through its setter below and read only when a holder is created and
     * when a click arrives.
     */
    private DialogListener<? super T> itemClickListener;
    private LongClickListener<? super T> itemLongClickListener;

    public void setItemClickListener(DialogListener<? super T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(LongClickListener<? super T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

}
