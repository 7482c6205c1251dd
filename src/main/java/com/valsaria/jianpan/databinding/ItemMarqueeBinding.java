/*
 * Base binding for one marquee message, holding the MarqueeInfo the item shows; it has no listener
 * and exposes no view fields. Instances come from the static inflate methods or from bind on an
 * inflated item_marquee root.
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

import com.valsaria.jianpan.R;
import com.valsaria.jianpan.data.bean.MarqueeInfo;

/**
 * Binding base for R.layout.item_marquee: one marquee message.
 */
public abstract class ItemMarqueeBinding extends ViewDataBinding {
  @Bindable
  protected MarqueeInfo mViewModel;

  public ItemMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and schedules a rebind. getViewModel returns the last value
   * stored, or null before any.
   */
  public abstract void setViewModel(@Nullable MarqueeInfo viewModel);

  @Nullable
  public MarqueeInfo getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned view
   * itself.
   */
  @NonNull
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMarqueeBinding>inflateInternal(inflater, R.layout.item_marquee, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_marquee.
   */
  public static ItemMarqueeBinding bind(@NonNull View view) {
    return (ItemMarqueeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_marquee);
  }
}
