/*
 * Shows live users as avatar items and turns a tap on an avatar into a dialog, a toast, a
 * start-live prompt or a call to the selection listener. onBindViewHolder draws each item from the
 * user's online flag and whether its idx equals currentUserId, then attaches a click handler that
 * calls onUserClick. onUserClick checks the network and ClickThrottle first, then branches on the
 * signed-in AppUser's getLed()/getLevel(), on roomVM.isLive(), and on whether the tapped user is
 * the signed-in user, is online, or is currentUserId. Some tap paths read the listener at tap
 * time, so setOnUserSelectListener should be called before items can be tapped.
 */
package com.sky.marslive.component.adapter;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.component.fragment.AppCommonDF;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.InviteMoreDialogFragment;
import com.sky.marslive.component.vm.RoomVM;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.RoomAnchor;

import app.util.NetworkUtils;
import app.util.ToastUtils;
import app.util2.ClickThrottle;
import app.util2.DensityUtil;

import java.util.List;

import kotlin.Unit;

public class PrivatePlayerAdapter extends RecyclerView.Adapter<PrivatePlayerAdapter.ViewHolder> {

    /**
     * Raw list whose elements are cast to AppLiveUser during bind; a null list gives zero items.
     */
    private List users;
    private FragmentActivity activity;
    private LayoutInflater  inflater;
    /**
     * 70dp converted to pixels once in the constructor and used as both width and height when
     * loading each avatar.
     */
    private int             avatarSize;
    private RoomVM          roomVM;
    private OnUserSelectListener listener        = null;
    /**
     * The idx of the user whose item shows the badge; compared with each item's getIdx() in both
     * bind and click handling.
     */
    private long                 currentUserId;

    public PrivatePlayerAdapter(FragmentActivity context, List users, long currentUserId, RoomVM roomVM) {
        this.inflater = LayoutInflater.from(context);
        this.users = users;
        this.activity = context;
        this.currentUserId = currentUserId;
        avatarSize = DensityUtil.dp2px(70.0F);
        this.roomVM = roomVM;
    }

    public void setCurrentUserId(long currentUserId) {
        updateCurrentUserId(currentUserId, true);
    }

    /**
     * With notify false only the stored id changes, and visible items keep their old badge until
     * they are rebound; setCurrentUserId always passes true.
     */
    public void updateCurrentUserId(long currentUserId, boolean notify) {
        this.currentUserId = currentUserId;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_drawer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppLiveUser user = (AppLiveUser) users.get(position);
        holder.avatar.loadSized(user.getPhoto(), avatarSize, avatarSize);
        holder.nameView.setText(user.getNickname());
        holder.nameView.setSelected(true);
        // Three states: an offline user hides the badge area with GONE and has no border; an
        // online user gets a 2dp border; an online user equal to currentUserId also shows the
        // badge, while other online users keep its space with INVISIBLE.
        if (user.getOnline() != 0) {
            if (user.getIdx() == currentUserId) {
                holder.onlineLayout.setVisibility(View.VISIBLE);
                holder.onlineLayout.setBackgroundResource(R.drawable.bg_live_pink);
                holder.avatar.setBorder(DensityUtil.dp2px(2.0F), Color.parseColor("#32E7D5"));
            } else {
                holder.onlineLayout.setVisibility(View.INVISIBLE);
                holder.avatar.setBorder(DensityUtil.dp2px(2.0F), Color.parseColor("#32E7D5"));
            }
        } else {
            holder.onlineLayout.setVisibility(View.GONE);
            holder.avatar.setBorder(0, Color.TRANSPARENT);
        }
        // The click handler is replaced on every bind, so a recycled holder always acts on the
        // user now at its position.
        holder.avatar.setOnClickListener(v -> onUserClick(user, v));
    }

