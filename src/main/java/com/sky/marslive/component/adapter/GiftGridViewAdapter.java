/*
 * Binds gift cells in a grid. A PropGift shows its count with a unit suffix, and other gifts show
 * a price unless their id is 32 or 33. Each cell forwards clicks to eventListener with its
 * position. Cells after the first four get a negative top margin of 10dp. An item flagged for
 * auto-select clicks itself once during binding.
 */
package com.sky.marslive.component.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.databinding.ItemGiftBinding;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.PropGift;

import app.util2.DensityUtil;

public class GiftGridViewAdapter extends AppBaseAdapter<AppBox, ItemGiftBinding> {

    /**
     * Passes a null list and layout id 0 to the base class. It is protected, so it can only be
     * created from the same package or a subclass.
     */
    protected GiftGridViewAdapter() {
        super(null, 0);
    }

    private void onItemClicked(int position, View v) {
        // Clicks are dropped while no eventListener is set.
        if (eventListener != null) {
            eventListener.onItemClick(v, position);
        }
    }

    @Override
    protected void bindItem(ItemGiftBinding binding, AppBox item, int position) {
        binding.tvGiftName.setText(item.getName());
        if (item instanceof PropGift) {
            binding.gridItemPrice.setVisibility(View.GONE);
            binding.gridItemNum.setVisibility(View.VISIBLE);
            binding.gridItemNum.setText(item.getCount() + BaseApp.getInstance2().getString(R.string.unit_ge));
        } else {
            binding.gridItemNum.setVisibility(View.GONE);
            // The hidden count text is reset to "0" for non-prop gifts.
            binding.gridItemNum.setText("0");
            int giftId = item.getGiftId();
            if (giftId == 32 || giftId == 33) {
                // These gifts show no price
                binding.gridItemPrice.setVisibility(View.GONE);
            } else {
                binding.gridItemPrice.setVisibility(View.VISIBLE);
                binding.gridItemPrice.setText(String.valueOf(item.getPrice()));
            }
        }

        binding.gridItemImg.setImage(item.getHotIcon());
        binding.getRoot().setOnClickListener(v -> onItemClicked(position, v));
        //调整margin
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
        // Positions 0 to 3 keep a zero margin. From position 4 onward the cell is pulled up by
        // 10dp converted to pixels. Both branches assign topMargin, so the result never depends on
        // the margin the view held before.
        if (position > 3) {
            lp.topMargin = -DensityUtil.dp2px(10.0F);
        } else {
            lp.topMargin = 0;
        }
        binding.getRoot().setLayoutParams(lp);
        // performClick runs the click listener set above, so the selection reaches eventListener.
        // Clearing the flag afterwards stops a later bind from clicking again.
        if (item.isAutoSelect()) {
            binding.getRoot().performClick();
            item.setAutoSelect(false);
        }
    }
}
