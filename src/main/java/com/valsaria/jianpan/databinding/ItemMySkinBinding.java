/*
 * Base binding for one stored skin, exposing the rounded image view as skinIv and holding the
 * SkinInfo it shows. Instances come from the static inflate methods or from bind on an inflated
 * item_my_skin root.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valsaria.jianpan.R;
import com.valsaria.jianpan.data.bean.SkinInfo;

/**
 * Binding base for R.layout.item_my_skin: one stored skin in the Mine tab's row.
 */
public abstract class ItemMySkinBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 skinIv;

  @Bindable
  protected SkinInfo mViewModel;

  /**
   * The subclass finds skinIv and passes it in. It is the only view field, so callers reach the
   * picture directly, for example to set a click on it.
   */
  public ItemMySkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 skinIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skinIv = skinIv;
  }

  public abstract void setViewModel(@Nullable SkinInfo viewModel);

  @Nullable
  public SkinInfo getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned view
   * itself.
   */
  @NonNull
  public static ItemMySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMySkinBinding>inflateInternal(inflater, R.layout.item_my_skin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_my_skin.
   */
  public static ItemMySkinBinding bind(@NonNull View view) {
    return (ItemMySkinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_skin);
  }
}
