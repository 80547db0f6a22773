/*
 * Exposes the views of the edit-profile screen as final fields: a row layout, a value text and an
 * arrow icon for each of age, audio, nickname, photo, sex and sign; a real-name row without an
 * arrow; and the head image with its two labels. It also holds the click listener the layout binds
 * to. inflate builds the views together with a binding instance. bind wraps a tree already
 * inflated from edit_profile_fragment. setClick is abstract, so a concrete binding decides how a
 * listener reaches the views.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.edit_profile_fragment plus the click variable.
 */
public abstract class EditProfileFragmentBinding extends ViewDataBinding {
  /**
   * Value text of the age row. Its container is ageLayout and its arrow is editAgeArrow.
   */
  @NonNull
  public final TextView age;

  /**
   * Row container for age. Each of the six editable rows has the same trio of layout, text and
   * arrow fields.
   */
  @NonNull
  public final RelativeLayout ageLayout;

  @NonNull
  public final TextView audio;

  @NonNull
  public final RelativeLayout audioLayout;

  /**
   * Arrow icon of the age row. The other five arrows follow the same pattern.
   */
  @NonNull
  public final ImageView editAgeArrow;

  @NonNull
  public final ImageView editAudioArrow;

  @NonNull
  public final ImageView editNicknameArrow;

  @NonNull
  public final ImageView editPhotoArrow;

  @NonNull
  public final ImageView editSexArrow;

  @NonNull
  public final ImageView editSignArrow;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RelativeLayout nicknameLayout;

  @NonNull
  public final TextView photo;

  @NonNull
  public final RelativeLayout photoLayout;

  /**
   * Real-name row text. Unlike the other rows, this row has no arrow field.
   */
  @NonNull
  public final TextView realNameAuth;

  /**
   * Container of the real-name row.
   */
  @NonNull
  public final RelativeLayout realNameLayout;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final TextView sign;

  @NonNull
  public final RelativeLayout signLayout;

  /**
   * Label for editing the head image. It is separate from the photo row.
   */
  @NonNull
  public final TextView tvEditHead;

  /**
   * Second label next to tvEditHead.
   */
  @NonNull
  public final TextView tvEditHeadRule;

  /**
   * Head image, which is separate from the photo row fields.
   */
  @NonNull
  public final AppCircleImage userHead;

  /**
   * Bindable listener that the layout's click expressions read. Null leaves clicks unhandled.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters come in the same order as the fields are assigned. Swapping two views of the same
   * type here still compiles but binds the wrong view to the field. _localFieldCount is the number
   * of observed fields.
   */
  protected EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, RelativeLayout ageLayout, TextView audio, RelativeLayout audioLayout,
      ImageView editAgeArrow, ImageView editAudioArrow, ImageView editNicknameArrow,
      ImageView editPhotoArrow, ImageView editSexArrow, ImageView editSignArrow, TextView nickname,
      RelativeLayout nicknameLayout, TextView photo, RelativeLayout photoLayout,
      TextView realNameAuth, RelativeLayout realNameLayout, TextView sex, RelativeLayout sexLayout,
      TextView sign, RelativeLayout signLayout, TextView tvEditHead, TextView tvEditHeadRule,
      AppCircleImage userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.ageLayout = ageLayout;
    this.audio = audio;
    this.audioLayout = audioLayout;
    this.editAgeArrow = editAgeArrow;
    this.editAudioArrow = editAudioArrow;
    this.editNicknameArrow = editNicknameArrow;
    this.editPhotoArrow = editPhotoArrow;
    this.editSexArrow = editSexArrow;
    this.editSignArrow = editSignArrow;
    this.nickname = nickname;
    this.nicknameLayout = nicknameLayout;
    this.photo = photo;
    this.photoLayout = photoLayout;
    this.realNameAuth = realNameAuth;
    this.realNameLayout = realNameLayout;
    this.sex = sex;
    this.sexLayout = sexLayout;
    this.sign = sign;
    this.signLayout = signLayout;
    this.tvEditHead = tvEditHead;
    this.tvEditHeadRule = tvEditHeadRule;
    this.userHead = userHead;
  }

  /**
   * Abstract: the concrete binding stores the listener and decides when the views pick it up.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, keyed by
   * R.layout.edit_profile_fragment.
   */
  @Deprecated
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, null, false, component);
  }

  /**
   * Uses the default binding component. The view must be inflated from edit_profile_fragment for
   * the cast below to hold.
   */
  public static EditProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated edit_profile_fragment.
   */
  @Deprecated
  public static EditProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditProfileFragmentBinding)bind(component, view, R.layout.edit_profile_fragment);
  }
}
