package androidx.databinding;

/** Looked up by DataBindingUtil (normally generated into the app): the app's mapper and, through it, its libraries'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the app's mapper is registered; library mappers are reached only through it.
        addMapper(new com.valsaria.jianpan.DataBinderMapperImpl());
    }
}
