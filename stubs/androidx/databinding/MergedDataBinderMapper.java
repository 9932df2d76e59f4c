package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Stand-in for androidx.databinding's MergedDataBinderMapper, which no registry here serves: asks
 * each added mapper in turn, its dependencies included, and returns the first answer.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
  private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
  private final List<DataBinderMapper> mMappers = new ArrayList<>();

  public void addMapper(DataBinderMapper mapper) {
    if (mExistingMappers.add(mapper.getClass())) {
      mMappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  /**
   * A lookup that finds nothing returns none at once in this stub, unlike the library, which first
   * tries to load any dynamic-feature mappers and then retries.
   */
  private <T> T first(Function<DataBinderMapper, T> lookup, T none) {
    for (DataBinderMapper mapper : mMappers) {
      T result = lookup.apply(mapper);
      if (result != null && !result.equals(none)) {
        return result;
      }
    }
    return none;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return first(mapper -> mapper.getDataBinder(component, view, layoutId), null);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return first(mapper -> mapper.getDataBinder(component, views, layoutId), null);
  }

  @Override
  public int getLayoutId(String tag) {
    return first(mapper -> mapper.getLayoutId(tag), 0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return first(mapper -> mapper.convertBrIdToString(localId), null);
  }
}
