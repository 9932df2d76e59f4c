/*
 * Hands the live_loading root view to ViewDataBinding, adding no views, variables or logic of its
 * own.
 */
package com.galroro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiveLoadingBinding extends ViewDataBinding {
  public LiveLoadingBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
