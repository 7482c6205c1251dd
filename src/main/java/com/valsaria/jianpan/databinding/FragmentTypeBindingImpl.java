/*
 * Implements the fragment_type binding: it finds the root frame and three child views by id,
 * passes the children to FragmentTypeBinding, and tracks pending work in a dirty-flag word.
 * Construction maps the views, tags the root, then calls invalidateAll, which sets a flag and
 * requests a rebind. executeBindings later clears the flags without touching any view. The page
 * and view model arrive through setVariable or the typed setters, which only store the references.
 */
package com.valsaria.jianpan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.jianpan.R;

public class FragmentTypeBindingImpl extends FragmentTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is the root frame, so
        // recommend_gv lands in 1, style_gv in 2 and adContainer in 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recommend_gv, 1);
        sViewsWithIds.put(R.id.style_gv, 2);
        sViewsWithIds.put(R.id.adContainer, 3);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: one for the root plus one per entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields matches onFieldChange, which reacts to nothing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.GridView) bindings[1]
            , (android.widget.GridView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root frame's tag once the view has been mapped into bindings.
        this.rootFrame.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the single 0x4 bit instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the fixed ids 9 and 13. Any other id leaves the variable unset and returns
        // false, telling the caller this layout has no such variable.
        if (9 == variableId) {
            setPage((com.valsaria.jianpan.module.type.TypeFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.valsaria.jianpan.module.type.TypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.valsaria.jianpan.module.type.TypeFragment Page) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.valsaria.jianpan.module.type.TypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Instance initialisers run right after super(...), so the later
     * invalidateAll in the constructor replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
