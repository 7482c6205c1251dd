/*
 * Declares the binding type for the fragment_home layout. It holds fourteen view references, all
 * set once by the constructor. Eight of them are nested ItemSkinHomeBinding objects for included
 * item layouts; the rest are two grid layouts, two text views, an image view and a frame layout.
 * Two bindable variables are declared, and subclasses supply their setters. Instances come from
 * the static inflate and bind helpers, where the plain overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass the fragment_home layout
 * id to ViewDataBinding and cast the result.
 */
package com.valsaria.jianpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.jianpan.module.home.HomeFragment;
import com.valsaria.jianpan.module.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected HomeFragment mPage;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Subclasses must pass all fourteen views in this exact order; two parameters of the same type
     * swapped in position would compile but attach the wrong view to a field.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , ImageView bannerIv
        , ItemSkinHomeBinding hot1Layout
        , ItemSkinHomeBinding hot2Layout
        , ItemSkinHomeBinding hot3Layout
        , ItemSkinHomeBinding hot4Layout
        , GridLayout hotGl
        , TextView hotMoreTv
        , ItemSkinHomeBinding new1Layout
        , ItemSkinHomeBinding new2Layout
        , ItemSkinHomeBinding new3Layout
        , ItemSkinHomeBinding new4Layout
        , GridLayout newGl
        , TextView newMoreTv
    ) {
        // The local field count is passed to ViewDataBinding unchanged, where it sizes the
        // tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.bannerIv = bannerIv;
        // Each included layout arrives as its own binding object, so callers reach the item's
        // views through that object rather than through this class.
        this.hot1Layout = hot1Layout;
        this.hot2Layout = hot2Layout;
        this.hot3Layout = hot3Layout;
        this.hot4Layout = hot4Layout;
        this.hotGl = hotGl;
        this.hotMoreTv = hotMoreTv;
        this.new1Layout = new1Layout;
        this.new2Layout = new2Layout;
        this.new3Layout = new3Layout;
        this.new4Layout = new4Layout;
        this.newGl = newGl;
        this.newMoreTv = newMoreTv;
    }


    public abstract void setPage(@Nullable HomeFragment Page);

    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

    /**
     * getter for Page
     */
    @Nullable
    public HomeFragment getPage() {
        // Null until a subclass's setPage has stored a value.
        return mPage;
    }

    /**
     * getter for ViewModel
     */
    @Nullable
    public HomeViewModel getViewModel() {
        // Null until a subclass's setViewModel has stored a value.
        return mViewModel;
    }

    @NonNull()
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater source) {
        // Adds the default component, so callers need not configure one.
        return inflate(source, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


      @Deprecated()
    @NonNull()
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater source,
        @Nullable final java.lang.  Object component) {
        // Inflates without a parent and with attachToRoot false, so the caller must add the
        // returned root to a view tree.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(source, com.valsaria.jianpan.R.layout.fragment_home, null, false, component);
    }
    @NonNull()
    public static FragmentHomeBinding inflate(@NonNull final android.view.LayoutInflater inflater, 
        @Nullable final android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged and adds only the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull()
    public static FragmentHomeBinding inflate(@NonNull final android.view.LayoutInflater inflater, 
        @Nullable final android.view.ViewGroup root, boolean attachToRoot, 
        @Nullable final java.lang.Object bindingComponent) {
        // The layout id picks which layout is inflated, and the cast expects the binding created
        // for it to be of this type.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, com.valsaria.jianpan.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull final View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static FragmentHomeBinding bind(@NonNull final View view, 
        @Nullable final java.lang.Object bindingEntity) {
        // Looks up the binding of a view already inflated from fragment_home and casts it to this
        // type.
        return (FragmentHomeBinding)bind(bindingEntity, view, com.valsaria.jianpan.R.layout.fragment_home);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.ImageView bannerIv;
    /**
     * Final and non-null: it is fixed in the constructor, and each included item exposes its own
     * views through its binding.
     */
    @NonNull
    public final com.valsaria.jianpan.databinding.ItemSkinHomeBinding hot1Layout;
    @NonNull
    public final com.valsaria.jianpan.databinding.ItemSkinHomeBinding hot2Layout;
    @NonNull
    public final com.valsaria.jianpan.databinding.ItemSkinHomeBinding hot3Layout;
    @NonNull
    public final com.valsaria.jianpan.databinding.ItemSkinHomeBinding hot4Layout;
    /**
     * One of two grid layouts in this binding; the other is newGl.
     */
    @NonNull
    public final android.widget.GridLayout hotGl;
    @NonNull
    public final android.widget.TextView hotMoreTv;
    @NonNull
    public final com.valsaria.jianpan.databinding.ItemSkinHomeBinding new1Layout;
    @NonNull
    public final com.valsaria.jianpan.databinding.ItemSkinHomeBinding new2Layout;
    @NonNull
    public final com.valsaria.jianpan.databinding.ItemSkinHomeBinding new3Layout;
    @NonNull
    public final com.valsaria.jianpan.databinding.ItemSkinHomeBinding new4Layout;
    @NonNull
    public final android.widget.GridLayout newGl;
    @NonNull
    public final android.widget.TextView newMoreTv;
}
