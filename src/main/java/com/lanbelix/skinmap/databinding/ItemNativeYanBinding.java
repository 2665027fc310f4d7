package com.lanbelix.skinmap.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder for item_native_yan. The layout declares no variable and no view id.
 */
public abstract class ItemNativeYanBinding extends ViewDataBinding {
  protected ItemNativeYanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
