/*
 * Combines pull-to-refresh with page loading for a RecyclerView passed to setRecycleView. A
 * refresh resets page to 1, and a load-more request asks for the current page; both go through
 * OnFetchDataListener. The caller must advance page and set total through the setters, since
 * nothing here does so otherwise. Pull-to-refresh is enabled only while the list is scrolled to
 * its very top.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import listener.LoadMoreListener;

/**
 * 下拉刷新和上拉加载
 */
public class SimpleSwipeRefreshLayout extends SwipeRefreshLayout {

    private Context context;
    private RecyclerView recycleView;

    /**
     * page is the page the next load-more requests; total is the last page that may be requested.
     */
    private int page = 1;// 默认第一页
    private int total = 1;
    private OnFetchDataListener onFetchDataListener;

    public SimpleSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        bindRefresh();
    }

    private void bindScrollListener() {
        if (recycleView == null) return;
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast requires a LinearLayoutManager. Refresh stays enabled only when item 0
                // is the first visible item and its top edge sits at the list's top; an empty list
                // disables it.
                if (recyclerView != null && recyclerView.getChildCount() > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    boolean firstItemFirst = layoutManager.findFirstVisibleItemPosition() == 0;
                    boolean firstChildAtTop = recyclerView.getChildAt(0).getTop() == 0;
                    setEnabled(firstItemFirst && firstChildAtTop);
                } else {
                    setEnabled(false);
                }
            }
        });
    }

    private void bindLoadMore() {
        if (recycleView == null) return;

        // 允许上拉加载更多
        if (recycleView instanceof LoadMoreRecyclerView) {
            ((LoadMoreRecyclerView) recycleView).setOnLoadMoreListener(new LoadMoreListener() {
                @Override
                public boolean onLoadMore() {
                    // Returns false without fetching once page passes total, for example page 4
                    // with total 3.
                    if (page > total) return false;

                    if (onFetchDataListener != null) {
                        onFetchDataListener.fetchPage(page);
                    }
                    return true;
                }
            });
        }
    }

    private void bindRefresh() {
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, whatever page was reached before.
                page = 1;

                if (onFetchDataListener != null) {
                    onFetchDataListener.fetchPage(page);
                }
            }
        });
    }

    public void setRecycleView(RecyclerView recycleView) {
        this.recycleView = recycleView;
        bindScrollListener();
        bindLoadMore();
    }

    public int getPage() {
        return page;
    }

    public RecyclerView getRecycleView() {
        return recycleView;
    }

    public int getTotal() {
        return total;
    }

    public void setOnFetchData(OnFetchDataListener onFetchDataListener) {
        this.onFetchDataListener = onFetchDataListener;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public interface OnFetchDataListener {
        void fetchPage(int page);
    }
}
