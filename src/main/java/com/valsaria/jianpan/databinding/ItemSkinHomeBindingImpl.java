/*
 * Concrete item_skin_home binding. It finds the tile's four child views by id, hands them to the
 * base class, and runs the usual dirty-flag cycle even though there is nothing to write. One bit
 * marks the binding pending, and the first executeBindings clears it.
 */
package com.valsaria.jianpan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.jianpan.R;

/**
 * Binding for item_skin_home. HomeFragment fills the tile through findViewById, so it binds no
 * values.
 */
public class ItemSkinHomeBindingImpl extends ItemSkinHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four child views are found by id into slots 1 to 4, with slot 0 the root.
        sViewsWithIds.put(R.id.imgIv, 1);
        sViewsWithIds.put(R.id.imgGif, 2);
        sViewsWithIds.put(R.id.writer, 3);
        sViewsWithIds.put(R.id.hotNum, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemSkinHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSkinHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the views in the order hotNum, imgGif, imgIv, writer, which are slots
        // 4, 2, 1 and 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit and only marks the binding as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused, since the layout declares none.
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings turns false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
