/*
 * This is the concrete binding for the login layout. The constructor maps the layout's five views
 * into an array, keeps the root and close image, and marks everything dirty. executeBindings then
 * gives the close button and both login buttons click listeners that forward to the page. Only the
 * page variable drives binding: setting it sets dirty bit 0x1 and requests a rebind, while the
 * view model is stored but never read here. The three listeners are cached in fields and reused
 * across rebinds.
 */
package com.valsaria.jianpan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ImageBindingAdapter;
import com.ahzy.common.module.wechatlogin.AhzyLoginViewModel;
import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.login.LoginActivity;

/**
 * Binding for activity_login: the close button and the WeChat and QQ login buttons call the page.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // policy_tv is found by its id and stored at index 4; the other views are found through
        // binding tags in the layout.
        sViewsWithIds.put(R.id.policy_tv, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Each listener is created once, on the first binding with a non-null page, and then only has
     * its page swapped.
     */
    @Nullable
    private OnClickListenerImpl mPageOnClickReturn;
    @Nullable
    private OnClickListenerImpl mPageOnClickWechatLogin;
    @Nullable
    private OnClickListenerImpl mPageOnClickQqLogin;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots: index 0 root, 1 close image, 2 WeChat button, 3 QQ
        // button, 4 policy text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped; policyTv is left alone because
        // it was found by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.qqLoginBtn.setTag(null);
        this.wechatLoginBtn.setTag(null);
        setRootTag(root);
        // This sets the initial dirty state and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits with 0x4, which executeBindings' 0x5 mask treats as a
            // full rebind.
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
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (9 == variableId) {
            setPage((LoginActivity) variable);
        }
        else if (13 == variableId) {
            setViewModel((AhzyLoginViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable LoginActivity page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AhzyLoginViewModel viewModel) {
        // The view model is only stored: no dirty bit and no rebind, so changing it alone never
        // reruns executeBindings.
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
            // The flags are read and cleared under the lock, so a setter racing with this pass
            // sets bits that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginActivity page = mPage;
        OnClickListenerImpl pageOnClickReturn = null;
        OnClickListenerImpl pageOnClickWechatLogin = null;
        OnClickListenerImpl pageOnClickQqLogin = null;
        // Mask 0x5 covers a page change (0x1) and a full invalidate (0x4). For example, after
        // setPage the flags are 0x1, and 0x1 & 0x5 is not 0, so the listeners are reset.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null page all three listeners stay null, and setOnClick clears the views'
            // click handlers.
            if (page != null) {
                if (mPageOnClickReturn == null) {
                    mPageOnClickReturn = new OnClickListenerImpl(0);
                }
                pageOnClickReturn = mPageOnClickReturn.setValue(page);
                if (mPageOnClickWechatLogin == null) {
                    mPageOnClickWechatLogin = new OnClickListenerImpl(1);
                }
                pageOnClickWechatLogin = mPageOnClickWechatLogin.setValue(page);
                if (mPageOnClickQqLogin == null) {
                    mPageOnClickQqLogin = new OnClickListenerImpl(2);
                }
                pageOnClickQqLogin = mPageOnClickQqLogin.setValue(page);
            }
            ImageBindingAdapter.setOnClick(mboundView1, pageOnClickReturn);
            ImageBindingAdapter.setOnClick(wechatLoginBtn, pageOnClickWechatLogin);
            ImageBindingAdapter.setOnClick(qqLoginBtn, pageOnClickQqLogin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * One class serves all three buttons: button 0 calls onClickReturn, 1 calls
     * onClickWechatLogin, and any other value calls onClickQqLogin.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private final int button;
        private LoginActivity value;

        OnClickListenerImpl(int button) {
            this.button = button;
        }

        public OnClickListenerImpl setValue(LoginActivity value) {
            this.value = value;
            // Returning null for a null page lets the caller pass the result straight to
            // setOnClick and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (button == 0) {
                value.onClickReturn(arg0);
            } else if (button == 1) {
                value.onClickWechatLogin(arg0);
            } else {
                value.onClickQqLogin(arg0);
            }
        }
    }
}
