// Stands in for the data-binding mapper of the com.ahzy.base library, which the app's mapper lists; it has no layouts.
package com.ahzy.base;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
