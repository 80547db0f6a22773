/*
 * Reuses the call-gift item layout to show one medal icon per row, without the three-row limit
 * that CallGiftAdapter applies.
 */
package com.sky.marslive.component.adapter;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.CallGiftListItemBinding;
import com.sky.marslive.model.Medal;

import java.util.List;

public class MedalUserDetailAdapter extends AppBaseAdapter<Medal, CallGiftListItemBinding> {

    public MedalUserDetailAdapter(List<Medal> list) {
        super(list, R.layout.call_gift_list_item);
    }

    @Override
    protected void bindItem(CallGiftListItemBinding binding, Medal item, int position) {
        binding.ivGift.setImage(item.getIcon());
    }
}
