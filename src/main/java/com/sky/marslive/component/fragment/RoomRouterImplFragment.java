/*
 * Routes the room's user card, gift panel, chat input and bottom menu callbacks into socket sends,
 * dialogs and the input bar that the room router superclasses hold. Gift sends go through
 * sendGiftBox, which picks the recipient in toUserIdx and falls back to the watched anchor. On the
 * first send it also inflates the quick-send view and starts that view's countdown. The chat paths
 * share selectedUser and roomChatInput's mention user, and they check chatBarLayout and chatInput
 * for null after initInputBar before using them. Most menu and gift paths end with resetRoomState.
 */
package com.sky.marslive.component.fragment;

import app.analytics.AnalyticsHelper;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.gift.mount.FollowCache;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.ReportActivity;
import com.sky.marslive.component.view.QuickSendGift;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.PropGift;

import listener.RoomUserListListener;

import app.room.RechargeHelper;

import app.util.ToastUtils;

import app.util2.KeyboardUtils;

public abstract class RoomRouterImplFragment extends RoomRouterPopupFragment implements QuickSendGift.CountDownListener, RoomUserListListener {
    @Override
    public void onCountDownFinished() {

    }

    /**
     * Confirm kick out user action.
     */
    private void confirmKickOut(AppLiveUser user, DialogInterface dialog, int which) {
        // Kicks the user by idx through the socket singleton, then closes the user card that
        // raised the request.
        AppSocketHelper.getInstance().kickOutUser(user.getIdx());
        dismissUserInfoDialog();
    }

    /**
     * Called when the chat detail dialog is dismissed.
     */
    private void closeChatDetail(String result) {
        // The dismiss result is not read, so room state is reset whatever the dialog returns.
        resetRoomState();
    }

    @Override
    public void onGiftBoxSelected(AppBox box) {
        sendGiftBox(box);
    }

    @Override
    public void onReportUser(String mark, Long toIdx) {
        Intent intent = new Intent(getActivity(), ReportActivity.class);
        intent.putExtra("to_user_other", toIdx);
        startActivity(intent);
    }

    @Override
    public void onUserInfoRequested(AppLiveUser user) {
        showUserCard(user.getIdx());
    }

    /**
     * The @ button of a message's card replies to its sender, as the user list does.
     */
    @Override
    public void onAtUser(AppLiveUser user) {
        onUserReplyClick(user);
    }

    @Override
    public void onUserReplyClick(AppLiveUser user) {
        // Stored before startPublicChat, which assigns selectedUser again only after the bar and
        // input exist, so the reply target is kept even if that method returns early.
        selectedUser = user;
        startPublicChat(user);
    }

    @Override
    public void onUserChatClick(AppLiveUser user) {
        // Closes the user card and opens the chat detail dialog for the user.
        dismissUserInfoDialog();
        showChatDetail(user);
    }

