// Stands in for the data-binding mapper of the com.ahzy.statistics library, which the app's mapper lists; it has no layouts.
package com.ahzy.statistics;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
