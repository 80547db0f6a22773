/*
 * Declares the view handle for the item_red_packet_gift_select layout: an AppCommonImage, a
 * TextView and a plain View, with no bindable variables. Instances come either from one of four
 * inflate overloads or from bind on a view already inflated from that layout. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated versions, which pass the layout id.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class ItemRedPacketGiftSelectBinding extends ViewDataBinding {
    @NonNull
    public final AppCommonImage ivGiftImage;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final View viewGiftBg;
    /**
     * viewGiftBg is typed only as View, so the layout may use any view class for it. Arguments
     * follow alphabetical field order, not the layout's id order.
     */
    protected ItemRedPacketGiftSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCommonImage ivGiftImage, TextView tvGiftName, View viewGiftBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftImage = ivGiftImage;
        this.tvGiftName = tvGiftName;
        this.viewGiftBg = viewGiftBg;
    }

    @NonNull
    public static ItemRedPacketGiftSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedPacketGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRedPacketGiftSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a root that no container holds yet.
        return (ItemRedPacketGiftSelectBinding)inflateInternal(inflater, R.layout.item_red_packet_gift_select, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemRedPacketGiftSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRedPacketGiftSelectBinding)inflateInternal(inflater, R.layout.item_red_packet_gift_select, root, attachToRoot, component);
    }

    public static ItemRedPacketGiftSelectBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from item_red_packet_gift_select instead
        // of inflating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRedPacketGiftSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRedPacketGiftSelectBinding)bind(component, view, R.layout.item_red_packet_gift_select);
    }
}
