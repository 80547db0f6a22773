/*
 * Asks its LoadMoreListener for the next page when the last item becomes fully visible after a
 * scroll, and keeps a loading flag so no new request starts while one runs; only setLoading(false)
 * clears that flag again.
 */
package com.app.frame.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import listener.LoadMoreListener;

/**
 * The list under a StickyLayout, asking for the next page at its end as LoadMoreRecyclerView does; its callers
 * give it a linear or a staggered grid layout (the friend feed), so it takes either.
 */
public class StickyRecyclerView extends RecyclerView {
    private LoadMoreListener onLoadMoreListener;
    private boolean loading = false;
    private int lastScrollPosition;

    public StickyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public LoadMoreListener getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        onLoadMoreListener = listener;
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LayoutManager manager = getLayoutManager();
                int position = -1;
                if (manager instanceof LinearLayoutManager) {
                    position = ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
                } else if (manager instanceof StaggeredGridLayoutManager) {
                    // A staggered grid reports one position per span; the largest is taken as the
                    // last visible item.
                    for (int p : ((StaggeredGridLayoutManager) manager).findLastCompletelyVisibleItemPositions(null)) {
                        position = Math.max(position, p);
                    }
                }
                // Skipping a repeated position keeps one end position from firing again on every
                // scroll step.
                if (position == -1 || position == lastScrollPosition) return;
                // The last item must be fully shown, no load may be running, and the list must
                // have been scrolled (offset > 0), so a list that fits the screen does not
                // trigger; e.g. with 20 items it fires at position 19.
                if (position >= manager.getItemCount() - 1 && !loading && computeVerticalScrollOffset() > 0) {
                    // The listener's return value becomes the loading flag, so it should return
                    // true when it started a load.
                    loading = onLoadMoreListener.onLoadMore();
                }
                lastScrollPosition = position;
            }
        });
    }
}
