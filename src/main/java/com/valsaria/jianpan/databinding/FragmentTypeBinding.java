/*
 * Binds the fragment_type layout to an ad container and two GridViews, and to a TypeFragment page
 * and a TypeViewModel. The inflate and bind methods pass R.layout.fragment_type to
 * ViewDataBinding, which builds FragmentTypeBindingImpl. That class maps the views by id and
 * implements the setters behind mPage and mViewModel.
 */
package com.valsaria.jianpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.type.TypeFragment;
import com.valsaria.jianpan.module.type.TypeViewModel;

public abstract class FragmentTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final GridView recommendGv;

  @NonNull
  public final GridView styleGv;

  /**
   * Only FragmentTypeBindingImpl.setPage writes this field, so it is null until that runs.
   */
  @Bindable
  protected TypeFragment mPage;

  @Bindable
  protected TypeViewModel mViewModel;

  /**
   * FragmentTypeBindingImpl calls this with bindings[3], bindings[1] and bindings[2] as
   * adContainer, recommendGv and styleGv, and with 0 local fields.
   */
  public FragmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, GridView recommendGv, GridView styleGv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.recommendGv = recommendGv;
    this.styleGv = styleGv;
  }

  public abstract void setPage(@Nullable TypeFragment page);

  @Nullable
  public TypeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TypeViewModel viewModel);

  @Nullable
  public TypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates detached through the default component, using a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params. The views are attached to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTypeBinding>inflateInternal(inflater, R.layout.fragment_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTypeBinding>inflateInternal(inflater, R.layout.fragment_type, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_type hierarchy instead of creating a new one.
   */
  public static FragmentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects FragmentTypeBindingImpl, and the cast narrows the result to this type.
    return (FragmentTypeBinding)bind(component, view, R.layout.fragment_type);
  }
}
