/*
 * Gives typed access to the two views of inte_activity_main that have ids, the FrameLayout
 * framLayout and the TextView inteTvTest, and provides the ways to get a binding for that layout.
 * Inflating goes through ViewDataBinding.inflateInternal with this layout id. Binding an existing
 * view passes the same id on, so DataBinderMapperImpl can check the tag and build
 * InteActivityMainBindingImpl.
 */
package com.special.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.special.integration.R;

public abstract class InteActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framLayout;

  @NonNull
  public final TextView inteTvTest;

  /**
   * Called only from a subclass, which passes the views it has already found and cast, in this
   * order.
   */
  protected InteActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      FrameLayout framLayout, 
      TextView inteTvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framLayout = framLayout;
    this.inteTvTest = inteTvTest;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the tree under root, while false uses root only
   * for layout parameters.
   */
  @NonNull
  public static InteActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteActivityMainBinding>inflateInternal(inflater, R.layout.inte_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static InteActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<InteActivityMainBinding>inflateInternal(inflater, R.layout.inte_activity_main, null, false, component);
  }

  /**
   * The view must be this layout's tagged root, or the mapper throws.
   */
  public static InteActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteActivityMainBinding)bind(component, view, R.layout.inte_activity_main);
  }
}