    @Override
    public void onKickOutClick(AppLiveUser user) {
        // A user no longer found in the view model gets a centered short toast instead of the
        // confirmation dialog; only the dialog's positive button goes on to kick.
        if (roomVM.findRoomUserById(user.getIdx()) == null) {
            Toast toast = Toast.makeText(getContext(), getResources().getString(R.string.user_leave), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setMessage(getResources().getString(R.string.kick_out_confirm))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> confirmKickOut(user, dialog, which)).show();
    }

    @Override
    public void onGiftBoxSent(AppBox box) {
        // quickSendGift exists only after sendGiftBox has inflated its stub, so before the first
        // send this update is skipped.
        if (quickSendGift != null){
            quickSendGift.updateBox(box);
        }
        resetRoomState();
        // While the guide runs, a finished gift send at step 2 moves the guide to the chat step;
        // other steps are left alone.
        if (guideLayout != null && guideLayout.isGuiding()) {
            if (guideLayout.getStep() == 2) {
                guideLayout.showChatStep();
            }
        }
    }

    public void removeRoomUser(AppLiveUser user) {
        // Removes the user by idx from the view model's room list only; no socket call is made
        // here.
        roomVM.removeRoomUser(user.getIdx());
    }

    /**
     * Hide more remind icon.
     */
    public void hideMoreRemind() {
        binding.ivMoreRemind.setVisibility(View.GONE);
    }

    /**
     * Send gift or prop box to current user.
     */
    public void sendGiftBox(AppBox box) {
        // A null box sends nothing. Gift id 107 is handled before the recipient is resolved and
        // always targets the watched anchor's room, with -1 as the last argument.
        if (box == null) {
            return;
        }
        if (box.getGiftId() == 107) {
            AppSocketHelper.getInstance().sendFirework(roomVM.getAnchor().getRoomId(), roomVM.getWatchAnchorId(), -1);
            return;
        }
        // A toUserIdx of 0 means no recipient was chosen, so the watched anchor is used; if that
        // is 0 too the send is dropped. Example: toUserIdx 0 and watch anchor 5 sends to 5.
        if (toUserIdx == 0) {
            toUserIdx = roomVM.getWatchAnchorId();
        }
        if (toUserIdx == 0) {
            return;
        }
        // Ids 32 and 33 send nothing over the socket: each closes the gift panel, opens its own
        // dialog and closes any open chat detail dialog.
        if (box.getGiftId() == 32) {
            closeGiftPanel();
            new RedPacketDF().showSafely(getChildFragmentManager());
            if (chatDetailDialog != null) {
                chatDetailDialog.dismiss();
            }
            return;
        }

        if (box.getGiftId() == 33) {
            closeGiftPanel();
            new RedPackageRainSettingDF().showSafely(getChildFragmentManager());
            if (chatDetailDialog != null) {
                chatDetailDialog.dismiss();
            }
            return;
        }

        // Both kinds of send carry the watched anchor id beside the recipient. A PropGift goes out
        // with its goods type, bag id and config id; any other box goes out as a gift with fixed
        // trailing arguments 1, 1.
        long watchUserId = roomVM.getWatchAnchorId();
        if (box instanceof PropGift) {
            AppSocketHelper.getInstance().sendProp(toUserIdx, ((PropGift) box).getGoodsType(), ((PropGift) box).getBagId(), ((PropGift) box).getConfigId(), watchUserId, box.getCount());
        } else {
            AppSocketHelper.getInstance().sendGift(toUserIdx, box.getGiftId(), box.getCount(), box.getGiftType(), watchUserId, 1, 1);
        }

        // A data binding ViewStubProxy hands back its stub only until it is inflated, so the
        // quick-send view is built, hidden and wired once, on the first send; later sends reuse
        // quickSendGift.
        ViewStub stub = binding.vsQuickSendGift.getViewStub();
        if (stub != null) {
            QuickSendGift gift = (QuickSendGift) stub.inflate();
            gift.setGiftListener(this);
            gift.setVisibility(View.GONE);
            gift.setCountDownListener(this);
            quickSendGift = gift;
        }
        // If inflation never happened, both the countdown and the analytics log are skipped.
        if (quickSendGift == null) {
            return;
        }
        quickSendGift.startCountDown(box);

        AnalyticsHelper.logSendGiftStatic();
    }

    /**
     * Show chat details dialog.
     */
    public void showChatDetail(AppLiveUser user) {
        // Each call replaces chatDetailDialog with a new instance; its dismiss listener resets
        // room state through closeChatDetail.
        chatDetailDialog = ChatDetailDF.newInstance(user.getIdx(), user.getNickname(), user.getPhoto());
        chatDetailDialog.showSafely(getChildFragmentManager());
        chatDetailDialog.addDismissListener(result -> closeChatDetail(result));
    }

    /**
     * Update follow button visibility.
     */
    protected void updateFollowButton(long idx) {
        View followView = binding.ivFollow;
        if (roomVM == null || followView == null) {
            return;
        }
        // Only the watched anchor's button changes; for any other idx the view keeps its current
        // visibility.
        if (idx == roomVM.getWatchAnchorId()) {
            // Hidden when the anchor is in the follow cache, is the current user, or is marked as
            // live manager; shown otherwise.
            if (FollowCache.getInstance().containsUser(idx) || AppUser.get().getIdx() == idx || roomVM.getAnchor().isLiveManager()) {
                followView.setVisibility(View.GONE);
            } else {
                followView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void startMention(AppLiveUser user) {
        EditText input = chatInput;
        // Without a chat input nothing changes, not even selectedUser.
        if (input == null) {
            return;
        }
        selectedUser = user;
        if (roomChatInput != null) {
            roomChatInput.setMentionUser(user);
        }
        if (roomChatInput != null) {
            // Rebuilds the text from roomChatInput's current text plus the nickname using
            // public_chat_format2, and puts the caret at the end so typing continues after the
            // mention.
            input.setText(BaseApp.getInstance2().getString(R.string.public_chat_format2, roomChatInput.getInputText(), selectedUser.getNickname()));
            input.setSelection(input.getText().length());
            input.requestFocus();
        }
    }

    @Override
    public void onToUserChanged(AppLiveUser user) {
        if (user == null) {
            return;
        }
        // Picking yourself as recipient redirects gifts to the watched anchor, and the panel shows
        // that anchor's room-list entry.
        if (AppUser.get().getIdx() == user.getIdx()) {
            toUserIdx = roomVM.getWatchAnchorId();
            giftPanel.setToUser(roomVM.findRoomUserById(roomVM.getWatchAnchorId()));
        } else {
            toUserIdx = user.getIdx();
            giftPanel.setToUser(user);
        }
    }

    @Override
    public void onRechargeClick() {
        AnalyticsHelper.logRechargeClickStatic();
        // The analytics event is logged even when there is no activity and no dialog opens.
        if (getActivity() != null) {
            RechargeHelper.obtain().showRechargeDialog(getActivity());
        }
    }

    @Override
    public void onUserRemoveRequested(AppLiveUser user) {
        removeRoomUser(user);
        dismissUserInfoDialog();
    }

    @Override
    public void startPublicChat(AppLiveUser user) {
        if (user == null) {
            return;
        }
        // The card closes before the input bar is set up; if the bar or the input is still missing
        // afterwards, the flow stops there.
        dismissUserInfoDialog();
        initInputBar();
        View barLayout = chatBarLayout;
        if (barLayout == null) {
            return;
        }
        barLayout.setVisibility(View.VISIBLE);
        // While typing, the parent's close button and the bottom button row are hidden.
        getMainFragment().setCloseVisibility(View.GONE);
        binding.clBottomButton.setVisibility(View.GONE);

        EditText input = chatInput;
        if (input == null) {
            return;
        }
        input.setVisibility(View.VISIBLE);
        input.requestFocus();
        String name = user.getNickname();
        // Prefills the nickname through public_chat_format, puts the caret at the end and opens
        // the keyboard after 100 ms.
        input.setText(BaseApp.getInstance2().getString(R.string.public_chat_format, name));
        input.setSelection(input.getText().length());
        KeyboardUtils.showKeyboardDelayed(input, 100);
        selectedUser = user;
        if (roomChatInput != null) {
            roomChatInput.setMentionUser(user);
        }
    }

    @Override
    public void onUserItemClick(AppLiveUser user, int position) {
        // List item clicks open chat detail; the position is passed on but not used.
        onChatDetailRequested(user, position);
    }

    @Override
    public void onChatDetailRequested(AppLiveUser user, int position) {
        dismissUserInfoDialog();
        showChatDetail(user);
    }

    @Override
    public void onSelected(int event) {
        // Codes without a case here only reset room state.
        switch (event) {

            case 272:
                // Code 272 clears the panel marker to -1, shows messages, unread marks and the
                // bottom layout, opens the chat bar and, if the input is visible, focuses it with
                // the keyboard. It also reshows the activity banner and red packets and does not
                // call resetRoomState.
                RoomRouterPopupFragment.currentPanel = -1;
                binding.recyclerMessage.setVisibility(View.VISIBLE);
                if (publicMessagePanel != null) {
                    publicMessagePanel.showUnread();
                }
                binding.layoutBottom.setVisibility(View.VISIBLE);
                initInputBar();
                if (chatBarLayout == null) {
                    return;
                }
                chatBarLayout.setVisibility(View.VISIBLE);
                binding.clBottomButton.setVisibility(View.GONE);
                EditText input = chatInput;
                if (input != null) {
                    if (input.getVisibility() == View.VISIBLE) {
                        input.requestFocus();
                        KeyboardUtils.showKeyboardDelayed(input, 100);
                    }
                }
                if (roomActLayout != null) {
                    roomActLayout.setVisibility(View.VISIBLE);
                }
                setRedPacketVisible(true);
                break;

            case 278:
                showPasswordDialog(false);
                break;

            case 274:
                showStickerDialog();
                break;

            case 280:
                MusicControlDF controlDialog = new MusicControlDF();
                controlDialog.showSafely(getChildFragmentManager());
                // Cancelable is set to false after showing, so back and outside taps do not close
                // the music dialog.
                controlDialog.setCancelable(false);
                resetRoomState();
                break;

            case 279:
                hideMoreRemind();
                resetRoomState();
                break;

            case 281:
                // Code 281 opens the setting dialog only when the watched anchor's entry has room
                // type 2; other types get a toast, and a missing entry gets only the reset.
                AppLiveUser user = roomVM.findAnchorById(roomVM.getWatchAnchorId());
                if (user != null) {
                    if (user.getRoomType() == 2) {
                        CmdTurnSettingDF dialog = new CmdTurnSettingDF();
                        dialog.showSafely(getChildFragmentManager());
                    } else {
                        ToastUtils.showResToast(R.string.cmd_turn_gift_open_tip);
                    }
                }
                resetRoomState();
                break;

            default:
                resetRoomState();
        }
    }

    @Override
    public void clearMentionSymbol() {

        EditText input = chatInput;
        if (input == null) {
            return;
        }
        // Strips every @ in the input, not only the mention prefix.
        String content = input.getText().toString().replace("@", "");
        input.setText(content);
    }
}
