/*
 * Queues incoming barrages and hands them to four StripBaseLayout rows, each accepting a fixed set
 * of types. addBarrage and each row's end callback trigger a pass. A pass gives the first matching
 * queued barrage to the first visible, empty row that accepts it, and shows at most one barrage.
 * The number of visible rows follows the view height, at 65dp per row.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sky.fmstar.R;
import com.sky.marslive.model.AppRoomBarrage;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.IBarrage;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.util2.DensityUtil;
import app.util2.StringUtils2;

/**
 * 条状公屏（多层弹幕统一管理）
 */

public class StripControlLayout extends LinearLayout implements StripBaseLayout.OnBarrageEndListener {

    private StripBaseLayout[] barrageLayouts = new StripBaseLayout[4];
    /**
     * Waiting barrages in arrival order; cleared on detach.
     */
    private List pendingBarrages = new LinkedList();

    public StripControlLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StripControlLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 将等待的弹幕在空闲条显示出来
     */
    private void showPendingBarrages() {
        // Example: with the queue holding [type 12, type 0] and all rows idle, row 0 takes neither
        // and row 1 takes type 0, which stops the loop. Type 12 then waits for the next addBarrage
        // or onBarrageEnd.
        for (StripBaseLayout layout : barrageLayouts) {
            if (layout.getVisibility() == VISIBLE) {
                if (showNextBarrage(layout)) {
                    break;
                }
            }
        }
    }

    private boolean showNextBarrage(StripBaseLayout layout) {
        // A row with a child is still animating, because StripBaseLayout removes its children when
        // the animation ends.
        if (layout.getChildCount() != 0) {
            return false;
        }
        AppRoomBarrage barrage = null;
        boolean hasMore = false;
        Iterator iterator = pendingBarrages.iterator();
        // Takes the first queued barrage this row accepts; hasMore only records whether a second
        // accepted one exists. Null entries are skipped and remain in the queue.
        while (iterator.hasNext()) {
            AppRoomBarrage bar = (AppRoomBarrage) iterator.next();
            if (bar != null) {
                if (layout.hasReceiveType(bar.getType())) {
                    if (barrage != null) {
                        hasMore = true;
                        break;
                    }
                    barrage = bar;
                }
            }
        }
        if (barrage != null) {
            pendingBarrages.remove(barrage);
            layout.showBarrage(barrage, hasMore);

            return true;
        }
        return false;
    }

    @Nullable
    private AppRoomBarrage getNextBarrage() {
        if (StringUtils2.isEmpty(pendingBarrages)) {
            return null;
        }
        return (AppRoomBarrage) pendingBarrages.remove(0);
    }

    @Override
    public void onBarrageEnd() {
        // When the user is not logged in, finished rows are not refilled here, although addBarrage
        // still runs a pass.
        if (!AppUser.get().isLogin()) {
            return;
        }
        showPendingBarrages();
    }

    public void addBarrage(AppRoomBarrage barrage) {
        pendingBarrages.add(barrage);
        showPendingBarrages();
    }

    public void setOnBarrageListener(StripBaseLayout.BarrageActionListener listener) {
        for (StripBaseLayout barrageLayout : barrageLayouts) {
            barrageLayout.setBarrageListener(listener);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        barrageLayouts[0] = findViewById(R.id.barrage0);
        barrageLayouts[1] = findViewById(R.id.barrage1);
        barrageLayouts[2] = findViewById(R.id.barrage2);
        barrageLayouts[3] = findViewById(R.id.barrage3);
        // Rows 1 and 3 both accept types 0 and 1. Row 1 is tried first, so row 3 only gets them
        // while row 1 is busy or not visible.
        barrageLayouts[0].setReceiveType(7, 8);
        barrageLayouts[1].setReceiveType(0, 1, 3, 10);
        barrageLayouts[2].setReceiveType(12, 11);
        barrageLayouts[3].setReceiveType(0, 1);
        for (StripBaseLayout layout : barrageLayouts) {
            layout.setOnBarrageEndListener(this);
        }
    }

    public void cancelAnimations() {
        for (StripBaseLayout layout : barrageLayouts) {
            IBarrage barrage = layout.getBarrage();
            // Full-server barrages keep running. getBarrage still returns a row's last barrage
            // after the row has cleared.
            if ((barrage instanceof AppRoomBarrage) && !((AppRoomBarrage) barrage).isFullServer()) {
                layout.cancelAnimation();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        pendingBarrages.clear();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to exactly 3000px whatever the parent offers; the parent's height spec
        // is passed through unchanged.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(3000, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //显示弹幕的层数，4层最多，根据View的高度决定
        int maxVisibleLayer = h / DensityUtil.dp2px(65.0F);
        for (int i = 0; i < barrageLayouts.length; i++) {
            StripBaseLayout barrageLayout = barrageLayouts[i];
            int newVisibility = i < maxVisibleLayer ? VISIBLE : INVISIBLE;
            if (barrageLayout.getVisibility() != newVisibility) {
                barrageLayout.setVisibility(newVisibility);
                if (newVisibility == VISIBLE) {
                    // A row that has just become visible is offered a queued barrage at once,
                    // without waiting for an addBarrage or end event.
                    showNextBarrage(barrageLayout);
                }
            }
        }
    }
}
