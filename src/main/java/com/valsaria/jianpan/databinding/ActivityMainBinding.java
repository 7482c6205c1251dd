/*
 * Abstract base binding for the activity_main layout: it holds the container, tab host and tab
 * content views that a concrete subclass passes in, plus the page and view model variables that
 * the subclass's setters fill. Callers get an instance through inflate or bind, and both resolve
 * the layout through the default binding component.
 */
package com.valsaria.jianpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.main.MainActivity;
import com.valsaria.jianpan.module.main.MainViewModel;

/**
 * Binding base for R.layout.activity_main: the tab host, its tab content and the container that
 * holds the tab fragments.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containLayout;

  @NonNull
  public final StableFragmentTabHost tabHost;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Written by the subclass's setPage, and getPage only reads it back, so it stays null until a
   * page is set.
   */
  @Bindable
  protected MainActivity mPage;

  @Bindable
  protected MainViewModel mViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containLayout, StableFragmentTabHost tabHost, FrameLayout tabcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containLayout = containLayout;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
  }

  public abstract void setPage(@Nullable MainActivity page);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_main; the cast assumes the view came from that
   * layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
