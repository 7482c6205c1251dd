// Stands in for the data-binding mapper of the com.ahzy.wechatloginpay library, which the app's mapper lists; it has no layouts.
package com.ahzy.wechatloginpay;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
