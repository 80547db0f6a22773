/*
 * Binds each GloalRoam to an item_list_roam row that shows its name and number.
 */
package com.sky.marslive.component.adapter;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.ItemListRoamBinding;
import com.sky.marslive.model.GloalRoam;

import java.util.List;

public class SelectGloalRoamAdapter extends AppBaseAdapter<GloalRoam, ItemListRoamBinding>  {
    public SelectGloalRoamAdapter(List list) {
        super(list, R.layout.item_list_roam);
    }

    @Override
    protected void bindItem(ItemListRoamBinding binding, GloalRoam model, int position) {
        binding.gloalName.setText(model.getGloalName());
        binding.gloalNum.setText(model.getGloalNum());
    }
}
