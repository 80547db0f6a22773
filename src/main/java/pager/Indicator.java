package pager;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A page indicator laid over an image-preview pager: attached to its container, shown for a
 * pager, hidden and detached again.
 */
public interface Indicator {

    void attach(FrameLayout containerView);

    void show(ViewPager pager);

    void hide();

    void detach();
}
