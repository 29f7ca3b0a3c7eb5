/*
 * Binding type for the module_floating layout: four ImageView fields and a FrameLayout root, each
 * final and set once by the constructor. The inflate overloads build a new view tree from that
 * layout through ViewDataBinding.inflateInternal, while the bind overloads wrap a view that has
 * already been inflated. Each overload without a component argument passes DataBindingUtil's
 * default component to the deprecated overload that takes one.
 */
package com.elretec.hudiexy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elretec.hudiexy.R;

public abstract class ModuleFloatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView end;

  @NonNull
  public final ImageView floating;

  @NonNull
  public final ImageView pauset;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView start;

  /**
   * Passes the component, root view and local field count up to ViewDataBinding, then stores the
   * views, which callers must hand over in the order end, floating, pauset, root, start.
   */
  public ModuleFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView end, ImageView floating, ImageView pauset, FrameLayout root, ImageView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.floating = floating;
    this.pauset = pauset;
    this.root = root;
    this.start = start;
  }

  @NonNull
  public static ModuleFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached view tree that the caller places
    // itself.
    return ViewDataBinding.<ModuleFloatingBinding>inflateInternal(inflater, R.layout.module_floating, null, false, component);
  }

  @NonNull
  public static ModuleFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleFloatingBinding>inflateInternal(inflater, R.layout.module_floating, root, attachToRoot, component);
  }

  public static ModuleFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFloatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding.bind for the binding of this view under R.layout.module_floating and
    // casts the result to this type.
    return (ModuleFloatingBinding)bind(component, view, R.layout.module_floating);
  }
}
