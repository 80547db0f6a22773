/*
 * RecyclerView that asks a LoadMoreListener for more data when scrolling brings the last item
 * fully into view. setOnLoadMoreListener installs the scroll listener. Its onScrolled checks the
 * position and the shared loading flag, and the listener's onLoadMore result becomes that flag.
 * The caller clears the flag with setLoading(false) once loading ends.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listener.LoadMoreListener;

/**
 * 加载更多时使用
 */
public class LoadMoreRecyclerView extends RecyclerView {
	private LoadMoreListener onLoadMoreListener;

	//正在加载控制,防止重复加载
	private boolean loading = false;

	//上次Scroll时最后显示的位置,防止重复加载
	private int lastScrollPosition;

	public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isLoading() {
		return loading;
	}

	public LoadMoreListener getOnLoadMoreListener() {
		return onLoadMoreListener;
	}

	@Override
	public void setLayoutManager(LayoutManager layout) {
		// The scroll listener casts the layout manager to LinearLayoutManager, so any other
		// manager is rejected here rather than failing later during a scroll.
		if (!(layout instanceof LinearLayoutManager)) {
			throw new IllegalArgumentException("LoadMoreRecyclerView must have a LinearLayoutManager!");
		} else {
			super.setLayoutManager(layout);
		}
	}

	public void setOnLoadMoreListener(LoadMoreListener listener) {
		onLoadMoreListener = listener;

		this.addOnScrollListener(new OnLoadMoreScrollListener());
	}

	public void setLoading(boolean loading){
		this.loading = loading;
	}

	/**
	 * 判断何时加载
	 *
	 */
	public class OnLoadMoreScrollListener extends OnScrollListener {
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

		LoadMoreRecyclerView mRecyclerView = (LoadMoreRecyclerView)recyclerView;
		LoadMoreListener onLoadMoreListener = mRecyclerView.getOnLoadMoreListener();
		LinearLayoutManager layoutManager = (LinearLayoutManager)mRecyclerView.getLayoutManager();
		if(layoutManager == null){
			return;
		}

		int totalItemCount = layoutManager.getItemCount();
		int position = layoutManager.findLastCompletelyVisibleItemPosition();
		// -1 means no item is fully visible, for example with an empty adapter or an item taller
		// than the viewport.
		if(position == -1){
			return;
		}

		// Scrolls that leave the last fully visible position unchanged are skipped, so small moves
		// at the bottom do not trigger the listener again.
		if(lastScrollPosition == position){
			return;
		}

			// The offset test stops a list that has not been scrolled from loading. For example,
			// with 20 items, a last fully visible position of 19 triggers once the offset is above
			// zero.
			int scrollOffset = recyclerView.computeVerticalScrollOffset();
			if (position >= totalItemCount - 1 && !mRecyclerView.isLoading() && scrollOffset > 0) {
				// A true result blocks further triggers until setLoading(false) is called. A false
				// result leaves loading off.
				boolean enable = onLoadMoreListener.onLoadMore();
				LoadMoreRecyclerView.this.setLoading(enable);
			}
			lastScrollPosition = position;
		}
	}
}
