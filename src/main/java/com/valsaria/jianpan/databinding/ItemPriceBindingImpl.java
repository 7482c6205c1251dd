/*
 * Draws one offer: the first TextView shows the goods name, the second its price after a ¥ sign,
 * and the root row forwards clicks to the list's listener. Each setter stores its value, sets a
 * dirty bit (0x1 for the listener, 0x2 for the goods), notifies observers and requests a rebind;
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock and redraws
 * only the parts the set bits reach.
 */
package com.valsaria.jianpan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.ImageBindingAdapter;
import com.ahzy.base.arch.list.adapter.OnItemClickListener;
import com.ahzy.common.data.bean.Goods;

/**
 * Binding for item_price: the offer's name and price; a click hands the offer to the list.
 */
public class ItemPriceBindingImpl extends ItemPriceBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root row, then the name view and the price view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        if (8 == variableId) {
            // Id 8 goes to the listener and id 13 to the goods; other ids return false.
            setOnItemClickListener((OnItemClickListener<Goods>) variable);
        }
        else if (13 == variableId) {
            setViewModel((Goods) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener<Goods> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings reads, so a listener set
            // during a pass is bound on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable Goods viewModel) {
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
            // Reading and zeroing together means a setter called after this point sets its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemClickListener<Goods> onItemClickListener = mOnItemClickListener;
        Goods viewModel = mViewModel;
        // Any bit rebuilds the click, because the lambda captures the current listener and goods.
        // With no listener, null is passed to setOnClick.
        if ((dirtyFlags & 0x7L) != 0) {
            // A click anywhere on the item hands the item to the list's listener.
            ImageBindingAdapter.setOnClick(mboundView0, onItemClickListener == null ? null
                : v -> onItemClickListener.onItemClick(v, v, viewModel));
        }
        // Only new goods or a full invalidation redraw the text: a listener change gives 0x1, and
        // 0x1 & 0x6 = 0. With no goods, both views get null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, viewModel != null ? viewModel.getName() : null);
            // The price is joined after the ¥ sign by string concatenation, so the text shows the
            // price's String.valueOf form, for example ¥18 for a price of 18.
            TextViewBindingAdapter.setText(mboundView2, viewModel != null ? "¥" + viewModel.getPrice() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
