/*
 * Binds chat list rows in a fixed order: content, unread badge and time, then name or title and
 * photo chosen by message type, then an online-state line. Types 1, 2 and 3 use a local drawable
 * and the name view; any other type uses the title view and the other party's photo URL. The
 * online line is hidden for reserved user indices. Otherwise it shows the online text when the
 * state is 1, and in any other state shows the last-online date in grey, or hides the line when
 * that time is 0.
 */
package com.sky.marslive.component.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.databinding.MessageListAdapterBinding;
import com.sky.marslive.model.prop.ChatListInfo;

import java.util.List;

import app.util2.DateFormatUtils;

public class MessageListAdapter extends AppBaseAdapter<ChatListInfo, MessageListAdapterBinding> {

    public MessageListAdapter(List<ChatListInfo> list, int id) {
        super(list, id);
    }

    @Override
    protected void bindItem(MessageListAdapterBinding binding, ChatListInfo item, int position) {
        binding.tvContent.setText(item.getContent());
        // An unread count above zero shows the badge; its text is set even when the badge is
        // hidden.
        long unread = item.getUnread();
        binding.tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        binding.tvUnread.setText(String.valueOf(unread));

        // A time of zero or less hides the time view.
        if (item.getTime() > 0) {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(DateFormatUtils.formatSmartDateTime(item.getTime()));
        } else {
            binding.tvTime.setVisibility(View.GONE);
        }

        // Hides both views first, so exactly one is made visible by the type branch below.
        binding.tvName.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);

        // Types 1 to 3 use a local icon and show the title as name
        if (item.getType() == 1
                || item.getType() == 2
                || item.getType() == 3) {
            binding.ivPhoto.setImageResource(item.getLocalRes());
            binding.tvName.setText(item.getTitle());
            binding.tvName.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText(item.getTitle());
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.ivPhoto.setImage(item.getOtherPhoto());
        }

        // A reserved otherIdx hides the online line whatever the other fields hold.
        if (BaseApp.getInstance2().isReservedIdx(item.getOtherIdx())) {
            binding.tvOnlineState.setVisibility(View.GONE);
        } else {
            binding.tvOnlineState.setVisibility(View.VISIBLE);
            // Only an onlineState of 1 counts as online, shown with color_online_on.
            if (item.getOnlineState() == 1) {
                binding.tvOnlineState.setText(BaseApp.getInstance2().getString(R.string.online_on));
                binding.tvOnlineState.setTextColor(ContextCompat.getColor(BaseApp.getInstance2(), R.color.color_online_on));
            } else {
                // A lastOnlineTime of 0 hides the line. Any other value is formatted by
                // formatSmartDate and shown in grey_66.
                if (item.getLastOnlineTime() == 0) {
                    binding.tvOnlineState.setVisibility(View.GONE);
                } else {
                    binding.tvOnlineState.setText(
                            DateFormatUtils.formatSmartDate(BaseApp.getInstance2(), item.getLastOnlineTime()));
                    binding.tvOnlineState.setTextColor(ContextCompat.getColor(BaseApp.getInstance2(), R.color.grey_66));
                }
            }
        }
    }
}
