/*
 * Lists saved login users by name. Tapping the row or its delete control passes the row's position
 * to an optional OnItemActionListener set through setListener.
 */
package com.sky.marslive.component.adapter;

import android.view.View;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.ItemTextImageBinding;
import com.sky.marslive.model.AddUser;

import java.util.List;

import listener.OnItemActionListener;

public class LoginUserListAdapter extends AppBaseAdapter<AddUser, ItemTextImageBinding> {

    /**
     * Stays null until setListener is called; while it is null, both taps are ignored.
     */
    private OnItemActionListener listener;

    public LoginUserListAdapter(List<AddUser> list) {
        super(list, R.layout.item_text_image);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    private void onDeleteClick(int position, View v){
        if (listener != null){
            listener.onDeleteClick(position);
        }
    }

    private void onItemClick(int position, View v){
        if (listener != null){
            listener.onItemClick(position);
        }
    }

    @Override
    protected void bindItem(ItemTextImageBinding binding, AddUser item, int position) {
        binding.userName.setText(item.getUser());
        // Each lambda captures the position passed to this bind, so the listener receives the
        // index the row was bound with.
        binding.delete.setOnClickListener(v -> onDeleteClick(position, v));
        binding.getRoot().setOnClickListener(v ->  onItemClick(position, v));
    }

}
