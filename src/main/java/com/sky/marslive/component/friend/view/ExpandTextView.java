/*
 * A vertical layout that inflates a content TextView and a toggle TextView, and collapses long
 * text to a configured number of lines. The toggle's click handler switches the content between
 * unlimited lines and maxLines, swaps the label between its expand and collapse texts, and records
 * the result in expanded. setText defers its check to the next pre-draw, when the line count of
 * the new text is known. It then shows or hides the toggle and reapplies the remembered expanded
 * state, so the state carries over when new text is set.
 */
package com.sky.marslive.component.friend.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.fmstar.R;


public class ExpandTextView extends LinearLayout {
    private TextView contentText;
    private TextView stateText;

    /**
     * Read by setText to choose which state to restore; it is written only through setExpand.
     */
    private boolean expanded = false;

    /**
     * Comes from the styled attribute, defaulting to 3; it limits the collapsed view and is the
     * threshold for showing the toggle.
     */
    private int maxLines;

    public void setExpandStatusListener(ExpandStatusListener listener) {

    }

    public interface ExpandStatusListener {

    }


    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before the views are inflated, because initViews applies maxLines.
        readAttributes(attrs);
        initViews();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initViews();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.expandTextView, 0, 0);
        try {
            // Takes attribute index 0 of R.styleable.expandTextView, defaulting to 3 lines.
            maxLines = typedArray.getInt(0, 3);
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading the attribute
            // throws.
            typedArray.recycle();
        }
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expand_text, this);
        contentText = findViewById(R.id.contentText);
        // A value of 0 or less leaves the TextView's own line limit in place at startup.
        if (maxLines > 0) {
            contentText.setMaxLines(maxLines);
        }
        stateText = findViewById(R.id.textState);
        stateText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current label text, trimmed, decides the direction, so the label is the
                // state source here and setExpand keeps the flag in step with it.
                if ("全文".equals(stateText.getText().toString().trim())) {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    stateText.setText("收起");
                    setExpand(true);
                } else {
                    contentText.setMaxLines(maxLines);
                    stateText.setText("全文");
                    setExpand(false);
                }
            }
        });

    }

    public void setExpand(boolean expand) {
        this.expanded = expand;
    }


    public void setText(CharSequence text) {
        // The listener is registered before the text is set, so it runs on the next pre-draw,
        // after layout has measured the new text.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself makes the check run once per setText; each call adds a new
                // listener.
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);

                // The toggle appears only for a line count above maxLines; for example, with
                // maxLines 3, a count of 5 shows it and a count of 3 hides it.
                if (contentText.getLineCount() > maxLines) {
                    if (ExpandTextView.this.expanded) {
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        stateText.setText("收起");
                    } else {
                        contentText.setMaxLines(maxLines);
                        stateText.setText("全文");
                    }

                    stateText.setVisibility(VISIBLE);
                } else {
                    stateText.setVisibility(GONE);
                }

                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
        contentText.setText(text);
    }
}
