/*
 * Holds the keyboard preview page's layout views for its fragment, mapping the root, the top bar
 * and the title into three slots. The page and view model setters only store their values, and
 * executeBindings just clears the dirty flags, so no view is ever updated from either variable
 * here.
 */
package com.valsaria.jianpan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.skin.KeyboardShowFragment;
import com.valsaria.jianpan.module.skin.KeyboardShowViewModel;

/**
 * Binding for fragment_keyboard_show. It stores page and view model but binds no values.
 */
public class FragmentKeyboardShowBindingImpl extends FragmentKeyboardShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the top bar and title take slots 1 and 2, and they are passed to the
        // superclass title first.
        sViewsWithIds.put(R.id.top_fl, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentKeyboardShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKeyboardShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The 0x4 bit only keeps hasPendingBindings true until the first executeBindings
            // clears it; nothing reads its value.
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
        // Variable ids 9 and 13 are the page and view model ids used by every binding here; any
        // other id returns false, so the caller knows it was not taken.
        if (9 == variableId) {
            setPage((KeyboardShowFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((KeyboardShowViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable KeyboardShowFragment page) {
        // Stores without a dirty bit or rebind, since no expression in this layout reads the page.
        this.mPage = page;
    }
    @Override
    public void setViewModel(@Nullable KeyboardShowViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
