/*
 * Gives the VIP page typed access to its layout's id-bearing views and holds the two variables the
 * page binds, a VipFragment and a VipViewModel. Callers get an instance from one of the static
 * inflate methods, or attach one to an existing view with bind. Both go through the default
 * binding component with the fragment_vip layout id. The constructor only stores the views it is
 * handed, so the subclass decides which inflated view fills which field.
 */
package com.valsaria.jianpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.vip.VipFragment;
import com.valsaria.jianpan.module.vip.VipViewModel;

/**
 * Binding base for R.layout.fragment_vip: the three marquees, the price list, the two pay channels
 * and the pay button.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alipayLl;

  @NonNull
  public final RecyclerView marqueeRv1;

  @NonNull
  public final RecyclerView marqueeRv2;

  @NonNull
  public final RecyclerView marqueeRv3;

  @NonNull
  public final TextView openVipBtn;

  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final TextView recheckVipTv;

  @NonNull
  public final LinearLayout wxpayLl;

  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in. The argument order must match the subclass's
   * call: swapping two views of the same type, such as two of the three marquee lists, would still
   * compile but wire the wrong list.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alipayLl, RecyclerView marqueeRv1, RecyclerView marqueeRv2,
      RecyclerView marqueeRv3, TextView openVipBtn, RecyclerView priceRv, TextView recheckVipTv,
      LinearLayout wxpayLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayLl = alipayLl;
    this.marqueeRv1 = marqueeRv1;
    this.marqueeRv2 = marqueeRv2;
    this.marqueeRv3 = marqueeRv3;
    this.openVipBtn = openVipBtn;
    this.priceRv = priceRv;
    this.recheckVipTv = recheckVipTv;
    this.wxpayLl = wxpayLl;
  }

  /**
   * The subclass implements this setter; getPage only returns what was last stored, and null
   * before any call.
   */
  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of a layout already inflated from fragment_vip, and wraps it with the
   * default binding component.
   */
  public static FragmentVipBinding bind(@NonNull View view) {
    return (FragmentVipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip);
  }
}
