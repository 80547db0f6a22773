/*
 * Binds fan rows with avatar, name, sex icon, grade and status. It adds a remark line only when a
 * remark name exists, and a follow button whose icon is chosen by eachFans.
 */
package com.sky.marslive.component.adapter;

import android.view.View;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.databinding.MeFansListItemBinding;
import com.sky.marslive.model.Fans;

import java.util.List;

import app.util2.AppUtils;

public class MeFansAdapter extends AppBaseAdapter<Fans, MeFansListItemBinding> {

    public MeFansAdapter(List<Fans> list) {
        super(list, R.layout.me_fans_list_item);
    }

    @Override
    protected void bindItem(MeFansListItemBinding binding, Fans item, int position) {
        binding.setPosition(position);
        binding.setClick(eventListener);

        binding.userHead.setImage(item.getSmallPic());
        binding.userNick.setText(item.getAnchorName());
        // isBoy true selects the boy drawable; false selects girl.
        binding.userSex.setImageResource(item.isBoy() ? R.drawable.boy : R.drawable.girl);
        binding.userGradeLevel.setGrade(item.getLevel(), item.getGradeLevel());
        binding.tvStatus.setStatus(item.getMyState());

        // An empty or missing remark hides the line. Otherwise it is shown, formatted through
        // R.string.user_remark_name2.
        if (AppUtils.isCharSequenceNotEmpty(item.getRemarkName())) {
            binding.tvRemark.setVisibility(View.VISIBLE);
            binding.tvRemark.setText(BaseApp.getInstance2().getString(R.string.user_remark_name2, item.getRemarkName()));
        } else {
            binding.tvRemark.setVisibility(View.GONE);
        }

        // A positive eachFans selects icon_action_each2; zero or a negative value selects
        // icon_action_add2.
        binding.followAction.setImageResource(item.getEachFans() > 0 ? R.drawable.icon_action_each2 : R.drawable.icon_action_add2);
    }
}
