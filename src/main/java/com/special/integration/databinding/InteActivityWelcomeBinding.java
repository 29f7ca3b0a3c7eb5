/*
 * Binds the layout R.layout.inte_activity_welcome and exposes its WebView and its FrameLayout
 * flContent as final fields, ready for an activity to use. The inflate overloads inflate the
 * layout and bind it in one call. bind attaches to a tree that was already inflated from this
 * layout. The overloads without a component argument forward DataBindingUtil's default component.
 * InteActivityWelcomeBindingImpl supplies both views through the protected constructor after it
 * has found them by id.
 */
package com.special.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.special.integration.R;

public abstract class InteActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * _localFieldCount sets how many observable fields the base class watches.
   * InteActivityWelcomeBindingImpl passes 0.
   */
  protected InteActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      WebView webView, 
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.flContent = flContent;
  }

  @NonNull
  public static InteActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is filled in only when attachToRoot is true. In both cases the returned binding is
    // tied to inte_activity_welcome.
    return ViewDataBinding.<InteActivityWelcomeBinding>inflateInternal(inflater, R.layout.inte_activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static InteActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload always passes a null root and attachToRoot false, so the caller places
    // getRoot() itself.
    return ViewDataBinding.<InteActivityWelcomeBinding>inflateInternal(inflater, R.layout.inte_activity_welcome, null, false, component);
  }

  public static InteActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from inte_activity_welcome. The layout id decides which binding class the
    // library creates, and the cast relies on it.
    return (InteActivityWelcomeBinding)bind(component, view, R.layout.inte_activity_welcome);
  }
}
