// Stands in for the data-binding mapper of the com.ahzy.common library, which the app's mapper lists; it has no layouts.
package com.ahzy.common;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
