/*
 * Shows wish gift boxes as quarter-screen-wide tiles and reports the tapped box to an
 * OnBoxSelectListener. Each holder binds its AppBox through bind(), which draws icon, name, price
 * and a selected background from isWishSelect, and hides the tile for a null entry. The selection
 * highlight is read from the boxes themselves, so changing it means changing the boxes and
 * rebinding.
 */
package com.sky.marslive.component.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.model.AppBox;

import java.util.List;

import app.util2.DensityUtil;

public class WishGiftPanelAdapter extends RecyclerView.Adapter<WishGiftPanelAdapter.ViewHolder> {
    private final        LayoutInflater   inflater;
    private final        List             boxes;
    private OnBoxSelectListener listener;

    public WishGiftPanelAdapter(List boxes) {
        this.boxes = boxes;
        // Built from the application context returned by BaseApp.getInstance2(), not from an
        // activity.
        this.inflater = LayoutInflater.from(BaseApp.getInstance2());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener is handed over at bind time, so setting it later only affects items bound
        // afterwards.
        holder.bind((AppBox) boxes.get(position), listener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_wish_gift_setting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return boxes == null ? 0 : boxes.size();
    }

    public void setOnBoxSelectListener(OnBoxSelectListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private AppCommonImage icon;
        private TextView       priceView;
        private TextView       nameView;
        private ConstraintLayout rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fixes each tile to a quarter of the screen width, for example 270px on a 1080px-wide
            // screen; this relies on the layout params set when inflating with a parent.
            itemView.getLayoutParams().width = DensityUtil.getScreenWidth(BaseApp.getInstance2()) / 4;
            this.icon = itemView.findViewById(R.id.iv_gift);
            this.nameView = itemView.findViewById(R.id.tv_name);
            this.priceView = itemView.findViewById(R.id.tv_price);
            this.rootLayout = itemView.findViewById(R.id.layout_root);
        }

        public void bind(AppBox box, OnBoxSelectListener listener) {
            // A null box hides the tile with GONE instead of removing the position.
            if (box != null) {
                itemView.setVisibility(View.VISIBLE);
                icon.setImage(box.getHotIcon());
                nameView.setText(box.getName());
                // Appending an empty string turns the price into text.
                priceView.setText(box.getPrice() + "");
                // Both branches set the background so a recycled tile does not keep the selected
                // shape.
                if (box.isWishSelect()) {
                    rootLayout.setBackgroundResource(R.drawable.shape_wish_gift_selected);
                } else {
                    rootLayout.setBackground(null);
                }
                // The listener is checked for null at tap time, since none may have been set.
                itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onBoxSelected(box);
                    }
                });
            } else {
                itemView.setVisibility(View.GONE);
            }
        }
    }

    public interface OnBoxSelectListener {
        void onBoxSelected(AppBox box);
    }
}
