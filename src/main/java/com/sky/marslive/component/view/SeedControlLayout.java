/*
 * Stacks gift combo rows (SeedPlayLayout) from the bottom and decides which gift each row shows.
 * An incoming gift merges into a matching row, continues a count shown in the last 5 seconds,
 * takes a free row, or waits in a queue ordered by how closely it involves the current user. When
 * a row dismisses, its gift is remembered as recent and the row is refilled from the queue head or
 * detached. Gift rain and seed win events go to the row showing the matching gift, or are attached
 * to the matching queued gift. onSizeChanged recomputes how many rows fit and hides the rest.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.GiftRain;
import com.sky.marslive.model.RoomInfo;
import com.sky.marslive.model.SeedWin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.gift.mount.GiftManager;
import org.greenrobot.eventbus.EventBus;
import app.util2.DensityUtil;

public class SeedControlLayout extends FrameLayout implements SeedPlayLayout.OnDismissListener {

    /**
     * Rows are created lazily, and list index is slot position from the bottom; a detached row
     * stays in this list and is reattached at its own index.
     */
    private List<SeedPlayLayout> layouts = new ArrayList<>();
    /**
     * Queue of gifts waiting for a free row; getNextGift takes from the front.
     */
    private List<AppBox> pendingGifts = new LinkedList<>();
    /**
     * Dismissed gifts with their last show time, so that a repeat within 5000 ms continues the
     * same end number.
     */
    private List<AppBox> recentGifts = new LinkedList<>();
    /**
     * Starts at 4 until onSizeChanged recomputes it from the view height.
     */
    private int visibleSlots = 4;
    private int layoutHeight = DensityUtil.dpToPx(175);
    private SeedPlayLayout.OnGiftListener currentListener;

    public SeedControlLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeedControlLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Slot i is given a bottom margin of 100 + 65·i dp, so slot 2 sits 230 dp above the bottom.
     */
    private SeedPlayLayout createLayout(int bottomMargin) {
        SeedPlayLayout layout = new SeedPlayLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                layoutHeight
        );
        params.bottomMargin = bottomMargin;
        params.gravity = Gravity.BOTTOM;
        layout.setClipChildren(false);
        layout.setLayoutParams(params);
        layout.setOnDismissListener(this);
        // The listener is read at creation time, so rows built before a later setOnCurrentListener
        // call keep the earlier listener.
        layout.setOnGiftListener(currentListener);
        return layout;
    }

    @Override
    public void onDismiss(SeedPlayLayout layout, AppBox gift) {
        refillLayout(layout, gift);
    }

    /**
     * 添加送礼
     */
    public void addGift(AppBox gift) {
        // Gifts that the gift catalog does not know are dropped, and the catalog price overrides
        // the incoming price.
        AppBox info = GiftManager.obtain(getContext()).findBoxByGiftId(gift.getGiftId());
        if (info == null) return;
        gift.setPrice(info.getPrice());
        //1、看看layouts里有无相同的，有则合并
        for (SeedPlayLayout pl : layouts) {
            // An identical gift on an idle, showing row is handed to that row's own queue rather
            // than taking a new slot.
            if (pl.isCurrentGift(gift) && !pl.isAnimating() && pl.isShowing()) {
                pl.queuePendingGift(gift);
                return;
            }
        }
        boolean merged = false;
        for (SeedPlayLayout pl : layouts) {
            if (pl.isCurrentGift(gift) && pl.isAnimating()) {
                // While the row animates, the count continues from its end number: end 10 plus
                // count 3 gives 13. The gift still goes on to find its own slot below.
                gift.setEndNum(pl.getCurrentGift().getEndNum() + gift.getCount());
                merged = true;
                break;
            }
        }
        if (!merged) {
            // 5秒内显示过的相同礼物接着计数，过期的移除
            int r = 0;
            // Stale entries older than 5000 ms are removed during the scan, and the index is not
            // advanced after a removal.
            while (r < recentGifts.size()) {
                AppBox recent = recentGifts.get(r);
                if (System.currentTimeMillis() - recent.getLastShowTime() > 5000L) {
                    recentGifts.remove(r);
                    continue;
                }
                if (gift.equals(recent)) {
                    // A recent end of 20 plus count 5 gives 25, and the recent entry is used up.
                    gift.setEndNum(recent.getEndNum() + gift.getCount());
                    recentGifts.remove(r);
                    break;
                }
                r++;
            }
        }
        //2、如果layouts有空位，先填layouts
        for (int i = 0; i < visibleSlots; i++) {
            // Past the end of the list, a new row is built for this slot and shows the gift at
            // once.
            if (layouts.size() <= i) {
                SeedPlayLayout layout = createLayout(DensityUtil.dpToPx(100 + i * 65));
                addView(layout);
                layouts.add(layout);
                layout.showGift(gift);
                return;
            }

            SeedPlayLayout layout = layouts.get(i);
            // A row detached by refillLayout is put back before it is reused.
            if (layout.getParent() == null) {
                addView(layout, i);
            }
            if (layout.isShowing()) continue;
            layout.showGift(gift);
            return;
        }

        //3、pendingGifts里面找相同的，有就加数量
        long userIndex = AppUser.get().getIdx();
        boolean contains = false;
        // An identical queued gift absorbs the count. Otherwise entries sent by the current user
        // stay ahead; a gift from the user goes before the first entry not from them. A gift to
        // the user goes before the first entry neither from nor to them. Anything else is
        // appended.
        for (int i = 0, l = pendingGifts.size(); i < l; i++) {
            AppBox p = pendingGifts.get(i);
            if (p.equals(gift)) {
                p.setCount(p.getCount() + gift.getCount());
                p.setEndNum(p.getEndNum() + gift.getCount());
                // Points gift at the merged queue entry so that step 4 checks the queued sender.
                gift = p;
                contains = true;
                break;
            } else if (p.getFromUserIdx() == userIndex) {
                continue;
            } else if (gift.getFromUserIdx() == userIndex) {
                contains = true;
                pendingGifts.add(i, gift);
                break;
            } else if (p.getToUserIdx() == userIndex) {
                continue;
            } else if (gift.getToUserIdx() == userIndex) {
                contains = true;
                pendingGifts.add(i, gift);
                break;
            }
        }
        if (!contains) pendingGifts.add(gift);
        //4、隐藏一个和我无关的礼物
        if (gift.getFromUserIdx() != userIndex) return;
        for (SeedPlayLayout pl : layouts) {
            AppBox curr = pl.getCurrentGift();
            // Hides the first row whose gift neither comes from nor goes to the current user.
            if (curr.getFromUserIdx() != userIndex
                    && curr.getToUserIdx() != userIndex) {
                pl.hideGift();
                break;
            }
        }
    }

    /**
     * Removing and then adding moves the gift to the tail with a fresh time, so it holds one
     * recent entry.
     */
    private void refillLayout(SeedPlayLayout layout, AppBox lastGift) {
        if (lastGift != null) {
            lastGift.setLastShowTime(System.currentTimeMillis());
            recentGifts.remove(lastGift);
            recentGifts.add(lastGift);
        }
        // A row beyond visibleSlots is detached rather than refilled; onSizeChanged reattaches it
        // when space returns.
        if (layout.getVisibility() != VISIBLE) {
            removeView(layout);
            return;
        }

        AppBox nextGift = getNextGift();
        if (nextGift == null) {
            removeView(layout);
            return;
        }
        layout.showGift(nextGift);
        // Rain stored while the gift was queued is posted now that it shows, then cleared so that
        // it fires once.
        if (nextGift.getGiftRain() != null) {
            Map<String, GiftRain> map = new HashMap<>();
            map.put(RoomInfo.ShowGiftRain, nextGift.getGiftRain());
            EventBus.getDefault().post(map);
            nextGift.setGiftRain(null);
        }
    }

    private AppBox getNextGift() {
        if (!hasPendingGifts()) return null;
        return pendingGifts.remove(0);
    }

    /**
     * 俩个是否符合相对条件
     */
    private boolean matchesRain(GiftRain rain, AppBox gift) {
        return rain.getFromIdx() == gift.getFromUserIdx()
                && rain.getToIdx() == gift.getToUserIdx()
                && rain.getGiftId() == gift.getGiftId();
    }

    /**
     * Rain for a showing gift is posted immediately. Otherwise it is stored on the first matching
     * queued gift, or dropped if no gift matches.
     */
    public void onGiftRain(GiftRain rain) {
        boolean isClaim = false;
        for (SeedPlayLayout pl : layouts) {
            if (!matchesRain(rain, pl.getCurrentGift()))
                continue;
            isClaim = true;
            //正在显示的，直接处理掉

            Map<String, GiftRain> map = new HashMap<>();
            map.put(RoomInfo.ShowGiftRain, rain);
            EventBus.getDefault().post(map);

            break;
        }
        if (isClaim) return;
        for (AppBox g : pendingGifts) {
            if (!matchesRain(rain, g)) continue;
            g.setGiftRain(rain);//处理后会清空
            break;
        }
    }

    private boolean matchesWin(SeedWin win, AppBox g) {
        return null != g && win.getFromUserIdx() == g.getFromUserIdx()
                && win.getToUserIdx() == g.getToUserIdx()
                && win.getGiftId() == g.getGiftId();
    }

    /**
     * A win goes to every idle, showing row with a matching gift, and is also added to the first
     * matching queued gift.
     */
    public void onSeedWin(SeedWin win) {
        for (SeedPlayLayout pl : layouts) {
            if (pl.isAnimating()) continue;
            if (!matchesWin(win, pl.getCurrentGift()))
                continue;
            //正在显示的，直接处理掉
            if (pl.isShowing())
                pl.onWinReceived(win);
        }

        for (AppBox g : pendingGifts) {
            if (!matchesWin(win, g)) continue;
            List<SeedWin> wins = new ArrayList<>();
            wins.add(win);
            g.addWins(wins);
            break;
        }
    }

    public boolean hasPendingGifts() {
        return pendingGifts != null && pendingGifts.size() > 0;
    }

    /**
     * Empties both queues and hides every row.
     */
    public void clearAll() {
        pendingGifts.clear();
        recentGifts.clear();
        for (SeedPlayLayout l : layouts) {
            l.hideGift();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAll();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int rowHeight = DensityUtil.dpToPx(80);
        // For example, 600 dp of height gives (600 − 200) / 80 = 5 slots; heights under 280 dp
        // give no slots, so new gifts only queue.
        visibleSlots = (h - DensityUtil.dpToPx(200)) / rowHeight;
        int l = layouts.size();
        int visibility;
        SeedPlayLayout pl;
        for (int i = 0; i < l; i++) {
            visibility = i < visibleSlots ? VISIBLE : INVISIBLE;
            pl = layouts.get(i);
            if (pl.getVisibility() == visibility) continue;
            pl.setVisibility(visibility);
            // A row that becomes visible while detached and gifts are waiting is reattached at its
            // slot and filled from the queue.
            if (visibility == VISIBLE && !pl.isShowing() && hasPendingGifts() && pl.getParent() == null) {
                addView(pl, i);
                refillLayout(pl, null);
            }
        }
    }

    public void setOnCurrentListener(SeedPlayLayout.OnGiftListener listener) {
        this.currentListener = listener;
    }
}
