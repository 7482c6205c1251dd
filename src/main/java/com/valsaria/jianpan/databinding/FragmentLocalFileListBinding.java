/*
 * Declares the binding type for the fragment_local_file_list layout. It holds two view references,
 * a frame layout and a RecyclerView, set once by the constructor. It declares two bindable
 * variables whose setters subclasses supply. Instances come from the static inflate and bind
 * helpers. The plain overloads fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the fragment_local_file_list layout id to ViewDataBinding and
 * cast the result. The getters return whatever a setter last stored.
 */
package com.valsaria.jianpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.jianpan.module.diy.list.LocalFileListFragment;
import com.valsaria.jianpan.module.diy.list.LocalFileListViewModel;

public abstract class FragmentLocalFileListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LocalFileListFragment mPage;
    @Bindable
    protected LocalFileListViewModel mViewModel;

    /**
     * Subclasses pass the frame layout first and the RecyclerView second, both already located in
     * the inflated tree.
     */
    public FragmentLocalFileListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout appPageStateContainer
        , RecyclerView recyclerView
    ) {
        // The local field count is passed to ViewDataBinding unchanged; the subclass shown passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appPageStateContainer = appPageStateContainer;
        this.recyclerView = recyclerView;
    }


    public abstract void setPage(@Nullable LocalFileListFragment Page);

    public abstract void setViewModel(@Nullable LocalFileListViewModel ViewModel);

    /**
     * getter for Page
     */
    @Nullable
    public LocalFileListFragment getPage() {
        // Null until setPage has stored a value.
        return mPage;
    }

    /**
     * getter for ViewModel
     */
    @Nullable
    public LocalFileListViewModel getViewModel() {
        // Null until setViewModel has stored a value.
        return mViewModel;
    }

    @NonNull()
    public static FragmentLocalFileListBinding inflate(@NonNull final LayoutInflater source) {
        // Adds the default component so callers need not configure one.
        return inflate(source, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


      @Deprecated()
    @NonNull()
    public static FragmentLocalFileListBinding inflate(@NonNull final LayoutInflater source,
        @Nullable final java.lang.  Object component) {
        // Inflates with no parent and attachToRoot false, leaving the returned root detached for
        // the caller to add.
        return (FragmentLocalFileListBinding) ViewDataBinding.inflateInternal(source, com.valsaria.jianpan.R.layout.fragment_local_file_list, null, false, component);
    }
    @NonNull()
    public static FragmentLocalFileListBinding inflate(@NonNull final android.view.LayoutInflater inflater, 
        @Nullable final android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull()
    public static FragmentLocalFileListBinding inflate(@NonNull final android.view.LayoutInflater inflater, 
        @Nullable final android.view.ViewGroup root, boolean attachToRoot, 
        @Nullable final java.lang.Object bindingComponent) {
        return (FragmentLocalFileListBinding) ViewDataBinding.inflateInternal(inflater, com.valsaria.jianpan.R.layout.fragment_local_file_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentLocalFileListBinding bind(@NonNull final View view) {
        // Adds the default component before looking up the binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static FragmentLocalFileListBinding bind(@NonNull final View view, 
        @Nullable final java.lang.Object bindingEntity) {
        // Finds the binding of a view already inflated from fragment_local_file_list and casts it
        // to this type.
        return (FragmentLocalFileListBinding)bind(bindingEntity, view, com.valsaria.jianpan.R.layout.fragment_local_file_list);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout appPageStateContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
