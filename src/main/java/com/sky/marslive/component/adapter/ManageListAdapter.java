/*
 * Binds family-management entries to rows showing photo and nickname, plus the user index
 * formatted through the R.string.id template. The layout binding also gets eventListener and the
 * row position.
 */
package com.sky.marslive.component.adapter;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.ManageListAdapterBinding;
import com.sky.marslive.model.FamilyManage;

import java.util.List;

public class ManageListAdapter extends AppBaseAdapter<FamilyManage, ManageListAdapterBinding> {

    public ManageListAdapter(List<FamilyManage> list) {
        super(list, R.layout.manage_list_adapter);
    }

    @Override
    protected void bindItem(ManageListAdapterBinding binding, FamilyManage item, int position) {
        binding.setClick(eventListener);
        binding.setPosition(position);
        binding.ivHead.setImage(item.getPhoto());
        binding.tvName.setText(item.getNickname());
        // The numeric index is turned into a String before formatting; for example, 1024 becomes
        // "1024".
        binding.tvId.setText(formatString(binding, R.string.id, String.valueOf(item.getUseridx())));
    }

}
