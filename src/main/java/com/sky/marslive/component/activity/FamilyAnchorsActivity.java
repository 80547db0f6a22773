/*
 * Shows three tabbed pages (anchor management, manager list and blacklist) in a ViewPager, with
 * titles taken from string resources through BaseApp. On first launch the fragments are built new.
 * After recreation they are fetched again through restoreFragment, one per class.
 * onSaveInstanceState stores each attached fragment under its simple class name. The options menu
 * opens a web page for the family index, and from Android 15 the pager is padded for the
 * navigation bar.
 */
package com.sky.marslive.component.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.adapter.FragmentPageAdapter;
import com.sky.marslive.component.fragment.AnchorManageFragment;
import com.sky.marslive.component.fragment.BlackListFragment;
import com.sky.marslive.component.fragment.ManageListFragment;
import com.sky.marslive.databinding.FamilyAnchorActivityBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FamilyAnchorsActivity extends AppRootActivity {
    /**
     * The order here must match tabTitles: index 0 pairs with the first title, and so on for all
     * three.
     */
    private List fragments = new ArrayList();
    /**
     * Titles are resolved when the field is initialised, which is during construction, so the
     * BaseApp instance must already exist by then.
     */
    private final String[] tabTitles = {BaseApp.getInstance2().getString(R.string.manager),BaseApp.getInstance2().getString(R.string.faimely_manager),BaseApp.getInstance2().getString(R.string.myblack)};

    /**
     * Pads the view by the navigation bar insets on all four sides and returns the same insets
     * object unchanged.
     */
    private static WindowInsetsCompat applyNavigationBarInsets(View target, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        target.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FamilyAnchorActivityBinding binding = (FamilyAnchorActivityBinding) bindContentView(R.layout.family_anchor_activity);
        setTitle(this.getString(R.string.my_family));
        // On recreation the three fragments are looked up by class instead of created, keeping the
        // same order as the titles.
        if (savedInstanceState != null) {
            fragments.add(restoreFragment(savedInstanceState, AnchorManageFragment.class));
            fragments.add(restoreFragment(savedInstanceState, ManageListFragment.class));
            fragments.add(restoreFragment(savedInstanceState, BlackListFragment.class));
        } else {
            fragments.add(new AnchorManageFragment());
            fragments.add(new ManageListFragment());
            fragments.add(new BlackListFragment());
        }
        FragmentPageAdapter fragmentPagerAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        // With three pages, a limit of 2 keeps both other pages alive whichever tab is shown, so
        // no page is rebuilt on switching.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.viewPager);
        // Only API 35 and newer get the navigation-bar padding on the pager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.viewPager, (view, insets) ->
                    applyNavigationBarInsets(view, insets));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.family_profit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.manager){
            Intent intent = new Intent(this, WebViewActivity.class);
            // Picking the manager item opens WebViewActivity with web_type set to
            // web_family_index; the call still falls through to super.
            intent.putExtra("web_type", "web_family_index");
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only fragments that are attached are saved, each keyed by its simple class name, so the
        // three classes need distinct simple names.
        Iterator it = fragments.iterator();
        while (it.hasNext()){
            Fragment f = (Fragment) it.next();
            if(f!=null && f.isAdded()){
                getSupportFragmentManager().putFragment(outState,f.getClass().getSimpleName(),f);
            }
        }

    }
}
