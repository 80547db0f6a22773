/*
 * TextView that renders a user status chip. The known codes 1, 4 and 6 each select their own text,
 * text color and background, and any other code hides the view.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.sky.fmstar.R;

public class UserStatusView extends AppCompatTextView {
    public UserStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStatus(int status) {
        // The view is made visible first, so a view hidden by an earlier unknown code reappears
        // for a known one.
        setVisibility(View.VISIBLE);
        switch (status) {
            case 1:
                setText(R.string.status_1);
                setTextColor(Color.parseColor("#26CBCB"));
                setBackgroundResource(R.drawable.online);
                break;
            case 4:
                setText(R.string.status_4);
                setTextColor(Color.parseColor("#FCB460"));
                setBackgroundResource(R.drawable.onchat);
                break;
            case 6:
                setText(R.string.living);
                setTextColor(Color.parseColor("#FF5C5C"));
                setBackgroundResource(R.drawable.onlive);
                break;
            // Any other code, including 0 and negatives, sets the view to GONE and leaves the
            // earlier text and background in place but hidden.
            default:
                setVisibility(View.GONE);
                break;
        }
    }
}
