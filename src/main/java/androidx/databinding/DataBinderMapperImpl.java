package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; the data-binding compiler would generate it. It adds the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyvolia.fans.DataBinderMapperImpl());
  }
}