    private void onUserClick(AppLiveUser user, View v) {
        // checkNetwork returns true, after showing a toast, when there is no network, so true here
        // ends the tap.
        if (checkNetwork()) {
            return;
        }
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        boolean isLive = roomVM.isLive();
        // Branch for signed-in users whose getLed() is 100 or 120 or whose getLevel() is 130:
        // apart from tapping yourself while not live, each case opens InviteMoreDialogFragment
        // with the tapped user, the room id from roomVM.getAnchor() and a case-specific type
        // number.
        if (AppUser.get().getLed() == 100 || AppUser.get().getLed() == 120 || AppUser.get().getLevel() == 130) {
            RoomAnchor roomAnchor = roomVM.getAnchor();
            // While live: tapping yourself gives type 1, an online user other than currentUserId
            // gives type 4, and an offline user or currentUserId gives type 3.
            if (isLive) {
                if (user.getIdx() == AppUser.get().getIdx()) {
                    InviteMoreDialogFragment fragment = new InviteMoreDialogFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("peport_dialog_roomuser", user);
                    args.putInt("peport_dialog_type", 1);
                    args.putLong("peport_dialog_userid", roomAnchor.getRoomId());
                    fragment.setArguments(args);
                    fragment.show(activity.getSupportFragmentManager(), "reportPopupWindow");
                } else if (user.getOnline() != 0 && user.getIdx() != currentUserId) {
                    InviteMoreDialogFragment fragment = new InviteMoreDialogFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("peport_dialog_roomuser", user);
                    args.putInt("peport_dialog_type", 4);
                    args.putLong("peport_dialog_userid", roomAnchor.getRoomId());
                    fragment.setArguments(args);
                    fragment.show(activity.getSupportFragmentManager(), "reportPopupWindow");
                } else {
                    InviteMoreDialogFragment fragment = new InviteMoreDialogFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("peport_dialog_roomuser", user);
                    args.putInt("peport_dialog_type", 3);
                    args.putLong("peport_dialog_userid", roomAnchor.getRoomId());
                    fragment.setArguments(args);
                    fragment.show(activity.getSupportFragmentManager(), "reportPopupWindow");
                }
            } else {
                // Not live and tapping yourself: asks whether to start a live instead of opening
                // the dialog.
                if (user.getIdx() == AppUser.get().getIdx()) {
                    showConfirmDialog();
                    return;
                }
                if (user.getOnline() != 0) {
                    InviteMoreDialogFragment fragment = new InviteMoreDialogFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("peport_dialog_roomuser", user);
                    args.putInt("peport_dialog_type", 2);
                    args.putLong("peport_dialog_userid", roomAnchor.getRoomId());
                    fragment.setArguments(args);
                    // Only the type 2 dialog forwards its look-live action to the selection
                    // listener.
                    fragment.setOnLookLiveListener(listener::onUserSelected);
                    fragment.show(activity.getSupportFragmentManager(), "reportPopupWindow");
                } else {
                    InviteMoreDialogFragment fragment = new InviteMoreDialogFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("peport_dialog_roomuser", user);
                    args.putInt("peport_dialog_type", 3);
                    args.putLong("peport_dialog_userid", roomAnchor.getRoomId());
                    fragment.setArguments(args);
                    fragment.show(activity.getSupportFragmentManager(), "reportPopupWindow");
                }
            }
        } else {
            // Other users while live: tapping yourself or an online user other than currentUserId
            // does nothing, while an offline user or currentUserId gets the no-live toast.
            if (isLive) {
                if (user.getIdx() != AppUser.get().getIdx()) {
                    if (user.getOnline() == 0 || user.getIdx() == currentUserId) {
                        ToastUtils.showResToast(R.string.no_live);
                    }
                }
            } else {
                // Not live: yourself opens the start-live confirmation, an online user other than
                // currentUserId goes to the listener, currentUserId does nothing, and an offline
                // user gets the no-live toast.
                if (user.getIdx() == AppUser.get().getIdx()) {
                    showConfirmDialog();
                } else {
                    if (user.getOnline() != 0) {
                        if (user.getIdx() != currentUserId) {
                            listener.onUserSelected(user); // 看直播
                        }
                    } else {
                        ToastUtils.showResToast(R.string.no_live);
                    }
                }
            }
        }
    }

    /**
     * Only the positive button starts the live, through the room fragment of the hosting activity,
     * which is cast to AppRoomLiveActivity; the Unit return type matches the dialog's Kotlin
     * callback.
     */
    private Unit handleConfirmResult(Integer choice) {
        if (choice == DialogInterface.BUTTON_POSITIVE) {
            ((AppRoomLiveActivity) activity).getRoomFragment().startLive();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    /**
     * Finds the item views once per holder; setting nameView selected lets a marquee TextView
     * scroll, and bind sets it again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private AppCircleImage avatar;
        private TextView       nameView;
        private LinearLayout   onlineLayout;
        private ImageView      audioState;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_player_head);
            nameView = itemView.findViewById(R.id.tv_mic_name);
            nameView.setSelected(true);
            onlineLayout = itemView.findViewById(R.id.ll_online_state);
            audioState = itemView.findViewById(R.id.iv_audio_state);
        }
    }

    /**
     * Returns true, after showing the network-error toast, when no network is available, and false
     * otherwise.
     */
    public boolean checkNetwork() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.showResToast(R.string.network_error);
            return true;
        }
        return false;
    }

    /**
     * Shows the is_confirm_live prompt through showSafely and passes the pressed button to
     * handleConfirmResult.
     */
    public void showConfirmDialog() {
        AppCommonDF appCommonDF = AppCommonDF.newInstance(activity.getString(R.string.is_confirm_live));
        appCommonDF.setOnClickCallback(which -> {
            return handleConfirmResult(which);
        });
        appCommonDF.showSafely(activity.getSupportFragmentManager());
    }

    public void setOnUserSelectListener(OnUserSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 用户选择回调接口
     */
    public interface OnUserSelectListener {
        /**
         * 当用户选择
         */
        void onUserSelected(AppLiveUser user);
    }
}
