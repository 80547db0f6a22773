/*
 * Declares five view fields, two images and three text views, for one layout. It also provides
 * static inflate and bind entry points that pass a fixed layout id to the library. Overloads
 * without a component use the default binding component, and the ones that take an Object
 * component are deprecated. A subclass supplies the constructor arguments from the views it has
 * mapped.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class ViewCmdTurnShowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final ImageView ivTimeIcon;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvShowStat;
    @NonNull
    public final TextView tvStartBtn;

    /**
     * The subclass passes views already located in the inflated tree, along with its count of
     * observed local fields.
     */
    protected ViewCmdTurnShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTime
        , ImageView ivTimeIcon
        , TextView tvContent
        , TextView tvShowStat
        , TextView tvStartBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTime = ivTime;
        this.ivTimeIcon = ivTimeIcon;
        this.tvContent = tvContent;
        this.tvShowStat = tvShowStat;
        this.tvStartBtn = tvStartBtn;
    }

    @NonNull
    public static ViewCmdTurnShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component before calling the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCmdTurnShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: there is no parent and attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCmdTurnShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout parameters are not resolved against a parent.
        return ViewDataBinding.<ViewCmdTurnShowBinding>inflateInternal(inflater, R.layout.view_cmd_turn_show, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewCmdTurnShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCmdTurnShowBinding>inflateInternal(inflater, R.layout.view_cmd_turn_show, root, attachToRoot, component);
    }

    public static ViewCmdTurnShowBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCmdTurnShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout id.
        return (ViewCmdTurnShowBinding)bind(component, view, R.layout.view_cmd_turn_show);
    }
}
