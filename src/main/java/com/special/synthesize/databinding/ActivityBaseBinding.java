/*
 * Gives typed access, through androidx data binding, to the two FrameLayouts of the activity_base
 * layout: container and activityBaseFlAdList. Each inflate overload ends in inflateInternal with
 * R.layout.activity_base, and bind wraps a view already inflated from that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and ActivityBaseBindingImpl
 * fills the fields from the view tree.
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

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout activityBaseFlAdList;

  /**
   * The view fields are final, so they are fixed once the subclass hands them in. _localFieldCount
   * is the number of observed fields, which ActivityBaseBindingImpl passes as 0.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      FrameLayout container, 
      FrameLayout activityBaseFlAdList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.activityBaseFlAdList = activityBaseFlAdList;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root stays detached and the caller must add it, for
    // example with setContentView.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
