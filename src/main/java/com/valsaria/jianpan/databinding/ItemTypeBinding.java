/*
 * Abstract binding for the item_type cell. It holds the cell's image and name views as public
 * fields and creates the concrete binding through inflate or bind with the default component.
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
 * Binding base for R.layout.item_type, a cell of the type grids. The grids fill it through a
 * SimpleAdapter, so it has no variables.
 */
public abstract class ItemTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView typeImageIv;

  @NonNull
  public final TextView typeNameTv;

  public ItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView typeImageIv, TextView typeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeImageIv = typeImageIv;
    this.typeNameTv = typeNameTv;
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the cell is not added to it.
    return ViewDataBinding.<ItemTypeBinding>inflateInternal(inflater, R.layout.item_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTypeBinding bind(@NonNull View view) {
    // view must be the root of an item_type layout, and the result is cast to this type.
    return (ItemTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_type);
  }
}
