/*
 * Typed handle to the views of the anchor_manage_fragment layout plus one bindable click listener.
 * The views are an input field, a delete icon, a search button, three text views with a
 * RelativeLayout container, and a LoadMoreRecyclerView list. Callers get an instance through the
 * static bind or inflate methods, which pass the layout id to the ViewDataBinding machinery. That
 * machinery builds the concrete subclass, whose constructor fills every final view field once. The
 * abstract setClick is the only way to change the listener, and each subclass decides how it
 * reaches the views.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.LoadMoreRecyclerView;

public abstract class AnchorManageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RelativeLayout rlCodeContainer;

    @NonNull
    public final LoadMoreRecyclerView rvFamilyAnchors;

    @NonNull
    public final TextView tvCopyCode;

    @NonNull
    public final TextView tvGenerateCode;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final Button tvSearch;

    /**
     * Bindable listener shared by the clickable views; getClick returns it as stored, so it is
     * null until setClick has run.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Called only by subclasses, with each view already located in the inflated layout. Each
     * argument goes into a final field, so view references never change for the life of the
     * binding. _localFieldCount tells the base class how many observable fields it must track.
     */
    protected AnchorManageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etInput, ImageView ivDelete, RelativeLayout rlCodeContainer,
            LoadMoreRecyclerView rvFamilyAnchors, TextView tvCopyCode, TextView tvGenerateCode,
            TextView tvInviteCode, Button tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivDelete = ivDelete;
        this.rlCodeContainer = rlCodeContainer;
        this.rvFamilyAnchors = rvFamilyAnchors;
        this.tvCopyCode = tvCopyCode;
        this.tvGenerateCode = tvGenerateCode;
        this.tvInviteCode = tvInviteCode;
        this.tvSearch = tvSearch;
    }

    /**
     * In AnchorManageFragmentBindingImpl this stores the listener and schedules a rebind; null is
     * accepted and then clicks are ignored.
     */
    public abstract void setClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Wraps a view already inflated from anchor_manage_fragment, using the default binding
     * component.
     */
    public static AnchorManageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnchorManageFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind resolves the binding for this layout id; the cast holds only when view
        // came from anchor_manage_fragment.
        return (AnchorManageFragmentBinding) bind(bindingComponent, view, R.layout.anchor_manage_fragment);
    }

    @NonNull
    public static AnchorManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnchorManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with false leaves the new views detached; the caller must add getRoot() to a
        // hierarchy itself.
        return (AnchorManageFragmentBinding) inflateInternal(inflater, R.layout.anchor_manage_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static AnchorManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; the views are also added to it only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnchorManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AnchorManageFragmentBinding) inflateInternal(inflater, R.layout.anchor_manage_fragment, root, attachToRoot, bindingComponent);
    }
}
