package androidx.databinding;

/**
 * The app's data-binding mapper, as the data-binding build step makes it: the app's own layouts
 * and the mappers they depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.galroro.DataBinderMapperImpl());
  }
}
