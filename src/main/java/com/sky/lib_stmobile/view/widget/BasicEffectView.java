/*
 * Beauty panel built in code from a horizontal list of group titles, a horizontal list of the
 * chosen group's items, and a 0 to 100 slider. Choosing a title rebuilds the item list from
 * BeautyType.getGroupMap and selects its first item, and choosing an item moves the slider to that
 * item's strength. Moving the slider writes the strength to the item and to a per-type map, so
 * values survive switching groups, and reports it to the listener. setStrengthData merges outside
 * values into the same map and redraws the current group.
 */
package com.sky.lib_stmobile.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.lib_stmobile.adapter.BeautyItemAdapter;
import com.sky.lib_stmobile.adapter.BeautyOptionsAdapter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import app.beauty.BeautyItem;
import app.beauty.BeautyWidgetRef;

/**
 * The basic beauty panel: a row of groups (titles), the items of the chosen group and a slider
 * that sets the strength (0..1) of the chosen item.
 */
public class BasicEffectView extends LinearLayout {

    public interface OnEffectChangeListener {
        void onTitleSelected(BeautyWidgetRef title);

        void onStrengthChanged(BeautyItem item, float strength, boolean fromUser);
    }

    private final BeautyOptionsAdapter titleAdapter;
    private final BeautyItemAdapter itemAdapter;
    private final ArrayList<BeautyItem> items = new ArrayList<>();
    /**
     * Holds the strengths set by the slider or by setStrengthData, keyed by type; they override an
     * item's starting value whenever a group is rebuilt.
     */
    private final EnumMap<BeautyType, Float> strengths = new EnumMap<>(BeautyType.class);
    private final SeekBar seekBar;
    private OnEffectChangeListener listener;
    private BeautyWidgetRef currentTitle;
    /**
     * The item the slider edits; it is null while select moves the slider, so that move is not
     * written to any item.
     */
    private BeautyItem selected;

    public BasicEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ArrayList<BeautyWidgetRef> titles = new ArrayList<>();
        for (BeautyType type : BeautyType.values()) {
            // Makes one title per distinct group code, in enum order, leaving out group 301; with
            // the current enum this yields groups 101, 103 and 102, each labelled with its code as
            // text.
            if (type.groupCode() == 301) continue;
            boolean seen = false;
            for (BeautyWidgetRef ref : titles) seen |= ref.widget.groupCode() == type.groupCode();
            if (!seen) titles.add(new BeautyWidgetRef(type, String.valueOf(type.groupCode())));
        }
        titleAdapter = new BeautyOptionsAdapter(context);
        titleAdapter.setItems(titles);
        titleAdapter.setOnOptionClickListener((position, option) -> {
            titleAdapter.setSelectedPosition(position);
            showGroup(option);
            if (listener != null) listener.onTitleSelected(option);
        });
        itemAdapter = new BeautyItemAdapter(context, items);
        itemAdapter.setOnItemClickListener((position, item) -> select(item));
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (selected == null) return;
                // Slider progress maps to strength by dividing by 100, so 35 gives 0.35.
                float strength = progress / 100f;
                selected.setProgress(strength);
                strengths.put(selected.widget, strength);
                itemAdapter.notifyDataSetChanged();
                if (listener != null) listener.onStrengthChanged(selected, strength, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        addView(list(context, titleAdapter));
        addView(list(context, itemAdapter));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Shows the first group at once so the panel opens with its items listed and one selected.
        if (!titles.isEmpty()) showGroup(titles.get(0));
    }

    static RecyclerView list(Context context, RecyclerView.Adapter adapter) {
        RecyclerView view = new RecyclerView(context);
        view.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        view.setAdapter(adapter);
        return view;
    }

    private void showGroup(BeautyWidgetRef title) {
        currentTitle = title;
        items.clear();
        for (BeautyType type : BeautyType.getGroupMap(title.widget).keySet()) {
            BeautyItem item = new BeautyItem(type, type.name(), com.sky.fmstar.R.drawable.icon_beauty, com.sky.fmstar.R.drawable.icon_beauty);
            Float strength = strengths.get(type);
            if (strength != null) item.setProgress(strength);
            items.add(item);
        }
        itemAdapter.notifyDataSetChanged();
        // An empty group leaves nothing selected, and the slider then changes nothing.
        select(items.isEmpty() ? null : items.get(0));
    }

    /** Chooses {@code item}: the slider then shows and sets its strength. */
    public void select(BeautyItem item) {
        // Clearing selected first means that, if the progress change below fires the callback, it
        // returns early instead of overwriting the old item or notifying the listener; for
        // example, strength 0.3 sets progress 30.
        selected = null;
        if (item != null) seekBar.setProgress(Math.round(item.getProgress() * 100f));
        selected = item;
    }

    public void setListener(OnEffectChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the given strengths (the other arguments are not used by this panel). */
    public void setStrengthData(Object title, Object item, Map<BeautyType, Float> data) {
        strengths.putAll(data);
        if (currentTitle != null) showGroup(currentTitle);
    }

    /**
     * Returns the same list the item adapter displays, so changes to it appear once the adapter is
     * notified.
     */
    public ArrayList<BeautyItem> getItems() {
        return items;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }
}
