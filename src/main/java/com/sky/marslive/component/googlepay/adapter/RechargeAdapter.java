/*
 * Binds each Recharge item into an item_google_recharge row, showing its cash text, its
 * virtual-cash text and a coin image.
 */
package com.sky.marslive.component.googlepay.adapter;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.ItemGoogleRechargeBinding;
import com.sky.marslive.model.Recharge;

import java.util.List;

import app.util2.DrawableIds;

public class RechargeAdapter extends AppBaseAdapter<Recharge, ItemGoogleRechargeBinding> {
    public RechargeAdapter(List<Recharge> mData) {
        super(mData, R.layout.item_google_recharge);
    }

    @Override
    protected void bindItem(ItemGoogleRechargeBinding viewBinding, Recharge item, int position) {
        viewBinding.tvRecharge.setText(item.getCashView());
        viewBinding.tvCoinMoney.setText(item.getVirtualCashView());
        // The coin image depends on the row position, not the item, so reordering the list changes
        // which image a row shows.
        viewBinding.ivCoin.setImageResource(DrawableIds.getGoldId(position));
    }
}
