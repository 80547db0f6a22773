// Replacement for zhpan's BannerViewPager (com.zhpan.bannerview, not the library): a ViewPager2 that
// pages its adapter's items, loops and auto-plays at an interval while its lifecycle is resumed and it
// is attached, reports clicks and page changes with the item's real position, and drives a built-in
// (or a given) IndicatorView. Setters return this for chaining; create/refreshData hand it the items.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.transform.ScaleInTransformer;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final IndicatorView builtInIndicator;
    private IndicatorView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private final List<Consumer<IndicatorView>> indicatorSettings = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private Lifecycle lifecycle;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean playing;
    private boolean resumed = true;
    private int interval = 3000;
    private int revealWidth;
    private int pageStyle;

    /**
     * No touch handling is present, so auto-play keeps paging while the user drags; the library's
     * banner stops its loop on touch down and restarts it on release.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getData().size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < adapter.getItemCount() ? next : 0, next < adapter.getItemCount());
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        builtInIndicator = new IndicatorView(context);
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.setMargins(margin, margin, margin, margin);
        addView(builtInIndicator, lp);
        indicator = builtInIndicator;
        // Registered callbacks get only onPageSelected and onPageScrollStateChanged, while the
        // library's banner also forwards onPageScrolled with the real position.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int real = adapter == null ? position : adapter.getRealPosition(position);
                indicator.setCurrentPosition(real);
                for (ViewPager2.OnPageChangeCallback c : callbacks) {
                    c.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback c : callbacks) {
                    c.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        updatePlaying();
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Auto-play pauses while lifecycle is below RESUMED and stops for good when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            resumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
            lifecycle.addObserver(this);
        }
        return this;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            resumed = true;
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            resumed = false;
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            resumed = false;
            source.getLifecycle().removeObserver(this);
        }
        updatePlaying();
    }

    /**
     * 0: one page fills the view; any other (multi-page) style: the neighbouring pages show at the
     * sides, as wide as setRevealWidth, scaled down to 85%.
     */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        viewPager.setPageTransformer(pageStyle == 0 ? null : new ScaleInTransformer(0.85f, true));
        viewPager.setOffscreenPageLimit(pageStyle == 0 ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : 1);
        applyReveal();
        return this;
    }

    /** How much of each neighbouring page shows at either side, in pixels. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        applyReveal();
        return this;
    }

    /** Rounds the corners of the pages by radius pixels. */
    public BannerViewPager<T> setRoundCorner(int radius) {
        viewPager.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        viewPager.setClipToOutline(radius > 0);
        return this;
    }

    /** 0: centred, 1: start, 2: end, along the bottom. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) builtInIndicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | (gravity == 1 ? Gravity.START : gravity == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        builtInIndicator.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        builtInIndicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        return configureIndicator(i -> i.setIndicatorStyle(style));
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        return configureIndicator(i -> i.setSliderGap(gap));
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        return setIndicatorSliderWidth(width, width);
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        return configureIndicator(i -> i.setSliderWidth(normalWidth, checkedWidth));
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        return configureIndicator(i -> i.setSliderRadius(radius));
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        return configureIndicator(i -> i.setSliderColor(normalColor, checkedColor));
    }

    /** Drives the given indicator, with the settings made so far, instead of the built-in one. */
    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        builtInIndicator.setVisibility(GONE);
        indicator = indicatorView;
        for (Consumer<IndicatorView> setting : indicatorSettings) {
            setting.accept(indicatorView);
        }
        return this;
    }

    private BannerViewPager<T> configureIndicator(Consumer<IndicatorView> setting) {
        indicatorSettings.add(setting);
        setting.accept(indicator);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setPageClickListener(pageClickListener);
        viewPager.setAdapter(adapter);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
        return this;
    }

    /** The callback is told the item's real position. */
    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    /** Shows list from its first item on, starting auto-play if it is on. */
    public void create(List<? extends T> list) {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        refreshData(list);
    }

    public void refreshData(List<? extends T> list) {
        if (adapter == null) {
            return;
        }
        adapter.setData(list, canLoop);
        int size = adapter.getData().size();
        indicator.setPageSize(size);
        int start = adapter.isLooping() ? size * (BaseBannerAdapter.LOOP_COUNT / 2) : 0;
        viewPager.setCurrentItem(start, false);
        indicator.setCurrentPosition(0);
        handler.removeCallbacks(nextPage);
        playing = false;
        updatePlaying();
    }

    /** Moves to the item at position (a real position). */
    public void setCurrentItem(int position) {
        if (adapter == null || adapter.getData().isEmpty()) {
            return;
        }
        int current = viewPager.getCurrentItem();
        viewPager.setCurrentItem(current - adapter.getRealPosition(current) + position, false);
    }

    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.getRealPosition(viewPager.getCurrentItem());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updatePlaying();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updatePlaying();
    }

    private void updatePlaying() {
        boolean play = autoPlay && resumed && isAttachedToWindow()
                && adapter != null && adapter.getData().size() > 1;
        if (play != playing) {
            playing = play;
            handler.removeCallbacks(nextPage);
            if (play) {
                handler.postDelayed(nextPage, interval);
            }
        }
    }

    private void applyReveal() {
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            int pad = pageStyle != 0 ? revealWidth : 0;
            child.setPadding(pad, 0, pad, 0);
            ((RecyclerView) child).setClipToPadding(pad == 0);
        }
    }
}
