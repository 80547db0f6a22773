/*
 * Holds typed references to the modify_sex_df layout's views: a title, ok and cancel texts, two
 * radio buttons inside a radio group, and a Line. It also holds one bindable click listener and
 * offers factories that inflate or bind the layout. A subclass passes the views to the protected
 * constructor and implements setClick, and getClick reads back the stored value.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.Line;

public abstract class ModifySexDfBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;
    @NonNull
    public final Line line;
    @NonNull
    public final TextView ok;
    @NonNull
    public final RadioButton radioFemale;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioMale;
    @NonNull
    public final TextView title;

    /**
     * In the subclass, both ok and cancel forward their taps to this listener, which is read at
     * tap time. While it is null, taps are ignored.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The views arrive in the same order as the fields. The subclass's casts must follow this
     * order, and it passes 0 observed fields.
     */
    protected ModifySexDfBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cancel
            , Line line
            , TextView ok
            , RadioButton radioFemale
            , RadioGroup radioGroup
            , RadioButton radioMale
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cancel = cancel;
        this.line = line;
        this.ok = ok;
        this.radioFemale = radioFemale;
        this.radioGroup = radioGroup;
        this.radioMale = radioMale;
        this.title = title;
    }


    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }


    @NonNull
    public static ModifySexDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifySexDfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ModifySexDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking overloads inflate the same layout through inflateInternal.
        return inflateInternal(inflater, R.layout.modify_sex_df, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModifySexDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.modify_sex_df, null, false, component);
    }


    /**
     * The view must be the root of a modify_sex_df layout.
     */
    public static ModifySexDfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ModifySexDfBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModifySexDfBinding) bind(component, view, R.layout.modify_sex_df);
    }
}
