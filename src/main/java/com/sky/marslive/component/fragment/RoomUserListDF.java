/*
 * Full-screen dialog listing the users of the current live room, with a text search over that list
 * and actions for each user. onCreate copies the room list from the shared RoomVM into allUsers
 * and filteredUsers, builds the adapter over filteredUsers and registers for bus events.
 * onViewCreated then binds the title, the adapter and the search watcher. When the dialog is
 * opened from the room, tapping a user opens a UserInfoDialogFragment whose actions come back
 * through the UserActionListener methods; otherwise the tap goes to the external
 * RoomUserListListener and the dialog closes. A confirmed kick-out sends a socket request, and the
 * KickOut event that follows removes the user from both lists.
 */
package com.sky.marslive.component.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.TintTypedArray;
import androidx.databinding.DataBindingUtil;

import app.util2.StringUtils;
import app.util2.WindowUtils;

import com.sky.fmstar.R;
import com.sky.marslive.component.adapter.RoomUserListAdapter;
import com.sky.marslive.component.vm.RoomVM;
import com.sky.marslive.databinding.RoomUserListDfBinding;
import com.sky.marslive.framework.http.AppSocketHelper;
import com.sky.marslive.model.AppLiveUser;
import com.sky.marslive.model.busevent.KickOut;

import java.util.ArrayList;

import listener.RoomUserListListener;
import listener.SimpleTextWatcher;
import action.UserActionListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listener.DialogListener;

public class RoomUserListDF extends AppBaseDF implements DialogListener, UserActionListener, DialogInterface.OnKeyListener {
  private RoomUserListDfBinding binding;
  private RoomVM viewModel;
  /**
   * Every room user loaded in onCreate; the search filter always rebuilds from this list.
   */
  private final ArrayList allUsers = new ArrayList<>();
  /**
   * The users currently shown. The adapter is given this list object, so the search clears and
   * refills it and then notifies the adapter.
   */
  private final ArrayList filteredUsers = new ArrayList<>();
  private UserInfoDialogFragment userInfoDialog;
  /**
   * Set only when the keyword is non-empty, and kept from one keystroke to the next.
   */
  private boolean isNumericSearch;
  private boolean fromRoom;
  private RoomUserListAdapter adapter;
  private RoomUserListListener listener;

  public void setListener(RoomUserListListener listener) {
    this.listener = listener;
  }

  private void dismissUserInfo() {
    if (userInfoDialog != null) {
      userInfoDialog.dismissAllowingStateLoss();
      userInfoDialog = null;
    }
  }

  /**
   * 踢用户
   */
  private void kickUser(AppLiveUser selectedUser, DialogInterface dialog, int which) {
    AppSocketHelper.getInstance().kickOutUser(selectedUser.getIdx());
    // The lists themselves change only when the KickOut event arrives in onEvent.
    dismissUserInfo();
  }

  /**
   * 关闭自己
   *
   * @param view 源view
   */
  private void onBackClicked(View view) {
    // Closing is reported to the listener only when the list was opened outside the room; the back
    // key in onKey follows the same rule.
    if (!fromRoom && listener != null) listener.onUserListClosed();
    dismissAllowingStateLoss();
  }

