/*
 * Base binding for one device file's item, holding the two variables it binds: the LocalFile shown
 * and the click listener that receives it. It exposes no view fields, so callers change the item
 * only through these variables. Instances come from the static inflate methods or from bind on an
 * inflated item_local_file root.
 */
package com.valsaria.jianpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.arch.list.adapter.OnItemClickListener;
import com.valsaria.jianpan.R;
import com.valsaria.jianpan.data.bean.LocalFile;

/**
 * Binding base for R.layout.item_local_file: one picture or video of the device.
 */
public abstract class ItemLocalFileBinding extends ViewDataBinding {
  @Bindable
  protected OnItemClickListener<LocalFile> mOnItemClickListener;

  @Bindable
  protected LocalFile mViewModel;

  public ItemLocalFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's setter also schedules a rebind, so the click is rewired to the new listener.
   * The getter returns the last listener stored, or null.
   */
  public abstract void setOnItemClickListener(@Nullable OnItemClickListener<LocalFile> onItemClickListener);

  @Nullable
  public OnItemClickListener<LocalFile> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable LocalFile viewModel);

  @Nullable
  public LocalFile getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned view
   * itself.
   */
  @NonNull
  public static ItemLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLocalFileBinding>inflateInternal(inflater, R.layout.item_local_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_local_file.
   */
  public static ItemLocalFileBinding bind(@NonNull View view) {
    return (ItemLocalFileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_local_file);
  }
}
