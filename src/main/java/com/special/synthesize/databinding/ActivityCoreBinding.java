/*
 * Gives typed access, through androidx data binding, to the one FrameLayout of the activity_core
 * layout, framLayout. Each inflate overload ends in inflateInternal with R.layout.activity_core,
 * and bind wraps a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and ActivityCoreBindingImpl fills the field from the view
 * tree.
 */
package com.special.synthesize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.special.synthesize.R;

public abstract class ActivityCoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framLayout;

  /**
   * framLayout is final, so it is fixed once the subclass hands it in. _localFieldCount is the
   * number of observed fields, which ActivityCoreBindingImpl passes as 0.
   */
  protected ActivityCoreBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      FrameLayout framLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framLayout = framLayout;
  }

  @NonNull
  public static ActivityCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflater take layout params from root
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoreBinding>inflateInternal(inflater, R.layout.activity_core, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoreBinding>inflateInternal(inflater, R.layout.activity_core, null, false, component);
  }

  public static ActivityCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoreBinding)bind(component, view, R.layout.activity_core);
  }
}
