/*
 * Loads a stored skin's image into skinIv. The constructor maps the root frame and the image,
 * hands the image to the base, and marks everything dirty. setViewModel sets bit 0x1 and requests
 * a rebind. executeBindings takes and clears the bits, then reloads the image when any bit was
 * set.
 */
package com.valsaria.jianpan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ImageBindingAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valsaria.jianpan.data.bean.SkinInfo;

/**
 * Binding for item_my_skin: the stored skin's picture. MySkinAdapter sets the click itself.
 */
public class ItemMySkinBindingImpl extends ItemMySkinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemMySkinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root frame in slot 0 and the image view in slot 1, which the
        // base stores as skinIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMySkinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView2) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the image's tag through the base's skinIv field, since this class keeps no
        // reference of its own to the image.
        this.skinIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit, covered by the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only id 13 is handled; other ids return false.
        if (13 == variableId) {
            setViewModel((SkinInfo) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable SkinInfo viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // The rebind is requested after the bit is set, so the scheduled pass sees the change.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkinInfo viewModel = mViewModel;
        // Either bit reloads the image from the skin's image URL; a null skin passes a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(skinIv, viewModel != null ? viewModel.getImgUrl() : null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
