/*
 * Binds the fragment_mine layout to typed references for ten views and to two variables, a
 * MineFragment page and a MineViewModel. Callers get an instance from the static inflate or bind
 * methods, which pass the fragment_mine layout id to ViewDataBinding. A concrete subclass supplies
 * the located views through the constructor and implements the two abstract setters; those setters
 * fill mPage and mViewModel, which the getters read back. The view fields are final, so each keeps
 * pointing at the same inflated view for the binding's lifetime.
 */
package com.valsaria.jianpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.mine.MineFragment;
import com.valsaria.jianpan.module.mine.MineViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final QMUIRadiusImageView avatarIv;

  @NonNull
  public final FrameLayout avatarRl;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final LinearLayout mineLl;

  @NonNull
  public final TextView mineMoreTv;

  @NonNull
  public final TextView mySkinEmptyTv;

  @NonNull
  public final RecyclerView mySkinRv;

  @NonNull
  public final Button openVipBtn;

  @NonNull
  public final TextView versionTv;

  /**
   * Written only by the subclass's setPage, so it stays null until that runs and getPage can
   * return null.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The views arrive already located, in the same order as the fields. _localFieldCount goes
   * straight to ViewDataBinding and tells it how many observable fields this binding tracks.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, QMUIRadiusImageView avatarIv, FrameLayout avatarRl, TextView labelTv,
      LinearLayout mineLl, TextView mineMoreTv, TextView mySkinEmptyTv, RecyclerView mySkinRv,
      Button openVipBtn, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.avatarIv = avatarIv;
    this.avatarRl = avatarRl;
    this.labelTv = labelTv;
    this.mineLl = mineLl;
    this.mineMoreTv = mineMoreTv;
    this.mySkinEmptyTv = mySkinEmptyTv;
    this.mySkinRv = mySkinRv;
    this.openVipBtn = openVipBtn;
    this.versionTv = versionTv;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With no parent given, this delegates to the component overload, which inflates with a null
   * root and attachToRoot false, so the result is detached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null, LayoutInflater uses it to build the layout params. The views are added
   * to root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view that already holds the fragment_mine hierarchy instead of inflating a new one,
   * using the default binding component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to produce, and the result is
    // narrowed to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
