/*
 * Abstract binding for the item_skin_home tile. It exposes the tile's count, two images and author
 * views as public fields, and its static inflate and bind calls create the concrete binding with
 * the default component.
 */
package com.valsaria.jianpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.jianpan.R;

/**
 * Binding base for R.layout.item_skin_home, a tile of the home grids. HomeFragment fills its views
 * through findViewById, so it has no variables.
 */
public abstract class ItemSkinHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotNum;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView writer;

  public ItemSkinHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotNum, ImageView imgGif, ImageView imgIv, TextView writer) {
    // A local field count of 0 means there are no observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotNum = hotNum;
    this.imgGif = imgGif;
    this.imgIv = imgIv;
    this.writer = writer;
  }

  @NonNull
  public static ItemSkinHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tile is not added to it.
    return ViewDataBinding.<ItemSkinHomeBinding>inflateInternal(inflater, R.layout.item_skin_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSkinHomeBinding bind(@NonNull View view) {
    // view must be the root of an item_skin_home layout, and the result is cast to this type.
    return (ItemSkinHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_skin_home);
  }
}
