/*
 * Connects the VIP layout's views to the fields of its base binding and tracks the binding's dirty
 * state, but draws nothing from its variables. The constructor finds the id-bearing views in one
 * pass, hands them to the base, then marks everything dirty so a first binding pass is scheduled.
 * Storing the page or the view model neither sets a dirty bit nor requests a rebind, and
 * executeBindings only clears the flags.
 */
package com.valsaria.jianpan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.vip.VipFragment;
import com.valsaria.jianpan.module.vip.VipViewModel;

/**
 * Binding for fragment_vip. The page fills the lists and handles the pay views itself, so it binds
 * no values.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so
        // these slots run from 1 to 8 and the array needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marquee_rv_1, 1);
        sViewsWithIds.put(R.id.marquee_rv_2, 2);
        sViewsWithIds.put(R.id.marquee_rv_3, 3);
        sViewsWithIds.put(R.id.price_rv, 4);
        sViewsWithIds.put(R.id.alipay_ll, 5);
        sViewsWithIds.put(R.id.wxpay_ll, 6);
        sViewsWithIds.put(R.id.open_vip_btn, 7);
        sViewsWithIds.put(R.id.recheck_vip_tv, 8);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order:
        // slot 5 is alipayLl, slots 1 to 3 are the marquees and slot 7 is the button.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root view's plain tag; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit this class ever sets. Any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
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
        // Only ids 9 and 13 are known, routed to setPage and setViewModel. Returning false tells
        // the caller that this layout has no variable with that id.
        if (9 == variableId) {
            setPage((VipFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable VipFragment page) {
        // Only stores the page: no dirty bit is set and no rebind is requested, since no binding
        // step reads it.
        this.mPage = page;
    }
    @Override
    public void setViewModel(@Nullable VipViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass just clears the flags, which turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
