/*
 * Binds followed users to rows with avatar, name, sex icon, grade and status, plus a follow button
 * whose icon and label both depend on eachFans.
 */
package com.sky.marslive.component.adapter;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.MeFollowListItemBinding;
import com.sky.marslive.model.Fans;

import java.util.List;

public class MeFollowAdapter extends AppBaseAdapter<Fans, MeFollowListItemBinding> {

    public MeFollowAdapter(List<Fans> list) {
        super(list, R.layout.me_follow_list_item);
    }

    @Override
    protected void bindItem(MeFollowListItemBinding binding, Fans item, int position) {
        binding.setPosition(position);
        binding.setClick(eventListener);

        binding.userHead.setImage(item.getSmallPic());
        binding.userNick.setText(item.getAnchorName());
        binding.userSex.setImageResource(item.isBoy() ? R.drawable.boy : R.drawable.girl);
        binding.userGradeLevel.setGrade(item.getLevel(), item.getGradeLevel());
        binding.tvStatus.setStatus(item.getMyState());

        // The icon and the text use the same eachFans > 0 test. For example, 1 gives
        // icon_action_each with R.string.followed, and 0 gives icon_action_add with
        // R.string.follow.
        binding.followAction.setImageResource(item.getEachFans() > 0 ? R.drawable.icon_action_each : R.drawable.icon_action_add);
        binding.tvFollow.setText(item.getEachFans() > 0 ? R.string.followed : R.string.follow);
    }
}
