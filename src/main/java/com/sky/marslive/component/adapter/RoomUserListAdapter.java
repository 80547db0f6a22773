/*
 * Binds one room audience member per row through the data-binding class supplied by
 * AppBaseAdapter: avatar, avatar frame, nickname, level badges, sex icon and tags. The frame comes
 * from MountResourceCache when the user has a head frame id with a cached URL, and from the
 * level-based default otherwise.
 */
package com.sky.marslive.component.adapter;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.RoomUserListAdapterBinding;
import com.sky.marslive.model.AppLiveUser;

import java.util.List;

import app.gift.mount.MountResourceCache;

import app.util2.AppUtils;
import app.util2.VipLevelResources;

public class RoomUserListAdapter extends AppBaseAdapter<AppLiveUser, RoomUserListAdapterBinding> {
    public RoomUserListAdapter(List list) {
        super(list, R.layout.room_user_list_adapter);
    }

    /**
     * Every branch sets ivHeadBg, so a recycled row never keeps the previous user's frame; sex 1
     * shows the boy icon and any other value shows the girl icon.
     */
    @Override
    protected void bindItem(RoomUserListAdapterBinding binding, AppLiveUser model, int position) {
        /*头像*/
        binding.ivHead.setImage(model.getPhoto());
        /*带有头像框*/
        if (model.getHeadId() > 0){
            // If a frame id has no cached resource, the default level frame is shown.
            String frameUrl = MountResourceCache.getInstance().getCSvgaByMountId(model.getHeadId());
            if (AppUtils.isCharSequenceNotEmpty(frameUrl)){
                binding.ivHeadBg.setWebpAnim(frameUrl);
            }else{
                binding.ivHeadBg.setImageResource(VipLevelResources.getLevelVipHead(model.getLevel()));
            }
        }else{
            /*按等级的默认头像框*/
            binding.ivHeadBg.setImageResource(VipLevelResources.getLevelVipHead(model.getLevel()));
        }
        /*昵称*/
        binding.tvName.setText(model.getNickname());
        /*用户等级*/
        binding.userLevelLayout.setGrade(model.getLevel(),model.getGrandLevel());
        /*性别*/
        binding.ivSex.setImageResource(model.getSex() == 1?R.drawable.boy:R.drawable.girl);
        /*新人标签*/
        binding.userLevelLayout.setPotential(model.getNewGrowUser() == 1);
        /*有靓号才有展示*/
        binding.userLevelLayout.setShort(model.getShortIdx() > 0);

    }
}