  /**
   * item点击事件回调
   *
   * @param parent   recyclerview
   * @param view     源view
   * @param selected 点击item
   * @param position 位置
   */
  public void onUserClicked(ViewGroup parent, View view, AppLiveUser selected, int position) {
    if (selected == null) return;
    // Inside the room a tap opens the user's info card with this fragment as its listener and the
    // list stays open; elsewhere the tap picks the user and closes the list.
    if (fromRoom) {
      userInfoDialog = UserInfoDialogFragment.newInstance(selected.getIdx());
      userInfoDialog.setListener(this);
      userInfoDialog.showSafely(getChildFragmentManager());
    } else {
      if (listener != null) listener.onUserPicked(selected);
      dismissAllowingStateLoss();
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(
        getActivity(),
        null,
        androidx.appcompat.R.styleable.ActionBar,
        androidx.appcompat.R.attr.actionBarStyle,
        0);
    Drawable drawable = typedArray.getDrawable(15);
    typedArray.recycle();
    binding.backIv.setImageDrawable(drawable);
    binding.backIv.setColorFilter(Color.parseColor("#000000"));
    // Routing key events here lets onKey handle the back key itself, applying the same close rule
    // as the back icon.
    getDialog().setOnKeyListener(this);
    binding.chatTitle.setText(
        getString(R.string.room_user, StringUtils.formatCountOneDecimal(Long.valueOf(String.valueOf(viewModel.roomFollowCount)))));
    binding.recyclerView.setAdapter(adapter);
    binding.setHaveData(filteredUsers.size() > 0);
    binding.etSearchInput.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String keyword = s.toString().trim();
        filteredUsers.clear();
        // An empty or blank keyword restores the full list.
        if (TextUtils.isEmpty(keyword)) {
          filteredUsers.addAll(allUsers);
        } else {
          isNumericSearch = StringUtils.isAllDigits(keyword);
          int size = allUsers.size();
          for (int i = 0; i < size; ++i) {
            AppLiveUser user = (AppLiveUser) allUsers.get(i);
            // For an all-digit keyword a user matches when the keyword occurs in its idx; a user
            // whose idx does not match still falls through to the nickname test. Example: keyword
            // "12" keeps a user with idx 3120, and also one with idx 45 whose nickname contains
            // "12". Matching is case-sensitive.
            if (isNumericSearch && String.valueOf(user.getIdx()).contains(keyword)) filteredUsers.add(user);
            else if (user.getNickname().contains(keyword)) filteredUsers.add(user);
          }
        }
        binding.setHaveData(filteredUsers.size() > 0);
        adapter.notifyDataSetChanged();
      }
    });
    binding.backIv.setOnClickListener(this::onBackClicked);
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        if (!fromRoom && listener != null) listener.onUserListClosed();
        dismissAllowingStateLoss();
        return true;
    }
    return false;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Dialog dialog = getDialog();
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    Window window = dialog.getWindow();
    if (window != null) {
      WindowUtils.setLightStatusBar(window);
      // The status bar is made transparent only on SDK levels below 35; the light status bar style
      // is set on every level.
      if (Build.VERSION.SDK_INT < 35) WindowUtils.setTransparentStatusBar(window);
      WindowManager.LayoutParams params = window.getAttributes();
      params.windowAnimations = R.style.PopupWindowAnimStyle;
      window.setAttributes(params);
    }
    binding = DataBindingUtil.inflate(inflater, R.layout.room_user_list_df, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    // Pairs with the register call in onCreate, so the fragment gets no bus events after it is
    // destroyed.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * 用户被踢
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(KickOut event) {
    long kickOutIdx = event.getKickOutIdx();
    // Each list is searched on its own and the loop stops at the first match, so iteration does
    // not go on after the removal. The adapter is refreshed only when a shown row was removed.
    for (AppLiveUser user : (ArrayList<AppLiveUser>) filteredUsers) {
      if (user.getIdx() != kickOutIdx) continue;
      filteredUsers.remove(user);
      adapter.notifyDataSetChanged();
      break;
    }
    for (AppLiveUser user : (ArrayList<AppLiveUser>) allUsers) {
      if (user.getIdx() != kickOutIdx) continue;
      allUsers.remove(user);
      break;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, android.R.style.Theme);
    EventBus.getDefault().register(this);
    viewModel = getViewModel(RoomVM.class);
    Bundle args = getArguments();
    if (args != null) {
      // Without a "from" argument the list acts as opened from the room; with no arguments at all
      // fromRoom stays false and both lists stay empty.
      fromRoom = args.getBoolean("from", true);
      filteredUsers.addAll(viewModel.getRoomUserList());
      allUsers.addAll(filteredUsers);
    }
    adapter = new RoomUserListAdapter(filteredUsers);
    adapter.setItemClickListener(this);
  }

  @Override
  public void onOpenUserPage(AppLiveUser user) {
    if (listener != null) listener.onOpenUserPage(user);
    dismissAllowingStateLoss();
  }

  /**
   * Private chat, follow changes and reports fall back to the interface's default behaviour and
   * leave this dialog open.
   */
  @Override
  public void onPrivateChat(AppLiveUser user) {
    UserActionListener.super.onPrivateChat(user);
  }

  @Override
  public void onFollowChanged(long idx, boolean isClose) {
    UserActionListener.super.onFollowChanged(idx, isClose);
  }

  @Override
  public void onKickOut(AppLiveUser user) {
    // The kick is sent only after the user confirms; cancel just closes the alert.
    new AlertDialog.Builder(requireActivity())
        .setMessage(getResources().getString(R.string.kick_out_confirm))
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.ok, (dialog, which) -> kickUser(user, dialog, which))
        .show();
  }

  @Override
  public void onReport(String blockedReason, Long blockedUserId) {
    UserActionListener.super.onReport(blockedReason, blockedUserId);
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, Object selected, int position) {
    //   recyclerview itemclick
    AppLiveUser user = (AppLiveUser) selected;
    onUserClicked(parent, view, user, position);
  }

  @Override
  public void onChat(AppLiveUser user, int replyType) {
    // Reply and mention both pass the user to the external listener, then close the list whether
    // or not a listener is set.
    if (listener != null) listener.onReplyUser(user, replyType);
    dismissAllowingStateLoss();
  }

  @Override
  public void onAtUser(AppLiveUser user) {
    if (listener != null) listener.onChooseUser(user);
    dismissAllowingStateLoss();
  }
}
