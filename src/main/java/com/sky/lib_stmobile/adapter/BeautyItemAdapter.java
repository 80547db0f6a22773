/*
 * RecyclerView adapter for a row of beauty adjustment items, each showing a name, a percent value
 * and an icon, with one row highlighted. onBindViewHolder fills each row from its BeautyItem and
 * gives the accent look to the row at selectedPosition. A tap goes through selectItem, which
 * stores the new position, reports it to the registered listener and rebinds every row so the old
 * highlight clears. selectItem calls the listener with no null check, so setOnItemClickListener
 * has to run before any row is tapped.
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

import com.sky.lib_stmobile.view.widget.BeautyType;

import java.util.ArrayList;

import app.beauty.BeautyItem;

import com.sky.fmstar.R;

public class BeautyItemAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Every accessor reads this raw list as BeautyItem elements. The caller's list is held as it
     * is and not copied, so changes to it show after the next notify.
     */
    ArrayList items;
    private BeautyItemAdapter.OnItemClickListener listener;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selectedPosition = 0;

    public ArrayList getItems() { return items; }

    public BeautyItemAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public int getItemCount() { return items.size(); }
    public BeautyItem getItem(int index) { return (BeautyItem) items.get(index); }
    /**
     * Linear scan that compares widget by reference. It returns the first match, or null when no
     * item has that type.
     */
    public BeautyItem findItemByType(BeautyType type) {
        for (BeautyItem item : (ArrayList<BeautyItem>) items) { if (item.widget == type) return item; }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, BeautyItem item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.beauty_item, parent, false);
        return new BeautyItemViewHolder(view);
    }


    class BeautyItemViewHolder extends RecyclerView.ViewHolder {
        View root;
        TextView title;
        TextView value;
        ImageView icon;

        public BeautyItemViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            title = itemView.findViewById(R.id.itemName);
            value = itemView.findViewById(R.id.itemValue);
            icon = itemView.findViewById(R.id.itemIcon);
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows. That moves the highlight and also refreshes the
     * position that each row's click lambda captured.
     */
    private void selectItem(int position, BeautyItem item, View itemView) {
        this.selectedPosition = position;
        listener.onItemClick(position, item);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BeautyItemViewHolder itemHolder = (BeautyItemViewHolder) holder;
        BeautyItem item = (BeautyItem) items.get(position);
        BeautyType type = item.widget;
        // The value text is hidden with INVISIBLE, which keeps its space, for TYPE_HIGH_BACK and
        // TYPE_MX_HIGH_THIN_FACE. A null type matches neither comparison, so its value is shown.
        if (type != null && type == BeautyType.TYPE_HIGH_BACK || type == BeautyType.TYPE_MX_HIGH_THIN_FACE) {
            itemHolder.value.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.value.setVisibility(View.VISIBLE);
        }
        // This check only hides the value. It must stay after the branch above, which would
        // otherwise make the value visible again for these two types.
        if (type != null && type == BeautyType.TYPE_WHITENING_BACK || type == BeautyType.TYPE_BASIC_2) {
            itemHolder.value.setVisibility(View.INVISIBLE);
        }
        itemHolder.title.setText(((BeautyItem)items.get(position)).getText());
        // Progress is a fraction: 0.35 shows as 35, and 0.355 rounds to 36.
        int percent = Math.round(((BeautyItem)items.get(position)).getProgress() * 100.0f);
        itemHolder.value.setText(percent + "");
        // Colors and icon are reset to the unselected look on every bind because holders are
        // recycled. The selected block below overrides them for one row only.
        itemHolder.title.setTextColor(Color.parseColor("#B3FFFFFF"));
        itemHolder.value.setTextColor(Color.parseColor("#B3FFFFFF"));
        // A bitmap icon takes precedence; the resource id is used only when no bitmap is set.
        if (((BeautyItem)items.get(position)).getUnselectedIcon() != null) {
            itemHolder.icon.setImageBitmap(((BeautyItem)items.get(position)).getUnselectedIcon());
        } else {
            itemHolder.icon.setImageResource(((BeautyItem)items.get(position)).getUnselectedIconRes());
        }
        holder.itemView.setSelected(this.selectedPosition == position);

        if (selectedPosition == position) {
            itemHolder.value.setTextColor(Color.parseColor("#FFFF4081"));
            itemHolder.title.setTextColor(Color.parseColor("#FFFF4081"));
            if (((BeautyItem)items.get(position)).getSelectedIcon() != null) {
                itemHolder.icon.setImageBitmap(((BeautyItem)items.get(position)).getSelectedIcon());
            } else {
                itemHolder.icon.setImageResource(((BeautyItem)items.get(position)).getSelectedIconRes());
            }
        }

        // The lambda captures this bind's position and item. They stay current because every
        // selection rebinds all rows.
        holder.itemView.setOnClickListener(click -> {
            selectItem(position, item, click);
        });
    }
}
