/*
 * Fills one skin list item from a SkinInfo and sends its click to an item listener, using data
 * binding's dirty-bit scheme. Each setter sets a bit in mDirtyFlags under a lock and asks for a
 * rebind. executeBindings later takes and clears the bits in one step and refreshes only the views
 * those bits touch. Bit 0x1 is the listener, 0x2 the skin and 0x4 a full invalidate.
 */
package com.valsaria.jianpan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.ImageBindingAdapter;
import com.ahzy.base.arch.list.adapter.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valsaria.jianpan.R;
import com.valsaria.jianpan.data.bean.SkinInfo;

/**
 * Binding for item_skin: the skin's picture, author and heat; a click hands the skin to the list.
 */
public class ItemSkinBindingImpl extends ItemSkinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // name_ll is found by id into slot 4. Slots 1 to 3 hold the views that expressions write
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_ll, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemSkinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots from root, with slot 0 the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSkinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (QMUIRadiusImageView2) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.authorNameTv.setTag(null);
        this.hotValueTv.setTag(null);
        this.skinIv.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings fills every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Other ids return false, which tells the caller this layout has no such variable.
        if (8 == variableId) {
            setOnItemClickListener((OnItemClickListener<SkinInfo>) variable);
        }
        else if (13 == variableId) {
            setViewModel((SkinInfo) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener<SkinInfo> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SkinInfo viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            // Reading and clearing in one locked step means a setter that runs during binding sets
            // a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemClickListener<SkinInfo> onItemClickListener = mOnItemClickListener;
        SkinInfo viewModel = mViewModel;
        // The lambda captures both the listener and the skin, so any bit rebuilds it. For example,
        // setViewModel alone gives 0x2, and 0x2 & 0x7 is 0x2, so the click now carries the new
        // skin.
        if ((dirtyFlags & 0x7L) != 0) {
            // A click anywhere on the item hands the item to the list's listener.
            ImageBindingAdapter.setOnClick(mboundView0, onItemClickListener == null ? null
                : v -> onItemClickListener.onItemClick(v, v, viewModel));
        }
        // A listener change alone gives 0x1 & 0x6 = 0, so the picture and texts stay as they are.
        // A null skin clears all three by passing null.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(skinIv, viewModel != null ? viewModel.getImgUrl() : null, null, null);
            TextViewBindingAdapter.setText(authorNameTv, viewModel != null ? viewModel.getAuthor() : null);
            // Shown as in the home tiles, e.g. 12.9w.
            TextViewBindingAdapter.setText(hotValueTv, viewModel != null ? viewModel.getHotValue() + "w" : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
