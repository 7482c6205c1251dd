/*
 * Binds the system settings page, whose two buttons show each permission's state and open the
 * matching system screen. Five dirty bits drive executeBindings: 0x1 and 0x2 for the accessibility
 * and overlay LiveData, 0x4 for the page, 0x8 for the view model and 0x10 for a full rebind.
 * LiveData updates arrive through onFieldChange and mark only their own bit, so a change to one
 * permission rebinds just that button's text. The listeners hold the fragment and start the
 * settings activity from it.
 */
package com.valsaria.jianpan.databinding;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import binding.ImageBindingAdapter;
import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.skin.SystemSettingFragment;
import com.valsaria.jianpan.module.skin.SystemSettingViewModel;

/**
 * Binding for fragment_system_setting. Each button shows whether its permission is on (the page
 * reads both again on resume) and opens the system screen that grants it.
 */
public class FragmentSystemSettingBindingImpl extends FragmentSystemSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the accessibility button and slot 2 the overlay button; the three views with
        // ids fill slots 3 to 5.
        sViewsWithIds.put(R.id.top_fl, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private OnClickListenerImpl mPageOnClickAccessibility;
    @Nullable
    private OnClickListenerImpl mPageOnClickOverlay;

    public FragmentSystemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSystemSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields, the accessibility and overlay LiveData, which
        // are registered in executeBindings.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[3]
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
            // 0x10 sits above the four per-source bits so that every mask can include it: 0x14,
            // 0x19 and 0x1a all do.
            mDirtyFlags = 0x10L;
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
            setPage((SystemSettingFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((SystemSettingViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable SystemSettingFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SystemSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is isAccessibilityOpen and 1 is isOverlayOpen; each owns the dirty bit of its number.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true lets the base class request a rebind for the bit just raised.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SystemSettingFragment page = mPage;
        SystemSettingViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickAccessibility = null;
        OnClickListenerImpl pageOnClickOverlay = null;
        // 0x14 is page (0x4) or full rebind (0x10); a LiveData change (0x1 or 0x2) leaves the
        // listeners untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            if (page != null) {
                if (mPageOnClickAccessibility == null) {
                    mPageOnClickAccessibility = new OnClickListenerImpl(false);
                }
                pageOnClickAccessibility = mPageOnClickAccessibility.setValue(page);
                if (mPageOnClickOverlay == null) {
                    mPageOnClickOverlay = new OnClickListenerImpl(true);
                }
                pageOnClickOverlay = mPageOnClickOverlay.setValue(page);
            }
            ImageBindingAdapter.setOnClick(mboundView1, pageOnClickAccessibility);
            ImageBindingAdapter.setOnClick(mboundView2, pageOnClickOverlay);
        }
        // 0x19 is accessibility LiveData, view model or full rebind; with only 0x2 set, 0x2 & 0x19
        // is 0 and this text is skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Boolean> open = viewModel != null ? viewModel.isAccessibilityOpen() : null;
            // Moves the observation in slot 0 to the current LiveData, or drops it when null; the
            // observer only reacts once the binding has a lifecycle owner.
            updateLiveDataRegistration(0, open);
            // A null LiveData, a null value or false all show open_now; only Boolean.TRUE shows
            // permission_open.
            TextViewBindingAdapter.setText(mboundView1, mboundView1.getResources().getString(
                open != null && Boolean.TRUE.equals(open.getValue()) ? R.string.permission_open : R.string.open_now));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<Boolean> open = viewModel != null ? viewModel.isOverlayOpen() : null;
            updateLiveDataRegistration(1, open);
            TextViewBindingAdapter.setText(mboundView2, mboundView2.getResources().getString(
                open != null && Boolean.TRUE.equals(open.getValue()) ? R.string.permission_open : R.string.open_now));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Set at creation, false for the accessibility button and true for the overlay button, so
         * one class serves both.
         */
        private final boolean overlay;
        private SystemSettingFragment value;

        OnClickListenerImpl(boolean overlay) {
            this.overlay = overlay;
        }

        public OnClickListenerImpl setValue(SystemSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The package URI points the overlay screen at this app; requireContext throws if the
            // fragment is not attached when tapped.
            Intent intent = overlay
                ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + value.requireContext().getPackageName()))
                : new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            value.startActivity(intent);
        }
    }
}
