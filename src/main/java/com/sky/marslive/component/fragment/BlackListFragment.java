/*
 * Shows the user's block list from BlackListVM in a recycler view with pull-to-refresh and
 * load-more. onCreate takes the activity-scoped VM and starts a refresh before any view exists.
 * onViewCreated observes the list data with the view's lifecycle and sends refresh and load-more
 * to the VM. One onItemClick overload opens the tapped user's detail page; the other asks the VM
 * to remove that user and shows a toast for the result.
 */
package com.sky.marslive.component.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sky.fmstar.R;
import com.sky.marslive.component.activity.UserDetailActivity;
import com.sky.marslive.component.adapter.BlackListAdapter;
import com.sky.marslive.component.vm.BlackListVM;
import com.sky.marslive.databinding.BlackListFragmentBinding;
import com.sky.marslive.model.Black;

import app.util.ToastUtils;

import java.util.List;

import listener.ItemClickListener;
import listener.DialogListener;

import kotlin.Unit;

/**
 * 黑名单页面
 *
 */
public class BlackListFragment extends AppBaseFragment
        implements DialogListener, ItemClickListener {

    private BlackListFragmentBinding binding;
    private BlackListVM viewModel;
    private BlackListAdapter adapter;

    private void showBlackList(List<Black> data) {
        // haveData is true only for a non-null, non-empty list; both loading indicators are
        // stopped on every delivery.
        binding.setHaveData(data != null && data.size() > 0);
        binding.recyclerView.setLoading(false);
        binding.swipeRefreshLayout.setRefreshing(false);
        // The adapter is built from the first list delivered; later deliveries only call
        // notifyDataSetChanged and never hand it a new list.
        if (adapter == null) {
            adapter = new BlackListAdapter(data);
            adapter.setItemClickListener(this);
            adapter.setEventListener(this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void reloadList() {
        viewModel.reload();
    }

    private boolean loadMore() {
        return viewModel.loadMore();
    }

    public void openUserDetail(ViewGroup parent, View clickedView, Black data, int position) {
        // 打开用户信息页面
        startActivity(
                UserDetailActivity.buildIntent(getActivity(), data.getUseridx())
        );
    }

    @Override
    public void onItemClick(ViewGroup parent, View clickedView, Object data, int position) {
        openUserDetail(parent, clickedView, (Black) data, position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel(BlackListVM.class);
        viewModel.refresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.black_list_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter is kept as a field across view destruction, so a recreated view gets it back
        // before new data arrives.
        if (adapter != null) {
            binding.recyclerView.setAdapter(adapter);
        }
        // Observing with the view lifecycle owner removes the observer when the view is destroyed.
        viewModel.getListData().observe(getViewLifecycleOwner(), data -> showBlackList(data));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> reloadList());
        // The VM's boolean result is returned to the recycler view's load-more listener.
        binding.recyclerView.setOnLoadMoreListener(() -> loadMore());
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the VM's current items, so it must match the adapter's order.
        Black black = viewModel.getCurrentItems().get(position);
        // 删除黑名单用户，
        viewModel.removeBlackUser(
                black.getUseridx()
                , () -> onDeleteSuccess(black)
                , () -> onDeleteFailed()
        );
    }

    // 返回 Unit，用作回调的结果，
    private Unit onDeleteSuccess(Black black) {
        // Removes the row from the VM's list directly instead of reloading from the server.
        viewModel.removeFromList(black);
        // 显示成功提示，
        ToastUtils.showResToast(R.string.delete_sucess);
        return null;
    }

    /**
     * Static because it uses no instance state.
     */
    private static Unit onDeleteFailed() {
        // 显示失败提示，
        ToastUtils.showResToast(R.string.delete_fail);
        return null;
    }

}
