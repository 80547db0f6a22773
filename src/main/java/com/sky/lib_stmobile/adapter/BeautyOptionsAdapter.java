/*
 * RecyclerView adapter for a row of option tabs, each showing a BeautyWidgetRef label, with one
 * selected tab marked by an indicator and accent text color. setItems replaces the items. A tap
 * only reports the position and option to the listener. The highlight moves only when the caller
 * then calls setSelectedPosition.
 */
package com.sky.lib_stmobile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.beauty.BeautyWidgetRef;

import com.sky.fmstar.R;

public class BeautyOptionsAdapter extends RecyclerView.Adapter{
    private BeautyOptionsAdapter.OnOptionClickListener listener;
    /**
     * The adapter owns this list, and setItems copies the given options into it. getItems returns
     * this same list, so edits made through it skip notifyDataSetChanged.
     */
    private ArrayList items = new ArrayList();
    private int selectedPosition = 0;
    private Context context;

    public BeautyOptionsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Rebinds every row, so the previous tab's indicator clears and the new tab's indicator shows.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return items.size(); }
    public List getItems() { return items; }
    public void setItems(ArrayList options) {
        this.items.clear();
        this.items.addAll(options);
        notifyDataSetChanged();
    }

    public void setOnOptionClickListener(BeautyOptionsAdapter.OnOptionClickListener listener) {
        this.listener = listener;
    }

    public interface OnOptionClickListener {
        void onOptionClick(int position, BeautyWidgetRef option);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.beauty_option, null);
        return new BeautyOptionsAdapter.OptionViewHolder(view);
    }

    static class OptionViewHolder extends RecyclerView.ViewHolder {
        View root;
        TextView title;
        View indicator;

        public OptionViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            title = itemView.findViewById(R.id.optionName);
            indicator = itemView.findViewById(R.id.optionIndicator);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BeautyOptionsAdapter.OptionViewHolder optionHolder = (BeautyOptionsAdapter.OptionViewHolder) holder;
        BeautyWidgetRef option = (BeautyWidgetRef) items.get(position);
        optionHolder.title.setText(((BeautyWidgetRef)items.get(position)).label);
        optionHolder.title.setTextColor(Color.parseColor("#B3FFFFFF"));
        // Indicator and color are reset first because holders are recycled; only the selected row
        // turns them back on.
        optionHolder.indicator.setVisibility(View.INVISIBLE);
        holder.itemView.setSelected(this.selectedPosition == position);
        if (selectedPosition == position) {
            optionHolder.indicator.setVisibility(View.VISIBLE);
            optionHolder.title.setTextColor(Color.parseColor("#FFFF4081"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View click) {
                // Taps are ignored when no listener is set. selectedPosition is not changed here,
                // so setSelected repeats the bound state, and the row's tag records the tapped
                // position.
                if (listener != null) {
                    holder.itemView.setTag(position);
                    holder.itemView.setSelected(selectedPosition == position);
                    listener.onOptionClick(position, option);
                }
            }
        });
    }
}
