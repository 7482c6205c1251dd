// Stands in for the data-binding mapper of the com.rainy.dialog library, which the app's mapper lists; it has no layouts.
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
