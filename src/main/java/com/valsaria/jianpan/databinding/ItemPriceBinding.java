/*
 * Base binding for one VIP offer in the price list, holding the Goods shown and the listener that
 * a click hands it to. It exposes no view fields, so callers change the item only through these
 * variables. Instances come from the static inflate methods or from bind on an inflated item_price
 * root.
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
import com.ahzy.common.data.bean.Goods;
import com.valsaria.jianpan.R;

/**
 * Binding base for R.layout.item_price: one VIP offer.
 */
public abstract class ItemPriceBinding extends ViewDataBinding {
  @Bindable
  protected OnItemClickListener<Goods> mOnItemClickListener;

  @Bindable
  protected Goods mViewModel;

  public ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's setter also schedules a rebind, so the click is rewired to the new listener.
   * The getter returns the last listener stored, or null.
   */
  public abstract void setOnItemClickListener(@Nullable OnItemClickListener<Goods> onItemClickListener);

  @Nullable
  public OnItemClickListener<Goods> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable Goods viewModel);

  @Nullable
  public Goods getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned view
   * itself.
   */
  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_price.
   */
  public static ItemPriceBinding bind(@NonNull View view) {
    return (ItemPriceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_price);
  }
}
