// Stands in for com.ahzy.base.arch.BaseVMFragment (ahzy base library): inflates its binding (the layout getLayoutId()
// names through DataBindingUtil, else the VB type argument's inflate) and resolves the VM type argument from Koin.
// Java, so that getViewModel() and getBinding() also read as the properties viewModel and binding from Kotlin.
package com.ahzy.base.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.ahzy.base.util.BindingInflater;

import org.koin.android.viewmodel.compat.ViewModelCompat;

public abstract class BaseVMFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {

    protected VB mViewBinding;

    private BaseViewModel viewModel;

    public VB getBinding() {
        return mViewBinding;
    }

    public BaseViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelCompat.getViewModel(this, BindingInflater.typeArgument(this, BaseViewModel.class));
        }
        return viewModel;
    }

    /** A layout to inflate through DataBindingUtil; 0 inflates the VB type argument. */
    public int getLayoutId() {
        return 0;
    }

    /** Runs once the view exists. */
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    // Switches the screens set; this stand-in has no pull-to-refresh, loader, back handler, toolbar or view cache.
    public boolean isPullToRefreshEnabled() {
        return false;
    }

    public boolean isLoadOnCreate() {
        return true;
    }

    public boolean isBackHandled() {
        return false;
    }

    public boolean isToolbarVisible() {
        return false;
    }

    public boolean isCacheEnabled() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = getLayoutId() != 0
                ? (VB) DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
                : BindingInflater.inflate(this, inflater, container);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }
}
