/*
 * Shows the anchors the user follows and a grid of recommended anchors, both supplied by
 * FollowAnchorVM LiveData. The full list is kept in anchors, while the adapter shows
 * filteredAnchors, which a local search rebuilds on a background thread. A reload happens on
 * swipe-to-refresh, on becoming visible again, and on resume when the app's init flag is set or
 * the last pause was more than two minutes ago. Tapping an anchor posts the view model's current
 * items on EventBus and then opens that anchor's live room.
 */
package com.sky.marslive.component.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.base.decoration.GridSpacingItemDecoration;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.component.adapter.HotAnchorAdapter;
import com.sky.marslive.component.vm.FollowAnchorVM;
import com.sky.marslive.databinding.FollowAnchorFragmentBinding;
import com.sky.marslive.model.RoomAnchor;

import java.util.ArrayList;
import java.util.List;

import listener.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

import app.util2.DensityUtil;
import app.util2.ClickThrottle;
import app.util2.StringUtils;
import app.util2.ViewUtils;

import listener.DialogListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class FollowAnchorFragment extends AppBaseFragment implements DialogListener {
    private FollowAnchorFragmentBinding binding;
    /**
     * Starts at Long.MAX_VALUE so that on the first resume the elapsed time is negative and the
     * two-minute rule cannot fire; onCreate has already asked for data.
     */
    private long lastPauseTime = Long.MAX_VALUE;
    private FollowAnchorVM viewModel;

    /**
     * The full list from the view model, which search reads from.
     */
    private List<RoomAnchor> anchors = new ArrayList<>();
    /**
     * The list held by the main adapter; both showAnchors and the search results replace its
     * contents.
     */
    private List<RoomAnchor> filteredAnchors = new ArrayList<>();
    /**
     * The search still in progress, if any, so that a newer keystroke can cancel it.
     */
    private Disposable searchDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel(FollowAnchorVM.class);
        viewModel.refresh();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.follow_anchor_fragment, container, false);
        ViewUtils.increaseHeightByStatusBar(binding.rlToolbar);
        int statusBarHeight = DensityUtil.getStatusBarHeight();
        binding.rlToolbar.setPadding(0, statusBarHeight, 0, 0);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(ViewGroup viewGroup, View childWidget, final Object item, int position) {
        RoomAnchor roomAnchor = (RoomAnchor) item;
        onAnchorClick(viewGroup, childWidget, roomAnchor, position);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.reload());

        viewModel.getListData().observe(getViewLifecycleOwner(), this::showAnchors);
        viewModel.getRecommends().observe(getViewLifecycleOwner(), this::showRecommends);
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                searchAnchors(editable.toString());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, paused at time T and resumed at T plus 150000 ms gives 150000, which is
        // more than 120000, so the list reloads.
        if (BaseApp.getInstance2().isInitDone() || System.currentTimeMillis() - lastPauseTime > 2 * 60000) {
            viewModel.reload();
            lastPauseTime = 0;//使用过一次以后清零
            BaseApp.getInstance2().setInitDone(false);//为了只刷新一次
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        lastPauseTime = System.currentTimeMillis();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.reload();
        }
    }

    private static void onLoadError(Throwable throwable) {
    }

    private void showAnchors(List<RoomAnchor> list) {
        if (list == null) {
            return;
        }
        anchors.clear();
        anchors.addAll(list);
        // Clearing the search box starts a search over the full list that was just stored, so
        // anchors must be filled before this line.
        binding.etSearch.setText("");
        filteredAnchors.clear();
        filteredAnchors.addAll(list);
        final FollowAnchorFragmentBinding binding = this.binding;
        final RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        // The adapter and its spacing decoration are created only on the first result, so
        // decorations do not pile up on reloads.
        if (adapter == null) {
            final HotAnchorAdapter anchorAdapter = new HotAnchorAdapter(filteredAnchors);
            anchorAdapter.setItemClickListener(this);
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(10.0F)));
            binding.recyclerView.setAdapter(anchorAdapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Switches the binding to its empty state when the list has no anchors, and stops the
        // refresh spinner.
        binding.setHaveData(list.size() > 0);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void showRecommends(List<RoomAnchor> list) {
        final FollowAnchorFragmentBinding binding = this.binding;
        // The recommendations heading is hidden when the list is empty.
        binding.tvRecommends.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        final RecyclerView.Adapter adapter = binding.recyclerViewRecommand.getAdapter();
        if (adapter == null) {
            final HotAnchorAdapter anchorAdapter = new HotAnchorAdapter(list);
            anchorAdapter.setItemClickListener(this);
            binding.recyclerViewRecommand.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(10.0F)));
            binding.recyclerViewRecommand.setAdapter(anchorAdapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReady() {
        //列表较长时先跳到第4项，再平滑滚动回顶部
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisible = mLayoutManager.findLastVisibleItemPosition();
        // Position 3 is used only when the list already shows that far down.
        if (lastVisible >= 3) {
            recyclerView.scrollToPosition(3);
        }
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * 响应主播被点击
     */
    public void onAnchorClick(ViewGroup viewGroup, View view, final RoomAnchor roomAnchor, int position) {
        // Rapid repeat taps are ignored, so only one room is opened.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        Intent intent = AppRoomLiveActivity.createRoomIntent(getActivity(), roomAnchor, 0);
        // The view model's current items are posted before the room activity starts.
        EventBus.getDefault().post(viewModel.getCurrentItems());
        startActivity(intent);
    }

    private void searchAnchors(String keyword) {
        List<RoomAnchor> searchedAnchors = new ArrayList<>();
        // A snapshot copy is filtered, so the reload can replace anchors while the search is still
        // running.
        final Observable<RoomAnchor> search = Observable.fromIterable(new ArrayList<>(anchors))
                .filter(anchor -> matchesKeyword(keyword, anchor))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> updateFilteredAnchors(searchedAnchors));
        // A newer search replaces the one still running, so its results cannot land after these.
        if (searchDisposable != null) searchDisposable.dispose();
        // Each match is collected on the main thread, and the filtered list is swapped in only on
        // completion; the disposable is also registered with the base class.
        searchDisposable = search.subscribe(searchedAnchors::add, FollowAnchorFragment::onLoadError);
        addDisposables(searchDisposable);
    }

    private static boolean matchesKeyword(String keyword, RoomAnchor anchor) {
        // An all-digit keyword is matched against the user idx, and any other keyword against the
        // name, case-sensitively; for example, "123" matches idx 51234.
        String target = StringUtils.isAllDigits(keyword) ? String.valueOf(anchor.getUserIdx()) : anchor.getAnchorName();
        return target.contains(keyword);
    }

    /**
     * Replaces the adapter's list in place and redraws it.
     */
    private void updateFilteredAnchors(List<RoomAnchor> matched) {
        filteredAnchors.clear();
        filteredAnchors.addAll(matched);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
