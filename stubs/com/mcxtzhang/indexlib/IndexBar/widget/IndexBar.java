// Replacement for SuspensionIndexBar's IndexBar (not the library): a vertical strip of index letters.
// Given the items, it tags each one (upper-case first letter of its target, "#" otherwise) and sorts
// them in place by tag, keeping untagged-by-pinyin items first; touching a letter shows it in the hint
// view and scrolls the list to that letter's first item.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

public class IndexBar extends View {

    private static final String[] ALL_TAGS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> indexes = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private boolean needRealIndex;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        updateIndexes();
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        for (BaseIndexPinyinBean item : sourceDatas) {
            if (item.isNeedToPinyin()) {
                String target = item.getTarget();
                // Only the first character is upper-cased and kept when it is A to Z, so a name
                // starting with a Chinese character is filed under "#". The SuspensionIndexBar
                // library first turns Chinese characters into pinyin and files the item under the
                // pinyin's first letter.
                char first = target == null || target.isEmpty() ? '#' : Character.toUpperCase(target.charAt(0));
                item.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            }
        }
        sourceDatas.sort(Comparator.comparingInt((BaseIndexPinyinBean b) -> b.isNeedToPinyin() ? 1 : 0)
                .thenComparing(b -> b.isNeedToPinyin() && "#".equals(b.getBaseIndexTag()) ? "\uffff" : b.getBaseIndexTag(),
                        Comparator.nullsFirst(Comparator.<String>naturalOrder())));
        updateIndexes();
        return this;
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        this.pressedShowTextView = pressedShowTextView;
        return this;
    }

    /** True: show only the tags the items have; false: always the whole alphabet and "#". */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexes();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    private void updateIndexes() {
        indexes.clear();
        if (needRealIndex && sourceDatas != null) {
            LinkedHashSet<String> tags = new LinkedHashSet<>();
            for (BaseIndexPinyinBean item : sourceDatas) {
                if (item.getBaseIndexTag() != null) {
                    tags.add(item.getBaseIndexTag());
                }
            }
            indexes.addAll(tags);
        } else {
            for (String tag : ALL_TAGS) {
                indexes.add(tag);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = cell / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, getPaddingTop() + cell * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (pressedShowTextView != null) {
                pressedShowTextView.setVisibility(GONE);
            }
            return true;
        }
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        int i = Math.max(0, Math.min(indexes.size() - 1, (int) ((event.getY() - getPaddingTop()) / cell)));
        String tag = indexes.get(i);
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(VISIBLE);
            pressedShowTextView.setText(tag);
        }
        if (layoutManager != null && sourceDatas != null) {
            for (int p = 0; p < sourceDatas.size(); p++) {
                if (tag.equals(sourceDatas.get(p).getBaseIndexTag())) {
                    layoutManager.scrollToPositionWithOffset(p, 0);
                    break;
                }
            }
        }
        return true;
    }
}
