/*
 * Declares typed handles for the home_chat_fragment layout: a LinearLayout root holding a
 * TabLayout and a ViewPager, with no bindable variables. HomeChatFragmentBindingImpl supplies the
 * views through the protected constructor. The static factories either inflate
 * R.layout.home_chat_fragment or wrap a view that already exists. The overloads without a
 * component pass the default binding component to the deprecated ones.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sky.fmstar.R;

@SuppressWarnings("unused")
public abstract class HomeChatFragmentBinding extends ViewDataBinding {
    /**
     * The layout root; the implementation fills it from slot 0 of its view array.
     */
    @NonNull
    public final LinearLayout flContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters are passed positionally from the implementation's array, so their order must not
     * change.
     */
    protected HomeChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout flContainer, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static HomeChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeChatFragmentBinding>inflateInternal(inflater, R.layout.home_chat_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static HomeChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no container layout parameters.
     */
    @NonNull
    @Deprecated
    public static HomeChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeChatFragmentBinding>inflateInternal(inflater, R.layout.home_chat_fragment, null, false, component);
    }

    /**
     * Wraps an already inflated view; the cast below expects it to come from home_chat_fragment.
     */
    public static HomeChatFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeChatFragmentBinding)bind(component, view, R.layout.home_chat_fragment);
    }
}
