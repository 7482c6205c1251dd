/*
 * Declares the binding type for the fragment_file layout. It holds four view references, a text
 * view, a linear layout, a tab segment and a view pager, set once by the constructor. It has a
 * single bindable view-model variable whose setter subclasses supply. Instances come from the
 * static inflate and bind helpers. The plain overloads add DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the fragment_file layout id to ViewDataBinding
 * and cast the result.
 */
package com.valsaria.jianpan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFileBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.valsaria.jianpan.module.diy.FileViewModel mViewModel;

    /**
     * Subclasses must supply the four views in this parameter order; each is stored in its final
     * field and cannot be replaced later.
     */
    public FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView clickOpenTv
        , android.widget.LinearLayout permissionLl
        , com.ahzy.base.widget.itab.IQMUITabSegment tabLayout
        , com.qmuiteam.qmui.widget.QMUIViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickOpenTv = clickOpenTv;
        this.permissionLl = permissionLl;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }


    public abstract void setViewModel(@Nullable com.valsaria.jianpan.module.diy.FileViewModel ViewModel);

    /**
     * getter for ViewModel
     */
    @Nullable
    public com.valsaria.jianpan.module.diy.FileViewModel getViewModel() {
        // Null until a subclass's setViewModel has stored a value.
        return mViewModel;
    }

    @NonNull()
    public static FragmentFileBinding inflate(@NonNull final LayoutInflater source) {
        // Forwards with the default component so callers need not supply one.
        return inflate(source, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


      @Deprecated()
    @NonNull()
    public static FragmentFileBinding inflate(@NonNull final LayoutInflater source,
        @Nullable final java.lang.  Object component) {
        // Inflates with no parent and attachToRoot false, leaving the returned root detached for
        // the caller to add.
        return (FragmentFileBinding) ViewDataBinding.inflateInternal(source, com.valsaria.jianpan.R.layout.fragment_file, null, false, component);
    }
    @NonNull()
    public static FragmentFileBinding inflate(@NonNull final android.view.LayoutInflater inflater, 
        @Nullable final android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull()
    public static FragmentFileBinding inflate(@NonNull final android.view.LayoutInflater inflater, 
        @Nullable final android.view.ViewGroup root, boolean attachToRoot, 
        @Nullable final java.lang.Object bindingComponent) {
        return (FragmentFileBinding) ViewDataBinding.inflateInternal(inflater, com.valsaria.jianpan.R.layout.fragment_file, root, attachToRoot, bindingComponent);
    }
    public static FragmentFileBinding bind(@NonNull final View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static FragmentFileBinding bind(@NonNull final View view, 
        @Nullable final java.lang.Object bindingEntity) {
        // Finds the binding of a view already inflated from fragment_file and casts it to this
        // type.
        return (FragmentFileBinding)bind(bindingEntity, view, com.valsaria.jianpan.R.layout.fragment_file);
    }

    // views
    @NonNull
    public final android.widget.TextView clickOpenTv;
    @NonNull
    public final android.widget.LinearLayout permissionLl;
    @NonNull
    public final com.ahzy.base.widget.itab.IQMUITabSegment tabLayout;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIViewPager viewPager;
}
