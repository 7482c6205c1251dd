// Stands in for the data-binding mapper of the com.ahzy.topon library, which the app's mapper lists; it has no layouts.
package com.ahzy.topon;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
