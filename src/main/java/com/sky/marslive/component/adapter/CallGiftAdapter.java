/*
 * Shows gift icons from AppBoxCall items, limited to at most three rows no matter how long the
 * list is.
 */
package com.sky.marslive.component.adapter;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.CallGiftListItemBinding;
import com.sky.marslive.model.AppBoxCall;

import java.util.List;

public class CallGiftAdapter extends AppBaseAdapter<AppBoxCall, CallGiftListItemBinding> {

    public CallGiftAdapter(List<AppBoxCall> list) {
        super(list, R.layout.call_gift_list_item);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. Otherwise the count is the smaller of size and 3: five
        // items show three rows, and two items show two.
        if (items == null) {
            return 0;
        }
        return items.size() > 3 ? 3 : items.size();
    }

    @Override
    protected void bindItem(CallGiftListItemBinding binding, AppBoxCall item, int position) {
        binding.ivGift.setImage(item.getIcon());
    }

}
