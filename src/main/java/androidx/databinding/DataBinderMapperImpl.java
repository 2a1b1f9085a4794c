package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads: the app's mapper, which brings in its
 * dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new hien.code.android.booksvoicereader.DataBinderMapperImpl());
  }
}
