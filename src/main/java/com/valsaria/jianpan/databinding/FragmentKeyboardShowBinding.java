/*
 * Declares the binding type for the fragment_keyboard_show layout. It holds two view references, a
 * text view and a frame layout, set once by the constructor. It declares two bindable variables
 * whose setters subclasses supply. Instances come from the static inflate and bind helpers. The
 * plain overloads add DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the fragment_keyboard_show layout id to ViewDataBinding and cast the result.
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

import com.valsaria.jianpan.module.skin.KeyboardShowFragment;
import com.valsaria.jianpan.module.skin.KeyboardShowViewModel;

public abstract class FragmentKeyboardShowBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected KeyboardShowFragment mPage;
    @Bindable
    protected KeyboardShowViewModel mViewModel;

    /**
     * Subclasses pass the two views already located in the inflated tree, text view first, and
     * they stay fixed for the binding's lifetime.
     */
    public FragmentKeyboardShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTv
        , FrameLayout topFl
    ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.topFl = topFl;
    }


    public abstract void setPage(@Nullable KeyboardShowFragment Page);

    public abstract void setViewModel(@Nullable KeyboardShowViewModel ViewModel);

    /**
     * getter for Page
     */
    @Nullable
    public KeyboardShowFragment getPage() {
        // Null until a subclass's setPage has stored a value.
        return mPage;
    }

    /**
     * getter for ViewModel
     */
    @Nullable
    public KeyboardShowViewModel getViewModel() {
        // Null until a subclass's setViewModel has stored a value.
        return mViewModel;
    }

    @NonNull()
    public static FragmentKeyboardShowBinding inflate(@NonNull final LayoutInflater source) {
        // Adds the default component so callers need not supply one.
        return inflate(source, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


      @Deprecated()
    @NonNull()
    public static FragmentKeyboardShowBinding inflate(@NonNull final LayoutInflater source,
        @Nullable final java.lang.  Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (FragmentKeyboardShowBinding) ViewDataBinding.inflateInternal(source, com.valsaria.jianpan.R.layout.fragment_keyboard_show, null, false, component);
    }
    @NonNull()
    public static FragmentKeyboardShowBinding inflate(@NonNull final android.view.LayoutInflater inflater, 
        @Nullable final android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull()
    public static FragmentKeyboardShowBinding inflate(@NonNull final android.view.LayoutInflater inflater, 
        @Nullable final android.view.ViewGroup root, boolean attachToRoot, 
        @Nullable final java.lang.Object bindingComponent) {
        return (FragmentKeyboardShowBinding) ViewDataBinding.inflateInternal(inflater, com.valsaria.jianpan.R.layout.fragment_keyboard_show, root, attachToRoot, bindingComponent);
    }
    public static FragmentKeyboardShowBinding bind(@NonNull final View view) {
        // Adds the default component before looking up the binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static FragmentKeyboardShowBinding bind(@NonNull final View view, 
        @Nullable final java.lang.Object bindingEntity) {
        // Finds the binding of a view already inflated from fragment_keyboard_show and casts it to
        // this type.
        return (FragmentKeyboardShowBinding)bind(bindingEntity, view, com.valsaria.jianpan.R.layout.fragment_keyboard_show);
    }

    // views
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.FrameLayout topFl;
}
