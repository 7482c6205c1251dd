/*
 * Wires the DIY page's layout to its fragment. The constructor maps the root, the button and four
 * views with ids into a six-slot array, and executeBindings then attaches a click listener to the
 * button whenever the page changes or everything is invalidated. Dirty bits coordinate this: 0x1
 * is the page and 0x4 is a full rebind. The view model is stored but no view reads it. The
 * listener holds the fragment and starts SystemSettingFragment through Navigator.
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

import binding.ImageBindingAdapter;
import com.ahzy.base.util.Navigator;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.diy.DiyFragment;
import com.valsaria.jianpan.module.diy.DiyViewModel;
import com.valsaria.jianpan.module.skin.SystemSettingFragment;

/**
 * Binding for fragment_diy. "Set" marks the page so that its onResume runs the reward gate and
 * saves the crop, then opens the system settings screen.
 */
public class FragmentDiyBindingImpl extends FragmentDiyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings: 0 is the root, 1 is the button, and these
        // four feed the superclass fields.
        sViewsWithIds.put(R.id.top_fl, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.src_iv, 4);
        sViewsWithIds.put(R.id.crop_fl, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Created once on first bind and reused, so rebinding with a new page only swaps the fragment
     * it points to.
     */
    @Nullable
    private OnClickListenerImpl mPageOnClickSet;

    public FragmentDiyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDiyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (QMUIRadiusImageView2) bindings[4]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4 in place of the all-ones start value, so the first
        // executeBindings attaches the listener.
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
        if (9 == variableId) {
            setPage((DiyFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((DiyViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable DiyFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DiyViewModel viewModel) {
        this.mViewModel = viewModel;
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
        DiyFragment page = mPage;
        OnClickListenerImpl pageOnClickSet = null;
        // 0x5 is page (0x1) or full rebind (0x4); for example setPage leaves 0x1, and 0x1 & 0x5 is
        // nonzero, so the listener is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no page the listener stays null, and that null is handed to the adapter for the
            // button.
            if (page != null) {
                if (mPageOnClickSet == null) {
                    mPageOnClickSet = new OnClickListenerImpl();
                }
                pageOnClickSet = mPageOnClickSet.setValue(page);
            }
            ImageBindingAdapter.setOnClick(mboundView1, pageOnClickSet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private DiyFragment value;

        /**
         * Returns itself for a real fragment and null otherwise, so callers can pass the result
         * straight to the view.
         */
        public OnClickListenerImpl setValue(DiyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Back from the settings screen, onResume runs the gate and saves the crop.
            value.setAwaitingReward(true);
            new Navigator(value).startFragment(SystemSettingFragment.class);
        }
    }
}
