/*
 * Draws one device file into its item: the image view loads the file's picture path, and the root
 * frame forwards clicks to the list's listener. Each setter stores its value, sets its own dirty
 * bit, notifies observers and requests a rebind. executeBindings later takes and clears those bits
 * and redraws only the parts the set bits reach. Bit 0x1 marks the listener, 0x2 the file, and 0x4
 * a full invalidation.
 */
package com.valsaria.jianpan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ImageBindingAdapter;
import com.ahzy.base.arch.list.adapter.OnItemClickListener;
import com.valsaria.jianpan.data.bean.LocalFile;

/**
 * Binding for item_local_file: the picture or the video's frame; a click hands the file to the list.
 */
public class ItemLocalFileBindingImpl extends ItemLocalFileBinding {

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
    @NonNull
    private final ImageView mboundView1;

    public ItemLocalFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No view has an id in the map, so mapBindings fills two slots from the layout: the root
        // frame in slot 0 and the image in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLocalFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough, because both masks in executeBindings include it, so every part
            // is redrawn on the next pass.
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
        // Id 8 goes to the listener and id 13 to the file. Passing a value of another type under
        // these ids throws a ClassCastException at the cast.
        if (8 == variableId) {
            setOnItemClickListener((OnItemClickListener<LocalFile>) variable);
        }
        else if (13 == variableId) {
            setViewModel((LocalFile) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener<LocalFile> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a change made
            // during a pass is kept for the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LocalFile viewModel) {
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
            // Reading and zeroing the flags under one lock lets any setter called after this point
            // mark fresh work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemClickListener<LocalFile> onItemClickListener = mOnItemClickListener;
        LocalFile viewModel = mViewModel;
        // Any bit rebuilds the click, since the lambda captures both the listener and the file.
        // Example: a new file alone gives 0x2, and 0x2 & 0x7 is nonzero, so the click is rewired
        // to pass the new file.
        if ((dirtyFlags & 0x7L) != 0) {
            // A click anywhere on the item hands the item to the list's listener.
            ImageBindingAdapter.setOnClick(mboundView0, onItemClickListener == null ? null
                : v -> onItemClickListener.onItemClick(v, v, viewModel));
        }
        // The image depends only on the file. A listener-only change gives 0x1 & 0x6 = 0, which
        // skips the reload. A null file passes a null path.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(mboundView1, viewModel != null ? viewModel.getImagePath() : null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
