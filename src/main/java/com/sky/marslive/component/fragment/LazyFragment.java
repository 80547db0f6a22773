/*
 * Runs the subclass's onLazyLoad once, on the first onResume, so loading waits until the fragment
 * first becomes active.
 */
package com.sky.marslive.component.fragment;

public abstract class LazyFragment extends AppBaseFragment {
    private boolean firstResume = true;

    public abstract void onLazyLoad();

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            onLazyLoad();
            firstResume = false;
        }
    }
}
