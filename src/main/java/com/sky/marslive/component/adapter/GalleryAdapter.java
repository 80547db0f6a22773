/*
 * Shows up to 20 live-room users as avatar heads, each with a frame and a level badge. Instances
 * come only from createLimited, which copies at most the first 20 entries into a new ArrayList.
 * setItems later refills the adapter's list with the first 20 of a new list and refreshes the
 * view. bindItem loads a resized photo, uses an animated frame from MountResourceCache when headId
 * is positive, and otherwise uses the VIP level frame.
 */
package com.sky.marslive.component.adapter;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.RoomUserHeadBinding;
import com.sky.marslive.model.AppLiveUser;

import java.util.ArrayList;
import java.util.List;

import app.gift.mount.MountResourceCache;

import app.util2.StringUtils;
import app.util2.AppUtils;
import app.util2.VipLevelResources;

public class GalleryAdapter extends AppBaseAdapter<AppLiveUser, RoomUserHeadBinding> {

    /**
     * Private, so construction goes through the capped copy in createLimited.
     */
    private GalleryAdapter(List<AppLiveUser> list) {
        super(list, R.layout.room_user_head);
    }

    public static GalleryAdapter createLimited(List<AppLiveUser> list) {
        // A null input gives an empty list. A list of 35 users keeps indices 0 to 19.
        List<AppLiveUser> items = new ArrayList<>();
        if (list != null) {
            if (list.size() > 20) {
                items.addAll(list.subList(0, 20));
            } else {
                items.addAll(list);
            }
        }
        return new GalleryAdapter(items);
    }

    private void replaceItems(List<AppLiveUser> items) {
        // Clears first, so a null argument leaves the gallery empty instead of keeping the old
        // users.
        this.items.clear();
        if (items == null) {
            return;
        }
        // Uses the same cap as createLimited: 8 users are all added, while 30 users add only the
        // first 20.
        final int count = items.size() > 20 ? 20 : items.size();
        this.items.addAll(items.subList(0, count));
    }

    @Override
    protected void bindItem(RoomUserHeadBinding binding, AppLiveUser item, int position) {
        // Replaces the x-oss-process query parameter of the photo URL with style/90 before loading
        // it.
        String photo = StringUtils.replaceQueryParameter(item.getPhoto(), "x-oss-process", "style/90");
        binding.ivUserHead.setImage(photo);

        // A positive headId loads an animated frame from the mount cache. If the cache returns an
        // empty URL, ivHeadBg falls back to the level frame.
        if (item.getHeadId() > 0) {
            String resUrl = MountResourceCache.getInstance().getCSvgaByMountId(item.getHeadId());
            if (AppUtils.isCharSequenceNotEmpty(resUrl)) {
                binding.ivHeadBg.setWebpAnim(resUrl);
            } else {
                binding.ivHeadBg.setImageResource(VipLevelResources.getLevelVipHead(item.getLevel()));
            }
        } else {
            binding.ivHeadBg.setImageResource(VipLevelResources.getLevelVipHead(item.getLevel()));
        }
        // The level badge is set in every case, whichever frame branch ran above.
        binding.ivLevel.setImageResource(VipLevelResources.getLevelBadgeIcon(item.getLevel()));
    }

    public void setItems(List<AppLiveUser> newItems) {
        // Replaces the contents before notifying, so the refresh shows the new users.
        replaceItems(newItems);
        notifyDataSetChanged();
    }

}
