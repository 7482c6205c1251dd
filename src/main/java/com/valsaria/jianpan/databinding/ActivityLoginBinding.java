/*
 * This is the abstract data-binding class for the login layout. It holds the three text views, the
 * two bindable variables page and viewModel, and the static inflate and bind entry points, which
 * go through DataBindingUtil's default component. The getters only return the protected fields,
 * while the abstract setters are left to the implementation, which also marks the binding dirty
 * when the page changes.
 */
package com.valsaria.jianpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.module.wechatlogin.AhzyLoginViewModel;
import com.valsaria.jianpan.R;
import com.valsaria.jianpan.module.login.LoginActivity;

/**
 * Binding base for R.layout.activity_login: the policy text and the WeChat and QQ login buttons.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView policyTv;

  @NonNull
  public final TextView qqLoginBtn;

  @NonNull
  public final TextView wechatLoginBtn;

  @Bindable
  protected LoginActivity mPage;

  @Bindable
  protected AhzyLoginViewModel mViewModel;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView policyTv, TextView qqLoginBtn, TextView wechatLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyTv = policyTv;
    this.qqLoginBtn = qqLoginBtn;
    this.wechatLoginBtn = wechatLoginBtn;
  }

  /**
   * The method is abstract so the implementation can record the change and schedule a rebind.
   */
  public abstract void setPage(@Nullable LoginActivity page);

  @Nullable
  public LoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AhzyLoginViewModel viewModel);

  @Nullable
  public AhzyLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The concrete class returned is chosen by the mapper that DataBindingUtil finds for
    // R.layout.activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
