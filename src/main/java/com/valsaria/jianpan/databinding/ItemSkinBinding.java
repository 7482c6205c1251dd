/*
 * Base binding for one skin in a skin list, exposing four views: the author name, the heat value,
 * the name row and the rounded image. It also holds the SkinInfo shown and the listener that a
 * click hands it to. The constructor only stores the views it is handed, so a subclass decides
 * which inflated view fills each field. Instances come from the static inflate methods or from
 * bind on an inflated item_skin root.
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

import com.ahzy.base.arch.list.adapter.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valsaria.jianpan.R;
import com.valsaria.jianpan.data.bean.SkinInfo;

/**
 * Binding base for R.layout.item_skin: one skin of a skin list, with its author and heat.
 */
public abstract class ItemSkinBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final TextView hotValueTv;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final QMUIRadiusImageView2 skinIv;

  @Bindable
  protected OnItemClickListener<SkinInfo> mOnItemClickListener;

  @Bindable
  protected SkinInfo mViewModel;

  /**
   * Two of the views are TextViews, so a caller that swaps authorNameTv and hotValueTv would still
   * compile but show each value in the other's place.
   */
  public ItemSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorNameTv, TextView hotValueTv, LinearLayout nameLl, QMUIRadiusImageView2 skinIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorNameTv = authorNameTv;
    this.hotValueTv = hotValueTv;
    this.nameLl = nameLl;
    this.skinIv = skinIv;
  }

  /**
   * A subclass implements this setter; the getter returns the last listener stored, or null before
   * any.
   */
  public abstract void setOnItemClickListener(@Nullable OnItemClickListener<SkinInfo> onItemClickListener);

  @Nullable
  public OnItemClickListener<SkinInfo> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * A subclass implements this setter; getViewModel returns the last skin stored, or null before
   * any.
   */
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
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSkinBinding>inflateInternal(inflater, R.layout.item_skin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_skin.
   */
  public static ItemSkinBinding bind(@NonNull View view) {
    return (ItemSkinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_skin);
  }
}
