/*
 * Style panel built in code from a horizontal list of style titles, a horizontal list of the
 * packages stored for the current title's type, and two sliders for makeup and filter strength.
 * initStyles supplies the titles and the packages for each BeautyType, then shows the first title.
 * The chosen package is kept as the pair selectedType and selectedPackage, so it stays highlighted
 * only under its own title. Tapping a package selects it, tapping the chosen one again clears it,
 * and each change goes to the listener; the sliders report every move as a 0 to 1 strength whether
 * or not a package is chosen.
 */
package com.sky.lib_stmobile.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.sky.lib_stmobile.adapter.BeautyOptionsAdapter;
import com.sky.lib_stmobile.adapter.FilterAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.beauty.BeautyWidgetRef;
import app.beauty.FilterPackage;
import app.beauty.ResourceItem;

/**
 * The style panel: style types (titles), the packages of the chosen type, and two sliders for the
 * makeup and filter strength of the chosen package. Tapping the chosen package again clears it.
 */
public class EffectStyleView extends LinearLayout {

    public enum StrengthType {
        MAKE_UP, FILTER
    }

    public interface OnStyleChangeListener {
        void onStrengthChanged(StrengthType type, SeekBar bar, float strength, boolean fromUser);

        void onStyleSelected(int position, BeautyWidgetRef title, FilterPackage data);

        void onStyleCleared(FilterPackage data);
    }

    private final BeautyOptionsAdapter titleAdapter;
    private final FilterAdapter packageAdapter;
    private final SeekBar makeupBar;
    private final SeekBar filterBar;
    private final List<BeautyWidgetRef> titles = new ArrayList<>();
    private final Map<BeautyType, List<FilterPackage>> styles = new EnumMap<>(BeautyType.class);
    private BeautyWidgetRef currentTitle;
    /**
     * Index of the chosen package within the list for selectedType, or -1 for none; it only has
     * meaning together with selectedType.
     */
    private int selectedPackage = -1;
    private BeautyType selectedType;
    private OnStyleChangeListener listener;

    public EffectStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleAdapter = new BeautyOptionsAdapter(context);
        titleAdapter.setOnOptionClickListener((position, option) -> showTitle(position));
        packageAdapter = new FilterAdapter(context);
        packageAdapter.setOnFilterSelectedListener((position, item, selected, adapter) -> {
            FilterPackage pack = packages().get(position);
            // A matching index alone is not enough, because the same position under another title
            // is a different package.
            if (position == selectedPackage && currentTitle.widget == selectedType) {
                selectedPackage = -1;
                if (listener != null) listener.onStyleCleared(pack);
                return;
            }
            selectedPackage = position;
            selectedType = currentTitle.widget;
            if (listener != null) listener.onStyleSelected(position, currentTitle, pack);
        });
        makeupBar = strengthBar(context, StrengthType.MAKE_UP);
        filterBar = strengthBar(context, StrengthType.FILTER);
        addView(BasicEffectView.list(context, titleAdapter));
        addView(BasicEffectView.list(context, packageAdapter));
        addView(makeupBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(filterBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private SeekBar strengthBar(Context context, StrengthType type) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(100);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress maps to strength by dividing by 100, so 80 gives 0.8; moves made by
                // setProgress arrive with fromUser false.
                if (listener != null) listener.onStrengthChanged(type, seekBar, progress / 100f, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }

    private List<FilterPackage> packages() {
        // Never returns null: with no current title, or no list for its type, the result is an
        // empty list.
        List<FilterPackage> list = currentTitle == null ? null : styles.get(currentTitle.widget);
        return list == null ? Collections.emptyList() : list;
    }

    private void showTitle(int position) {
        // An out-of-range position, including 0 when there are no titles, changes nothing.
        if (position < 0 || position >= titles.size()) return;
        titleAdapter.setSelectedPosition(position);
        currentTitle = titles.get(position);
        List<ResourceItem> items = new ArrayList<>();
        for (FilterPackage pack : packages()) items.add(new ResourceItem(pack.name, pack.iconUrl, pack.iconUrl));
        packageAdapter.setItems(items);
        // The highlight is restored only when this title's type owns the chosen package; every
        // other title shows none.
        packageAdapter.setSelectedPosition(currentTitle.widget == selectedType ? selectedPackage : -1);
    }

    public void initStyles(List<BeautyWidgetRef> titleList, Map<BeautyType, ? extends List<FilterPackage>> styleMap) {
        titles.clear();
        titles.addAll(titleList);
        styles.clear();
        styles.putAll(styleMap);
        // The adapter gets its own copy of the titles.
        titleAdapter.setItems(new ArrayList<>(titles));
        showTitle(0);
    }

    /** The position of the package named {@code name} among the styles of {@code type}, or -1. */
    public int findStyleIndex(BeautyType type, String name) {
        List<FilterPackage> list = styles.get(type);
        if (list == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            // Compares with name.equals, so name must not be null; the first match wins.
            if (name.equals(list.get(i).name)) return i;
        }
        return -1;
    }

    /** The title position of the first style type with a chosen package, or 0. */
    public int findSelectedPosition(Map<BeautyType, Integer> selection) {
        // Titles are scanned in order, and a stored index of -1 counts as no choice; for example,
        // titles [A, B] with selection {A: -1, B: 2} give 1.
        for (int i = 0; i < titles.size(); i++) {
            Integer index = selection.get(titles.get(i).widget);
            if (index != null && index >= 0) return i;
        }
        return 0;
    }

    public void restoreStyle(int position, Map<BeautyType, Integer> selection, float makeupStrength, float filterStrength) {
        if (position >= 0 && position < titles.size()) {
            Integer index = selection.get(titles.get(position).widget);
            // A type missing from the map restores as having no chosen package under that title.
            selectedPackage = index == null ? -1 : index;
            selectedType = titles.get(position).widget;
        }
        showTitle(position);
        // Strengths from 0 to 1 become progress from 0 to 100; a changed value fires the slider
        // callback, so the listener hears it with fromUser false.
        makeupBar.setProgress(Math.round(makeupStrength * 100f));
        filterBar.setProgress(Math.round(filterStrength * 100f));
    }

    public void setListener(OnStyleChangeListener listener) {
        this.listener = listener;
    }
}
