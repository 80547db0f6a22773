/*
 * Shows a list of T in a RecyclerView grid inside a pull-to-refresh layout, leaving row binding to
 * subclasses through convert. onCreateView inflates the layout, sets a grid with getSpanCount
 * columns and attaches an adapter built over the items list. The refresh, item-click and load-more
 * hooks do nothing here, and subclasses may override them.
 */
package com.app.frame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.frame.adapter.CommonAdapter;
import com.app.frame.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.sky.fmstar.R;

import listener.DialogListener;

public abstract class RecyclerFragment<T> extends Fragment implements SwipeRefreshLayout.OnRefreshListener, DialogListener {

    /**
     * Handed to the adapter when it is created in onCreateView.
     */
    protected List<T> items = new ArrayList<>();
    protected CommonAdapter<T> adapter;
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;

    private LinearLayout footerLayout;

    protected abstract int getItemLayoutId();

    protected abstract void convert(ViewHolder holder, T item, int position);

    /**
     * The adapter's bindData forwards each row to convert, so subclasses bind rows without writing
     * an adapter class.
     */
    private CommonAdapter<T> createAdapter() {
        return new CommonAdapter<T>(getActivity(), getItemLayoutId(), items) {
            @Override
            public void bindData(ViewHolder holder, T item, int position) {
                RecyclerFragment.this.convert(holder, item, position);
            }
        };
    }

    @Override
    public void onItemClick(ViewGroup item, View view, Object data, int position) {

    }

    /**
     * Read only once, in onCreateView, so a different value returned later does not change an
     * existing grid; the default of 1 gives a single-column list.
     */
    public int getSpanCount() {
        return 1;
    }

    @Override
    public void onRefresh() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycler_fragment, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        footerLayout = view.findViewById(R.id.footerLayout);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getSpanCount()));

        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeColors(-40807);
        refreshLayout.setOnRefreshListener(this);
        // Item clicks arrive at onItemClick on this fragment.
        adapter.setItemClickListener(this);

        // Requests more data once scrolling stops at the bottom of a full list
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // A short list whose content does not fill the view never triggers load-more.
                if (RecyclerFragment.this.recyclerView.computeVerticalScrollExtent() < RecyclerFragment.this.recyclerView.getMeasuredHeight()) {
                    return;
                }
                // Direction 1 means downward, so any remaining content below means the bottom is
                // not reached yet.
                if (ViewCompat.canScrollVertically(RecyclerFragment.this.recyclerView, 1)) {
                    return;
                }
                RecyclerFragment.this.onLoadMore();
            }
        });
        return view;
    }

    /**
     * Runs each time scrolling settles at the bottom, possibly several times in a row, so an
     * override may need to ignore repeated calls while a load is running.
     */
    public void onLoadMore() {

    }
}
