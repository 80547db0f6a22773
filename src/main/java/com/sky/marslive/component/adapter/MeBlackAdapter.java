/*
 * Binds blocked users to rows showing photo and nickname, and gives the layout binding the row
 * position and the adapter's eventListener.
 */
package com.sky.marslive.component.adapter;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.MeBlackListItemBinding;
import com.sky.marslive.model.BlackUser;

import java.util.List;

public class MeBlackAdapter extends AppBaseAdapter<BlackUser, MeBlackListItemBinding> {

    public MeBlackAdapter(List<BlackUser> list) {
        super(list, R.layout.me_black_list_item);
    }

    @Override
    protected void bindItem(MeBlackListItemBinding binding, BlackUser item, int position) {
        binding.setPosition(position);
        binding.setClick(eventListener);

        binding.userHead.setImage(item.getPhoto());
        binding.userNick.setText(item.getNickName());
    }
}
