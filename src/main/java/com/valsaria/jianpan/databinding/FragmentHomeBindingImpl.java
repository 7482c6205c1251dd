/*
 * Connects the home screen layout to its fragment and view model. The constructor resolves fifteen
 * slots, including two grids that each hold four included item_skin_home bindings, and hands them
 * to the superclass. executeBindings sets click listeners on the two "more" labels whenever the
 * page changes or a full rebind is requested; the view model is kept but not bound. Each listener
 * carries a fixed SkinType. On click it reads that list from the page's view model and starts
 * SkinListFragment through Navigator, passing a name and the list as extras.
 */
package com.valsaria.jianpan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ImageBindingAdapter;
import com.ahzy.base.util.Navigator;
import com.valsaria.jianpan.R;
import com.valsaria.jianpan.data.constant.SkinType;
import com.valsaria.jianpan.module.home.HomeFragment;
import com.valsaria.jianpan.module.home.HomeViewModel;
import com.valsaria.jianpan.module.skin.SkinListFragment;

/**
 * Binding for fragment_home. The eight tiles are item_skin_home includes of the two grids; "more"
 * on each row opens that list, seeded with the row's skins.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 2 is the grid passed as hotGl, and its four included items take slots 3 to 6. The
        // grid in slot 8 owns slots 9 to 12, matching the order of the superclass arguments.
        sIncludes.setIncludes(2, new String[] {"item_skin_home", "item_skin_home", "item_skin_home", "item_skin_home"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.item_skin_home, R.layout.item_skin_home, R.layout.item_skin_home, R.layout.item_skin_home});
        sIncludes.setIncludes(8, new String[] {"item_skin_home", "item_skin_home", "item_skin_home", "item_skin_home"},
            new int[] {9, 10, 11, 12},
            new int[] {R.layout.item_skin_home, R.layout.item_skin_home, R.layout.item_skin_home, R.layout.item_skin_home});
        // The banner image and ad container are looked up by id into the last two slots, 13 and
        // 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_iv, 13);
        sViewsWithIds.put(R.id.adContainer, 14);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Both listeners are created lazily on first bind and then reused; each keeps its SkinType for
     * life, and only the fragment it points to changes.
     */
    @Nullable
    private OnClickListenerImpl mPageOnClickHotMore;
    @Nullable
    private OnClickListenerImpl mPageOnClickNewMore;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[13]
            , (ItemSkinHomeBinding) bindings[3]
            , (ItemSkinHomeBinding) bindings[4]
            , (ItemSkinHomeBinding) bindings[5]
            , (ItemSkinHomeBinding) bindings[6]
            , (GridLayout) bindings[2]
            , (TextView) bindings[1]
            , (ItemSkinHomeBinding) bindings[9]
            , (ItemSkinHomeBinding) bindings[10]
            , (ItemSkinHomeBinding) bindings[11]
            , (ItemSkinHomeBinding) bindings[12]
            , (GridLayout) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.hotGl.setTag(null);
        this.hotMoreTv.setTag(null);
        this.newGl.setTag(null);
        this.newMoreTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 is kept, which executeBindings treats as a change to everything it
            // binds.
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
            setPage((HomeFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Stores the page, raises bit 0x1 and notifies variable 9 before requesting a rebind, so the
     * listeners are refreshed on the next pending bind.
     */
    @Override
    public void setPage(@Nullable HomeFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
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
        HomeFragment page = mPage;
        OnClickListenerImpl pageOnClickHotMore = null;
        OnClickListenerImpl pageOnClickNewMore = null;
        // Mask 0x5 covers the page bit 0x1 and the full-rebind bit 0x4; setViewModel raises no
        // bit, so a new model alone never reaches this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // Without a page both listeners stay null, and null is handed to the adapter for both
            // labels.
            if (page != null) {
                if (mPageOnClickHotMore == null) {
                    mPageOnClickHotMore = new OnClickListenerImpl(SkinType.HOT);
                }
                pageOnClickHotMore = mPageOnClickHotMore.setValue(page);
                if (mPageOnClickNewMore == null) {
                    mPageOnClickNewMore = new OnClickListenerImpl(SkinType.NEW);
                }
                pageOnClickNewMore = mPageOnClickNewMore.setValue(page);
            }
            ImageBindingAdapter.setOnClick(hotMoreTv, pageOnClickHotMore);
            ImageBindingAdapter.setOnClick(newMoreTv, pageOnClickNewMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private final SkinType type;
        private HomeFragment value;

        /**
         * The type picks both the title extra and which view-model list is sent: HOT sends
         * getHotSkins, and any other value sends getNewSkins.
         */
        OnClickListenerImpl(SkinType type) {
            this.type = type;
        }

        public OnClickListenerImpl setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The view model is read from the fragment at click time, not from this binding's
            // mViewModel, so the lists are whatever the page holds when tapped.
            HomeViewModel model = value.getViewModel();
            Navigator navigator = new Navigator(value);
            navigator.putExtra("INTENT_SKIN_LIST_NAME", type.getDesc());
            // The list's first page keeps the heat these skins show here.
            navigator.putExtra("INTENT_SKIN_LIST", type == SkinType.HOT ? model.getHotSkins() : model.getNewSkins());
            navigator.startFragment(SkinListFragment.class);
        }
    }
}
