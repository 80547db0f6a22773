/*
 * Gives typed access to five views of the activity_edit_text layout: two EditTexts, a LinearLayout
 * and two TextViews, each in a final field set once by the constructor. The static inflate
 * overloads create the view tree from that layout, and bind wraps a tree already inflated from it.
 * Both routes pass the activity_edit_text id to ViewDataBinding and cast the binding it returns
 * back to this type.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class ActivityEditTextBinding extends ViewDataBinding {
    @NonNull public final EditText etFirstEditor;
    @NonNull public final EditText etSecondEditor;
    @NonNull public final LinearLayout llSecondEditor;
    @NonNull public final TextView tvInputMaxLength;
    @NonNull public final TextView tvSecondNumView;

    /**
     * The views arrive in alphabetical field order, so a subclass that takes them from its mapped
     * array must reorder them to match.
     */
    protected ActivityEditTextBinding(Object bindingComponent, View view, int localFieldCount,
            EditText etFirstEditor,
            EditText etSecondEditor,
            LinearLayout llSecondEditor,
            TextView tvInputMaxLength,
            TextView tvSecondNumView) {
        // localFieldCount is passed on so that ViewDataBinding can size its list of observed-field
        // listeners.
        super(bindingComponent, view, localFieldCount);
        this.etFirstEditor = etFirstEditor;
        this.etSecondEditor = etSecondEditor;
        this.llSecondEditor = llSecondEditor;
        this.tvInputMaxLength = tvInputMaxLength;
        this.tvSecondNumView = tvSecondNumView;
    }

    @Deprecated
    @NonNull
    public static ActivityEditTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the inflated root is added to viewGroup. If it is false,
        // viewGroup, when non-null, is used only to build the root's layout params.
        return (ActivityEditTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_text, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ActivityEditTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_text, null, false, bindingComponent);
    }

    public static ActivityEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This is the deprecated variant; the non-deprecated bind above fills bindingComponent
        // with the default.
        return (ActivityEditTextBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_edit_text);
    }
}
