/*
 * Binds the skin detail page: the view model's SkinInfo supplies the picture URL and author name,
 * and the page supplies the click listener on the button. Three dirty bits drive executeBindings:
 * 0x1 for the page, 0x2 for the view model and 0x4 for a full rebind. Each block checks only the
 * bits it depends on. SkinInfo is read once per bind and not observed, so a later change inside it
 * reaches the views only after setViewModel or invalidateAll.
 */
package com.valsaria.jianpan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.ImageBindingAdapter;
import com.ahzy.base.util.Navigator;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valsaria.jianpan.R;
import com.valsaria.jianpan.data.bean.SkinInfo;
import com.valsaria.jianpan.module.skin.SkinDetailFragment;
import com.valsaria.jianpan.module.skin.SkinDetailViewModel;
import com.valsaria.jianpan.module.skin.SystemSettingFragment;

/**
 * Binding for fragment_skin_detail: the skin's picture and author. "Set" marks the page so that
 * its onResume runs the reward gate and applies the skin, then opens the system settings screen.
 */
public class FragmentSkinDetailBindingImpl extends FragmentSkinDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the picture, author name and button, which carry bindings; these six
        // views with ids fill slots 4 to 9.
        sViewsWithIds.put(R.id.top_fl, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.skin_rl, 6);
        sViewsWithIds.put(R.id.name_ll, 7);
        sViewsWithIds.put(R.id.skin_avatar_iv, 8);
        sViewsWithIds.put(R.id.adContainer, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private OnClickListenerImpl mPageOnClickSet;

    public FragmentSkinDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSkinDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[7]
            , (QMUIRadiusImageView) bindings[8]
            , (QMUIRadiusImageView2) bindings[1]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.authorNameTv.setTag(null);
        this.skinIv.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first bind runs both blocks: 0x4 & 0x5 and 0x4 & 0x6 are
        // both nonzero.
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
            setPage((SkinDetailFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((SkinDetailViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable SkinDetailFragment page) {
        // Raises bit 0x1 and notifies variable 9, then requests a rebind that refreshes only the
        // button listener.
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SkinDetailViewModel viewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals after the flags are taken, so the whole pass uses
        // one page and one model.
        SkinDetailFragment page = mPage;
        SkinDetailViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickSet = null;
        // Mask 0x5 is page or full rebind; after only setViewModel the flags are 0x2, 0x2 & 0x5 is
        // 0, and the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            if (page != null) {
                if (mPageOnClickSet == null) {
                    mPageOnClickSet = new OnClickListenerImpl();
                }
                pageOnClickSet = mPageOnClickSet.setValue(page);
            }
            ImageBindingAdapter.setOnClick(mboundView3, pageOnClickSet);
        }
        // Mask 0x6 is view model (0x2) or full rebind (0x4), so setPage alone (0x1) does not
        // reload the picture.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model or a null SkinInfo yields null for both the image URL and the author
            // text, and those nulls are passed to the adapters.
            SkinInfo skinInfo = viewModel != null ? viewModel.getSkinInfo() : null;
            ImageBindingAdapter.loadImage(skinIv, skinInfo != null ? skinInfo.getImgUrl() : null, null, null);
            TextViewBindingAdapter.setText(authorNameTv, skinInfo != null ? skinInfo.getAuthor() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * One instance is kept per binding; setValue swaps its fragment and returns null when given
     * null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SkinDetailFragment value;

        public OnClickListenerImpl setValue(SkinDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Back from the settings screen, onResume runs the gate and applies the skin.
            value.setRewardPending(true);
            new Navigator(value).startFragment(SystemSettingFragment.class);
        }
    }
}
