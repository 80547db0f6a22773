/*
 * Keeps the attached RecyclerView so that page positions can be worked out from its horizontal
 * scroll offset and width. Each page starts at adapter position page times row times column.
 * findSnapView and findTargetSnapPosition choose that first item, and calculateDistanceToFinalSnap
 * returns how far to scroll so the page's left edge meets the list's. Vertical lists and lists of
 * zero width are not snapped.
 */
package com.sky.marslive.component.view.gridpagersnaphelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Turns a horizontal grid into pages of row x column items, one page as wide as the list: a
 * scroll settles on the nearest page and a fling moves one page on or back.
 */
public class GridPagerSnapHelper extends SnapHelper {

    private int row = 1;
    private int column = 1;
    private RecyclerView recyclerView;

    public GridPagerSnapHelper setRow(int row) {
        // Values below 1 become 1, so the page size is never zero.
        this.row = Math.max(1, row);
        return this;
    }

    public GridPagerSnapHelper setColumn(int column) {
        this.column = Math.max(1, column);
        return this;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    private int pageSize() {
        return row * column;
    }

    private int pageWidth() {
        return recyclerView == null ? 0 : recyclerView.getWidth();
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally() && pageWidth() > 0) {
            // Example: page size 8 and target position 16 give page 2. With width 1080 and offset
            // 1500, the scroll is 2160 - 1500 = 660.
            int page = layoutManager.getPosition(targetView) / pageSize();
            out[0] = page * pageWidth() - recyclerView.computeHorizontalScrollOffset();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally() || pageWidth() <= 0) {
            return null;
        }
        int offset = recyclerView.computeHorizontalScrollOffset();
        // Rounds to the nearest page: offset 1500 and width 1080 give (1500+540)/1080 = 1.
        int page = (offset + pageWidth() / 2) / pageWidth();
        return layoutManager.findViewByPosition(page * pageSize());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int count = layoutManager.getItemCount();
        if (!layoutManager.canScrollHorizontally() || pageWidth() <= 0 || count == 0) {
            return RecyclerView.NO_POSITION;
        }
        // Floor of the page in view. A backward fling keeps this page, which returns to the start
        // of a partly scrolled page.
        int page = recyclerView.computeHorizontalScrollOffset() / pageWidth();
        if (velocityX > 0) {
            page++;
        }
        int lastPage = (count - 1) / pageSize();
        // Clamped to the pages that hold items: 17 items with page size 8 give a last page of 2.
        page = Math.max(0, Math.min(page, lastPage));
        return page * pageSize();
    }
}
