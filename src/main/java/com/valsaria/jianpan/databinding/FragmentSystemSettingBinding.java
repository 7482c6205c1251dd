/*
 * Binds the fragment_system_setting layout to three views, an ad container, a title and a top
 * frame, and to a SystemSettingFragment page and a SystemSettingViewModel. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass hands the views to the constructor and implements the setters behind mPage and
 * mViewModel. The getters return whatever those setters last stored, which may be null.
 */
package com.valsaria.jianpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.skin.SystemSettingFragment;
import com.valsaria.jianpan.module.skin.SystemSettingViewModel;

public abstract class FragmentSystemSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout topFl;

  /**
   * Null until setPage in the subclass stores a page.
   */
  @Bindable
  protected SystemSettingFragment mPage;

  @Bindable
  protected SystemSettingViewModel mViewModel;

  /**
   * The three views are fixed at construction. The local field count goes unchanged to
   * ViewDataBinding.
   */
  public FragmentSystemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView titleTv, FrameLayout topFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.titleTv = titleTv;
    this.topFl = topFl;
  }

  public abstract void setPage(@Nullable SystemSettingFragment page);

  @Nullable
  public SystemSettingFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SystemSettingViewModel viewModel);

  @Nullable
  public SystemSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With no parent given, this delegates to the component overload, which inflates with a null
   * root and does not attach.
   */
  @NonNull
  public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params. The result is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate variants resolve the layout through
    // R.layout.fragment_system_setting.
    return ViewDataBinding.<FragmentSystemSettingBinding>inflateInternal(inflater, R.layout.fragment_system_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemSettingBinding>inflateInternal(inflater, R.layout.fragment_system_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_system_setting, using the default component.
   */
  public static FragmentSystemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding returns for this layout id.
    return (FragmentSystemSettingBinding)bind(component, view, R.layout.fragment_system_setting);
  }
}
