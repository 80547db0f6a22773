package com.sky.marslive.component.adapter;

import android.view.View;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.marslive.databinding.MessageListRoomAdapterBinding;
import com.sky.marslive.model.prop.ChatListInfo;

import java.util.List;

import app.util2.DateFormatUtils;

public class MessageRoomListAdapter extends AppBaseAdapter<ChatListInfo, MessageListRoomAdapterBinding> {
    public MessageRoomListAdapter(List list, int res) {
        super(list, res);
    }

    @Override
    protected void bindItem(MessageListRoomAdapterBinding binding, ChatListInfo item, int position) {
        binding.tvContent.setText(item.getContent());
        long messageCount = item.getUnread();
        binding.tvUnread.setVisibility(messageCount > 0 && position != 0 ? View.VISIBLE : View.GONE);
        binding.tvUnread.setText(String.valueOf(messageCount));
        if (item.getTime() > 0) {
            binding.tvTime.setText(DateFormatUtils.formatSmartDateTime(item.getTime()));
        }
        binding.tvName.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.viewLine.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        if (item.getLocalRes() > 0) {
            binding.ivPhoto.setImageResource(item.getLocalRes());
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvName.setText(item.getTitle());
        } else {
            binding.ivPhoto.setImage(item.getOtherPhoto());
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(item.getTitle());
        }
    }

}
