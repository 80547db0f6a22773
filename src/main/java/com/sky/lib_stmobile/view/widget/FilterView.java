/*
 * Filter panel built in code from a horizontal list of filters and a 0 to 100 strength slider. The
 * chosen filter's index is kept in selected. A tap on another filter selects it and reports it
 * with the slider's current strength, a tap on the chosen one clears it, and slider moves reach
 * the listener only while a filter is chosen. Every report names the same fixed title.
 */
package com.sky.lib_stmobile.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.sky.lib_stmobile.adapter.FilterAdapter;

import java.util.ArrayList;
import java.util.List;

import app.beauty.BeautyWidgetRef;
import app.beauty.ResourceItem;
import app.content.ContentEntity;

/**
 * The filter panel: the filters and a slider for the strength of the chosen one. Tapping the
 * chosen filter again clears it.
 */
public class FilterView extends LinearLayout {

    public interface OnFilterChangeListener {
        void onStrengthChanged(BeautyWidgetRef title, SeekBar bar, float strength, boolean fromUser);

        void onFilterSelected(int position, BeautyWidgetRef title, ContentEntity item, boolean selected,
                              float strength, RecyclerView.Adapter<?> adapter);

        void onFilterCleared();
    }

    private final FilterAdapter adapter;
    private SeekBar seekBar;
    private final List<ResourceItem> filters = new ArrayList<>();
    /**
     * Index of the chosen filter in filters, or -1 for none.
     */
    private int selected = -1;
    /** The title the filters are listed under (the type BeautyRepository keys them by). */
    private final BeautyWidgetRef title = new BeautyWidgetRef(BeautyType.TYPE_ZIRAN, "filter_portrait");
    private OnFilterChangeListener listener;

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        adapter = new FilterAdapter(context);
        adapter.setOnFilterSelectedListener((position, item, isSelected, host) -> {
            if (position == selected) {
                clearSelection();
                if (listener != null) listener.onFilterCleared();
                return;
            }
            selected = position;
            if (listener != null) {
                // The strength sent is the slider's current value divided by 100, so progress 60
                // gives 0.6.
                listener.onFilterSelected(position, title, item, true, seekBar.getProgress() / 100f, host);
            }
        });
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (listener != null && selected >= 0) listener.onStrengthChanged(title, bar, progress / 100f, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        addView(BasicEffectView.list(context, adapter));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initFilters(List<ResourceItem> items, int selectedIndex) {
        filters.clear();
        filters.addAll(items);
        // The adapter is given this view's own list, which is refilled in place from items.
        adapter.setItems(filters);
        selected = selectedIndex;
        adapter.setSelectedPosition(selectedIndex);
    }

    public void restoreFilter(Object title, int selectedIndex, float strength) {
        // The title argument is not read; the index is set before the slider moves, so a changed
        // value is reported for the restored filter with fromUser false.
        selected = selectedIndex;
        adapter.setSelectedPosition(selectedIndex);
        seekBar.setProgress(Math.round(strength * 100f));
    }

    public void clearSelection() {
        // Clears both the view's index and the adapter's highlight; the listener is not told here.
        selected = -1;
        adapter.setSelectedPosition(-1);
    }

    public void setListener(OnFilterChangeListener listener) {
        this.listener = listener;
    }
}
