/*
 * Binds customer conversation rows, using a layout id supplied by the caller, with photo,
 * nickname, online marker, last content, unread badge and time.
 */
package com.sky.marslive.component.adapter;

import android.view.View;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.marslive.databinding.MessageCustomerListAdapterBinding;
import com.sky.marslive.model.Customer;

import java.util.List;

import app.util2.DateFormatUtils;

public class MessageCustomerListAdapter extends AppBaseAdapter<Customer, MessageCustomerListAdapterBinding> {

    public MessageCustomerListAdapter(List<Customer> list, int id) {
        super(list, id);
    }

    @Override
    protected void bindItem(MessageCustomerListAdapterBinding binding, Customer item, int position) {
        binding.ivPhoto.setImage(item.getImgUrl());
        binding.tvTitle.setText(item.getNickName());
        // Only an isOnline value of 1 shows the marker; any other value hides it.
        binding.tvOnlineState.setVisibility(item.isOnline() == 1 ? View.VISIBLE : View.GONE);

        binding.tvContent.setText(item.getContent());

        // The count text is set even when the badge is hidden, so an unread count of 0 leaves "0"
        // in the hidden view.
        long unread = item.getUnread();
        binding.tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        binding.tvUnread.setText(String.valueOf(unread));

        // A time of zero or less hides the time view. A positive time is formatted by
        // formatSmartDateTime.
        if (item.getTime() > 0) {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(DateFormatUtils.formatSmartDateTime(item.getTime()));
        } else {
            binding.tvTime.setVisibility(View.GONE);
        }
    }
}
