// Replacement for Transferee's page-index indicator contract (not the library): an indicator that is
// attached to the preview's container, shown for a ViewPager, hidden, and detached.
package com.hitomi.tilibrary.view.indicator;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public interface IndexIndicator {

    void attach(FrameLayout containerView);

    void show(ViewPager pager);

    void hide();

    void detach();
}
