/*
 * Hands the top_banner root view to ViewDataBinding, adding no views, variables or logic of its
 * own.
 */
package com.galroro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TopBannerBinding extends ViewDataBinding {
  public TopBannerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
