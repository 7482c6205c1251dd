/*
 * Binds the skin list page, mapping the root, top bar, title, page state container and
 * RecyclerView into five slots and handing the last four to the superclass. The page and view
 * model are only stored, and executeBindings clears the dirty flags without touching any view. Any
 * view content therefore comes through the superclass fields, not from this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.skin.SkinListFragment;
import com.valsaria.jianpan.module.skin.SkinListViewModel;

/**
 * Binding for fragment_skin_list. The page sets the title and fills the list itself, so it binds
 * no values.
 */
public class FragmentSkinListBindingImpl extends FragmentSkinListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; these ids take slots 1 to 4, and the constructor passes them to the
        // superclass as container, list, title and top bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_fl, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.app_page_state_container, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSkinListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSkinListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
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
            // Bit 0x4 only makes hasPendingBindings report true until the first executeBindings;
            // no block tests it.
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
        // Id 9 takes the page and 13 the view model; a value of the wrong class throws
        // ClassCastException from the cast, and other ids return false.
        if (9 == variableId) {
            setPage((SkinListFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((SkinListViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable SkinListFragment page) {
        // Stored with no dirty bit or rebind, so setting the page does not request a bind pass.
        this.mPage = page;
    }
    @Override
    public void setViewModel(@Nullable SkinListViewModel viewModel) {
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
