/*
 * Page indicator that attach adds to the bottom centre of a container, show binds to a pager and
 * makes visible, hide collapses, and detach removes from its current parent. attach must run
 * first, since the other three do nothing while no indicator exists.
 */
package indicator;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.hitomi.tilibrary.view.indicator.CircleIndicator;

import com.hitomi.tilibrary.view.indicator.IndexIndicator;

public class IndicatorView2 implements IndexIndicator {

    private CircleIndicator indicator;


    @Override
    public void hide() {
        if (indicator == null) {
            return;
        }

        // GONE rather than INVISIBLE, so the indicator takes no layout space.
        indicator.setVisibility(View.GONE);
    }

    @Override
    public void show(ViewPager pager) {
        if (indicator == null)
            return;

        indicator.setVisibility(View.VISIBLE);

        indicator.setViewPager(pager);
    }


    @Override
    public void attach(FrameLayout containerView) {
        // The 48 height and the 10 margin below are raw pixels passed straight to the layout
        // params, not density-scaled values.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                48
        );

        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        params.bottomMargin = 10;

        // Each attach creates a new indicator and replaces the field, so later calls act on the
        // newest one.
        indicator = new CircleIndicator(containerView.getContext());
        indicator.setGravity(Gravity.CENTER_VERTICAL);

        indicator.setLayoutParams(params);

        containerView.addView(indicator);
    }

    @Override
    public void detach() {
        if (indicator == null)
            return;

        // The parent is read at call time, so removal works whichever container holds the
        // indicator; the field keeps the removed view.
        ViewGroup parent = (ViewGroup) indicator.getParent();

        if (parent != null)
            parent.removeView(indicator);
    }
}
