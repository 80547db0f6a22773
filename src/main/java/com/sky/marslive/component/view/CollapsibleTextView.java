package com.sky.marslive.component.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A moment's text: collapsed it shows at most {@link #COLLAPSED_LINES} lines ending in an
 * ellipsis; a tap on a long text expands or collapses it.
 */
public class CollapsibleTextView extends AppCompatTextView {
    public static final int COLLAPSED_LINES = 4;
    private boolean expanded;

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> setExpanded(!expanded));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    public void setFullString(String text) {
        setText(text);
        setExpanded(expanded);
    }
}
