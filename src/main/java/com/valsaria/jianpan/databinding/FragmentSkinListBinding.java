/*
 * Binds the fragment_skin_list layout to references for a page-state container, a RecyclerView, a
 * title and a top frame, and to a SkinListFragment page and a SkinListViewModel. The static
 * inflate methods create the layout and bind attaches to one that is already inflated. Both hand
 * the layout id to ViewDataBinding, which produces the concrete subclass. That subclass supplies
 * the views to the constructor and implements the setters that fill the two variable fields read
 * by the getters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.skin.SkinListFragment;
import com.valsaria.jianpan.module.skin.SkinListViewModel;

public abstract class FragmentSkinListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout topFl;

  /**
   * Assigned only by the subclass's setPage, so it is null until then.
   */
  @Bindable
  protected SkinListFragment mPage;

  @Bindable
  protected SkinListViewModel mViewModel;

  /**
   * The four views arrive already found in the layout and never change afterwards. The count of
   * observable local fields is passed through to ViewDataBinding.
   */
  public FragmentSkinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView, TextView titleTv,
      FrameLayout topFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.topFl = topFl;
  }

  public abstract void setPage(@Nullable SkinListFragment page);

  @Nullable
  public SkinListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SkinListViewModel viewModel);

  @Nullable
  public SkinListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates detached: this delegates via the default component to the variant that uses a null
   * root and attachToRoot false.
   */
  @NonNull
  public static FragmentSkinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, if non-null, shapes the layout params. attachToRoot decides whether the views are added
   * to it.
   */
  @NonNull
  public static FragmentSkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSkinListBinding>inflateInternal(inflater, R.layout.fragment_skin_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSkinListBinding>inflateInternal(inflater, R.layout.fragment_skin_list, null, false, component);
  }

  /**
   * Binds an existing fragment_skin_list hierarchy with the default component instead of inflating
   * a new copy.
   */
  public static FragmentSkinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkinListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the returned base type to this
    // one.
    return (FragmentSkinListBinding)bind(component, view, R.layout.fragment_skin_list);
  }
}
