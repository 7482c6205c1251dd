// Stands in for the data-binding mapper of the com.ahzy.qqlogin library, which the app's mapper lists; it has no layouts.
package com.ahzy.qqlogin;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
