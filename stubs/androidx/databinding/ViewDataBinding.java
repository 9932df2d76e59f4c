package androidx.databinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding's ViewDataBinding, which no registry here serves: keeps the
 * component and the root view of a bound layout.
 */
public abstract class ViewDataBinding {
  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
    mBindingComponent = bindingComponent;
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }
}
