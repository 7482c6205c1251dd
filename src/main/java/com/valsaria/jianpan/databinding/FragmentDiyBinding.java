/*
 * Declares the binding type for the fragment_diy layout. It holds four view references, each set
 * once by the constructor, and two bindable variables whose setters subclasses supply. Callers
 * obtain an instance through the static inflate or bind helpers. The plain overloads fetch
 * DataBindingUtil's default component and forward it to the deprecated overloads, which pass the
 * fragment_diy layout id to ViewDataBinding and cast the result. The getters return whatever a
 * subclass setter last stored, or null before any call.
 */
package com.valsaria.jianpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.jianpan.module.diy.DiyFragment;
import com.valsaria.jianpan.module.diy.DiyViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public abstract class FragmentDiyBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DiyFragment mPage;
    @Bindable
    protected DiyViewModel mViewModel;

    /**
     * Subclasses pass views already located in the inflated tree; the local field count goes
     * unchanged to ViewDataBinding, which sizes its field tracking from it.
     */
    public FragmentDiyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout cropFl
        , QMUIRadiusImageView2 srcIv
        , TextView titleTv
        , FrameLayout topFl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropFl = cropFl;
        this.srcIv = srcIv;
        this.titleTv = titleTv;
        this.topFl = topFl;
    }


    public abstract void setPage(@Nullable DiyFragment Page);

    public abstract void setViewModel(@Nullable DiyViewModel ViewModel);

    /**
     * getter for Page
     */
    @Nullable
    public DiyFragment getPage() {
        // Null until a subclass setter has stored a page.
        return mPage;
    }

    /**
     * getter for ViewModel
     */
    @Nullable
    public DiyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull()
    public static FragmentDiyBinding inflate(@NonNull final LayoutInflater source) {
        // Forwards with the default component, so callers who never configured one still get a
        // binding.
        return inflate(source, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


      @Deprecated()
    @NonNull()
    public static FragmentDiyBinding inflate(@NonNull final LayoutInflater source,
        @Nullable final java.lang.  Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view tree itself.
        return (FragmentDiyBinding) ViewDataBinding.inflateInternal(source, com.valsaria.jianpan.R.layout.fragment_diy, null, false, component);
    }
    @NonNull()
    public static FragmentDiyBinding inflate(@NonNull final android.view.LayoutInflater inflater, 
        @Nullable final android.view.ViewGroup root, boolean attachToRoot) {
        // Same forwarding as the single-argument form, keeping the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull()
    public static FragmentDiyBinding inflate(@NonNull final android.view.LayoutInflater inflater, 
        @Nullable final android.view.ViewGroup root, boolean attachToRoot, 
        @Nullable final java.lang.Object bindingComponent) {
        return (FragmentDiyBinding) ViewDataBinding.inflateInternal(inflater, com.valsaria.jianpan.R.layout.fragment_diy, root, attachToRoot, bindingComponent);
    }
    public static FragmentDiyBinding bind(@NonNull final View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static FragmentDiyBinding bind(@NonNull final View view, 
        @Nullable final java.lang.Object bindingEntity) {
        // Looks up the binding for a view already inflated from fragment_diy and casts it to this
        // type.
        return (FragmentDiyBinding)bind(bindingEntity, view, com.valsaria.jianpan.R.layout.fragment_diy);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout cropFl;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 srcIv;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.FrameLayout topFl;
}
