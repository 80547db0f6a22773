/*
 * RecyclerView adapter behind FilterAdapterHost that lists filter resources with a thumbnail, a
 * title and a checkmark on the selected entry. Items must be ResourceItem instances, and each bind
 * loads the thumbnail from the item's path through ImageLoader. Tapping a thumbnail reports the
 * choice to the listener with selected set to true, then moves the selection, which rebinds all
 * rows.
 */
package com.sky.lib_stmobile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sky.lib_stmobile.view.widget.FilterAdapterHost;

import java.util.ArrayList;
import java.util.List;

import app.beauty.ResourceItem;

import com.sky.fmstar.R;

import support.ImageLoader;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> implements FilterAdapterHost {
    Context context;
    /**
     * The adapter owns this list, and setItems replaces it wholesale. Each bind casts its elements
     * to ResourceItem.
     */
    private final List items = new ArrayList();
    private OnFilterSelectedListener listener;
    private int selectedPosition = 0;
    private View.OnClickListener clickListener;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflater;

    public FilterAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.Adapter getAdapter() { return this; }

    @Override
    public void setOnFilterSelectedListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.filter_item, parent, false);
        return new FilterViewHolder(view);
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        View root;
        ImageView thumbnail;
        TextView label;
        ImageView checkmark;

        public FilterViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            thumbnail = itemView.findViewById(R.id.filterThumbnail);
            label = itemView.findViewById(R.id.filterName);
            checkmark = itemView.findViewById(R.id.filterSelected);
        }
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        final ResourceItem item = (ResourceItem) items.get(position);
        ImageLoader.loader.load(context, ((ResourceItem)items.get(position)).path, holder.thumbnail);
        holder.label.setText(((ResourceItem)items.get(position)).title);
        // The checkmark and label color are reset on every bind since holders are recycled. The
        // block below restores them only for the selected row.
        holder.checkmark.setVisibility(View.INVISIBLE);
        holder.itemView.setSelected(selectedPosition == position);
        holder.label.setTextColor(Color.parseColor("#B3FFFFFF"));
        if (selectedPosition == position) {
            holder.label.setText(((ResourceItem)items.get(position)).title);
            holder.checkmark.setVisibility(View.VISIBLE);
            holder.label.setTextColor(Color.parseColor("#FFFF4081"));
        }

        // Whole-row clicks are wired only when clickListener is non-null. The tag gives that
        // listener the row's position.
        if (clickListener != null) {
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(clickListener);
            holder.itemView.setSelected(selectedPosition == position);
        }

        holder.thumbnail.setOnClickListener(click -> {
            holder.itemView.setTag(position);
            holder.itemView.setSelected(selectedPosition == position);
            // The listener runs before setSelectedPosition, so inside the callback
            // selectedPosition still holds the previous choice. Passing item as a ContentEntity
            // compiles only because ResourceItem is assignable to it.
            listener.onFilterSelected(position, item, true, this);
            setSelectedPosition(position);
        });
    }
}
