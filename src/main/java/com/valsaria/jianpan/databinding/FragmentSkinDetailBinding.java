/*
 * Binds the fragment_skin_detail layout to typed references for eight views and to two variables,
 * a SkinDetailFragment page and a SkinDetailViewModel. The static inflate overloads create the
 * view hierarchy from the layout id, while bind wraps a hierarchy that already exists. Both paths
 * end in ViewDataBinding, which builds the concrete subclass. That subclass passes the located
 * views to the constructor and fills mPage and mViewModel through the abstract setters, and the
 * getters then expose those fields.
 */
package com.valsaria.jianpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.skin.SkinDetailFragment;
import com.valsaria.jianpan.module.skin.SkinDetailViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public abstract class FragmentSkinDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final QMUIRadiusImageView skinAvatarIv;

  @NonNull
  public final QMUIRadiusImageView2 skinIv;

  @NonNull
  public final RelativeLayout skinRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout topFl;

  /**
   * Null until the subclass's setPage assigns it, and getPage returns exactly what was last
   * stored.
   */
  @Bindable
  protected SkinDetailFragment mPage;

  @Bindable
  protected SkinDetailViewModel mViewModel;

  /**
   * The eight views are stored once in final fields. The local field count is handed unchanged to
   * ViewDataBinding for its observer bookkeeping.
   */
  public FragmentSkinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView authorNameTv, LinearLayout nameLl,
      QMUIRadiusImageView skinAvatarIv, QMUIRadiusImageView2 skinIv, RelativeLayout skinRl,
      TextView titleTv, FrameLayout topFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.authorNameTv = authorNameTv;
    this.nameLl = nameLl;
    this.skinAvatarIv = skinAvatarIv;
    this.skinIv = skinIv;
    this.skinRl = skinRl;
    this.titleTv = titleTv;
    this.topFl = topFl;
  }

  public abstract void setPage(@Nullable SkinDetailFragment page);

  @Nullable
  public SkinDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SkinDetailViewModel viewModel);

  @Nullable
  public SkinDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates through the default component to the overload that inflates with a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentSkinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params. The new hierarchy joins root only when attachToRoot is
   * true, and the binding is returned in either case.
   */
  @NonNull
  public static FragmentSkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less variant below, both keyed on
    // R.layout.fragment_skin_detail.
    return ViewDataBinding.<FragmentSkinDetailBinding>inflateInternal(inflater, R.layout.fragment_skin_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSkinDetailBinding>inflateInternal(inflater, R.layout.fragment_skin_detail, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_skin_detail, for example one created
   * without this class.
   */
  public static FragmentSkinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that ViewDataBinding returns for this layout id.
    return (FragmentSkinDetailBinding)bind(component, view, R.layout.fragment_skin_detail);
  }
}
