/*
 * Gives each secondary screen a shared setup. onCreate turns on the action bar's up arrow, and a
 * subclass then inflates its layout through bindingInflate or one of its two aliases. A tap on
 * that arrow runs the normal back handling. Helpers fetch activity-scoped ViewModels, restore or
 * create a fragment from saved state, format strings from a binding's context and hide the status
 * bar.
 */
package com.sky.marslive.component.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's secondary screens: a data-bound content view under the action bar, whose title
 * the screen sets and whose back arrow closes it.
 */
public abstract class AppRootActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. With a theme that has no action bar, getSupportActionBar
        // gives null and no arrow is shown.
        setupToolbar();
    }

    public <T extends ViewDataBinding> T bindingInflate(@LayoutRes int layoutId) {
        // Replaces the whole content view with the layout. The caller picks T, which must match
        // the layout's binding class.
        return DataBindingUtil.setContentView(this, layoutId);
    }

    public <T extends ViewModel> T getVM(Class<T> clazz) {
        // Scoped to this activity, so each class yields one shared instance that survives
        // configuration changes.
        return new ViewModelProvider(this).get(clazz);
    }

    public ViewDataBinding bindContentView(@LayoutRes int layoutId) {
        return bindingInflate(layoutId);
    }

    public ViewDataBinding inflateBinding(@LayoutRes int layoutId) {
        return bindingInflate(layoutId);
    }

    protected void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /** The fragment saved under its simple class name, or a new one when none was saved. */
    protected Fragment restoreFragment(@Nullable Bundle savedState, Class<? extends Fragment> clazz) {
        Fragment fragment = savedState == null ? null
                : getSupportFragmentManager().getFragment(savedState, clazz.getSimpleName());
        if (fragment != null) return fragment;
        try {
            // Reached when there is no saved state or nothing was stored under the key.
            // newInstance needs a public no-argument constructor, and any failure is rethrown as
            // an unchecked exception.
            return clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected String formatString(ViewDataBinding binding, @StringRes int resId, Object... args) {
        return binding.getRoot().getContext().getString(resId, args);
    }

    public void enterFullScreen(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Sets both the window flag and the decor view's UI flag to hide the status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the up arrow enabled in setupToolbar.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
