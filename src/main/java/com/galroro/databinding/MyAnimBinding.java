/*
 * Binds my_anim from an array of views, keeping only the first as root, so callers must pass at
 * least one.
 */
package com.galroro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MyAnimBinding extends ViewDataBinding {
  public MyAnimBinding(DataBindingComponent bindingComponent, View[] root) {
    super(bindingComponent, root[0]);
  }
}
