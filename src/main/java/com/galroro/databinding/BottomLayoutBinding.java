/*
 * Hands the bottom_layout root view to ViewDataBinding, adding no views, variables or logic of its
 * own.
 */
package com.galroro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomLayoutBinding extends ViewDataBinding {
  public BottomLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
