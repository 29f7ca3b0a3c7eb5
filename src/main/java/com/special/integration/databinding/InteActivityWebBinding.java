/*
 * Binds the layout R.layout.inte_activity_web and exposes its SwipeRefreshLayout and WebView as
 * final fields, so an activity can reach both views without looking them up by id. The inflate
 * overloads inflate the layout and bind it in one step. bind wraps a view tree that was already
 * inflated from that layout. The overloads that take no component pass DataBindingUtil's default
 * component on to the overloads that do. InteActivityWebBindingImpl finds the two views and hands
 * them in through the protected constructor.
 */
package com.special.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.special.integration.R;

public abstract class InteActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   * InteActivityWebBindingImpl passes 0, because it observes nothing.
   */
  protected InteActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      SwipeRefreshLayout swipeRefreshLayout, 
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static InteActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout id.
    return ViewDataBinding.<InteActivityWebBinding>inflateInternal(inflater, R.layout.inte_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static InteActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree stays detached, so the caller
    // must add getRoot() to a parent or call setContentView with it.
    return ViewDataBinding.<InteActivityWebBinding>inflateInternal(inflater, R.layout.inte_activity_web, null, false, component);
  }

  public static InteActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from inte_activity_web. The library picks the
    // binding class from the layout id passed here.
    return (InteActivityWebBinding)bind(component, view, R.layout.inte_activity_web);
  }
}
