package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates, which the data-binding compiler generates for an app:
 * it merges in the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanbelix.skinmap.DataBinderMapperImpl());
    }
}
