package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it hands layouts to the app's mapper, which brings in the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // This is the only mapper added here; a layout that the app's mapper does not cover gets
        // no binding.
        addMapper(new com.galbelix.hizone.DataBinderMapperImpl());
    }
}
