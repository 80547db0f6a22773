/*
 * Works out the page count from the attached list's item count, the span count of a
 * GridLayoutManager taken as rows, and pageColumn. The current page comes from the scroll offset.
 * Scrolling only redraws, while adapter changes and setter calls remeasure, since the number of
 * dots fixes the view's width. Dots have a radius of 3 dp, and their centres are four radii apart.
 */
package com.sky.marslive.component.view.gridpagersnaphelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of dots, one per page of a horizontal grid paged by GridPagerSnapHelper: a page holds
 * pageColumn columns of the grid and is as wide as the list. The dot of the page in view is drawn
 * solid, the others faint.
 */
public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 3 * getResources().getDisplayMetrics().density;
    private RecyclerView recyclerView;
    private int pageColumn = 1;

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Redraws on each scroll so the solid dot follows the page in view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        // Only the adapter present at this call is observed; the dot count changes with its item
        // count.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    requestLayout();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    requestLayout();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    requestLayout();
                }
            });
        }
        requestLayout();
    }

    public void setPageColumn(int pageColumn) {
        this.pageColumn = Math.max(1, pageColumn);
        requestLayout();
    }

    private int pageCount() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return 0;
        }
        int rows = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount() : 1;
        int columns = (recyclerView.getAdapter().getItemCount() + rows - 1) / rows;
        // Example: 20 items in 2 rows make 10 columns, and with pageColumn 4 that is 3 pages.
        return (columns + pageColumn - 1) / pageColumn;
    }

    private int currentPage() {
        // At least 1, so a list not yet laid out does not divide by zero.
        int width = Math.max(1, recyclerView.getWidth());
        return Math.round(recyclerView.computeHorizontalScrollOffset() / (float) width);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dots = pageCount();
        // n dots of diameter 2r with gaps of 2r need (4n-2)r: three dots at r = 9 px take 90 px.
        int width = (int) Math.ceil(Math.max(0, dots * 4 - 2) * radius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) Math.ceil(2 * radius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int dots = pageCount();
        if (dots == 0) {
            return;
        }
        int current = currentPage();
        // Centre of the first dot, placed so the row is centred in the view.
        float left = (getWidth() - (dots * 4 - 2) * radius) / 2 + radius;
        for (int i = 0; i < dots; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(left + i * 4 * radius, getHeight() / 2f, radius, paint);
        }
    }
}
