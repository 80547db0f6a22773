/*
 * Shows a fixed-width drop-down of saved login accounts read from the key-value store, where the
 * user picks one to fill in credentials or deletes one. The constructor loads the stored list and
 * reverses it, and builds the RecyclerView only when the list is non-empty. Row taps go to the
 * abstract onUserSelected and delete taps go to deleteUser. loadUsers and deleteUser share the
 * "login_user" key and each one reverses the order, so the stored order is kept across a delete.
 */
package com.sky.marslive.component.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DensityUtil;
import app.util2.GsonUtils;
import app.util2.MmkvStore;

import com.google.gson.Gson;
import com.sky.fmstar.R;
import com.sky.marslive.component.adapter.LoginUserListAdapter;
import com.sky.marslive.model.AddUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.OnItemActionListener;

public abstract class LoginUserPopup extends PopupWindow {
  private List<AddUser> users;
  private Context context;
  private RecyclerView recyclerView;
  private LoginUserListAdapter adapter;

  public LoginUserPopup(Context context) {
    super(context);

    this.context = context;
    users = new ArrayList<>();
    List<AddUser> savedUsers = loadUsers();
    if (savedUsers != null) users.addAll(savedUsers);

    View root = View.inflate(context, R.layout.item_login_user_list, null);
    setContentView(root);
    setWidth(DensityUtil.dp2px(330.0F));
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setFocusable(true);
    setOutsideTouchable(false);
    setBackgroundDrawable(context.getResources().getDrawable(R.drawable.login_user_frame));
    recyclerView = root.findViewById(R.id.login_list);
    // With no saved users the popup gets no adapter or layout manager; deleteUser can only be
    // reached from the adapter's listener, so it never runs in that case.
    if (users.size() == 0) return;
    adapter = new LoginUserListAdapter(users);
    adapter.setListener(new OnItemActionListener() {
      @Override
      public void onDeleteClick(int position) {
        deleteUser(position);
      }

      @Override
      public void onItemClick(int position) {
        // The bounds check ignores a tap on a row that no longer exists; the popup is dismissed
        // either way.
        if (users.size() > position) onUserSelected(users.get(position).getUser(), users.get(position).getPwd());
        dismiss();
      }
    });
    RecyclerView.LayoutManager manager = new UserLayoutManager(context);
    manager.setAutoMeasureEnabled(false);
    recyclerView.setHasFixedSize(false);
    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(adapter);
  }

  private void deleteUser(int position) {
    users.remove(position);
    adapter.notifyItemRemoved(position);
    // Rows after it are rebound, since each row captured its position when bound.
    adapter.notifyItemRangeChanged(position, users.size() - position);
    // The shown list is reversed back before saving, so loadUsers, which reverses again, shows the
    // same order next time.
    List<AddUser> stored = new ArrayList<>(users);
    Collections.reverse(stored);
    MmkvStore.putString2("login_user", new Gson().toJson(stored));
  }

  private List<AddUser> loadUsers() {
    String json = MmkvStore.getString2("login_user", "");
    if ("".equals(json)) return null;
    ArrayList<AddUser> users = GsonUtils.fromJsonToList(json, AddUser[].class);
    Collections.reverse(users);
    return users;
  }

  public abstract void onUserSelected(String user, String pwd);

  class UserLayoutManager extends LinearLayoutManager {
    public UserLayoutManager(Context context) {
      super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      try {
        super.onLayoutChildren(recycler, state);
      } catch (IndexOutOfBoundsException e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
      // Once the last user is deleted, measuring gives an empty size and closes the popup.
      if (users.size() == 0) {
        setMeasuredDimension(0, 0);
        dismiss();
        return;
      }
      recyclerView.setVisibility(View.VISIBLE);
      // Height is the first row's height times the row count, capped at three rows: with 48 px
      // rows, 2 users give 96 px and 5 users give 144 px, so longer lists scroll.
      if (state.getItemCount() > 0) {
        final View view = recycler.getViewForPosition(0);
        measureChild(view, widthSpec, heightSpec);
        int measuredWidth = View.MeasureSpec.getSize(widthSpec);
        int measuredHeight = view.getMeasuredHeight();

        setMeasuredDimension(measuredWidth, (users.size() >= 3 && users.size() != 0) ? measuredHeight * 3 : measuredHeight * users.size());
      }
    }
  }
}
