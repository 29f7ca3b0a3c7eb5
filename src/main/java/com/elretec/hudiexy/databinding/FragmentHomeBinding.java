/*
 * Typed handle to fragment_home that holds its six views: the floating CheckBox, the status and
 * memo TextViews, and three ImageViews named start, pauset and end. Instances come from inflating
 * fragment_home or from binding a view already inflated from it, with DataBindingUtil's default
 * component wherever none is given.
 */
package com.elretec.hudiexy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elretec.hudiexy.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox floating;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView pauset;

  @NonNull
  public final ImageView end;

  @NonNull
  public final TextView memo;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in the same order as
   * they are declared here.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      CheckBox floating, 
      TextView status, 
      ImageView start, 
      ImageView pauset, 
      ImageView end, 
      TextView memo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floating = floating;
    this.status = status;
    this.start = start;
    this.pauset = pauset;
    this.end = end;
    this.memo = memo;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that supplies the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home through the data binding machinery, so the result is this
    // binding rather than a bare view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a FragmentHomeBindingImpl for a view tagged
    // layout/fragment_home_0 and throws for any other tag.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
