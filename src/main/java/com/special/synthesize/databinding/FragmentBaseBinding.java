/*
 * Gives typed access, through androidx data binding, to the two FrameLayouts of the fragment_base
 * layout: container and adView. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_base, and bind wraps a view already inflated from that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and FragmentBaseBindingImpl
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

public abstract class FragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout adView;

  /**
   * Both view fields are final, so they are fixed once the subclass hands them in.
   * _localFieldCount is the number of observed fields, which FragmentBaseBindingImpl passes as 0.
   */
  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      FrameLayout container, 
      FrameLayout adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.adView = adView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root stays detached and gets no layout params from a
    // parent, so the caller attaches it.
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, null, false, component);
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseBinding)bind(component, view, R.layout.fragment_base);
  }
}
