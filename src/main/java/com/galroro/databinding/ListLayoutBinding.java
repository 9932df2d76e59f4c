/*
 * Hands the list_layout root view to ViewDataBinding, adding no views, variables or logic of its
 * own.
 */
package com.galroro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListLayoutBinding extends ViewDataBinding {
  public ListLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
