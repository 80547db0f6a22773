/*
 * Lists anchors from a search and opens the tapped anchor's live room. bindItem shows the big
 * picture, anchor name and total count and sets a row click; openRoom passes through ClickThrottle
 * before starting AppRoomLiveActivity with the intent from createRoomIntent.
 */
package com.sky.marslive.component.adapter;

import android.content.Context;
import android.view.View;

import com.app.frame.adapter.AppBaseAdapter;
import com.sky.fmstar.R;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.databinding.SearchAnchorAdapterBinding;
import com.sky.marslive.model.RoomAnchor;

import java.util.List;

import app.util2.ClickThrottle;

public class SearchAnchorAdapter extends AppBaseAdapter<RoomAnchor, SearchAnchorAdapterBinding> {
    /**
     * Used only to build and start the room intent.
     */
    private Context context;

    public SearchAnchorAdapter(List list, Context context) {
        super(list, R.layout.search_anchor_adapter);
        this.context = context;
    }

    @Override
    protected void bindItem(SearchAnchorAdapterBinding binding, RoomAnchor model, int position) {
        String pic = model.getBigPic();
        binding.iconSearchUserHead.setImage(pic);
        binding.tvSearchName.setText(model.getAnchorName());
        binding.tvOnlineNum.setText(String.valueOf(model.getTotalNum()));
        binding.getRoot().setOnClickListener(v -> openRoom(model, v));
    }

    private void openRoom(RoomAnchor model, View v) {
        // Quick repeated taps are dropped so the room is not opened twice.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        /**
         * 进入房间
         */
        context.startActivity(AppRoomLiveActivity.createRoomIntent(context, model, 0));
    }
}
