/*
 * Declares the abstract binding class for the item_me_top layout, holding a floating CheckBox and
 * a LinearLayout root; it has no bindable variable. Inflation resolves to inflateInternal with
 * R.layout.item_me_top, either with the caller's parent and attach flag or with no parent.
 * DataBindingUtil's default component is substituted when the caller gives none. bind casts the
 * base bind's result to this type, and ItemMeTopBindingImpl supplies the concrete class.
 */
package com.elretec.hudiexy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elretec.hudiexy.R;

public abstract class ItemMeTopBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox floating;

  @NonNull
  public final LinearLayout root;

  public ItemMeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox floating, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floating = floating;
    this.root = root;
  }

  @NonNull
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMeTopBinding>inflateInternal(inflater, R.layout.item_me_top, parent, attachToParent, component);
  }

  /**
   * Passes no parent and no attach flag, so the returned root is not yet in any hierarchy.
   */
  @Deprecated
  @NonNull
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeTopBinding>inflateInternal(inflater, R.layout.item_me_top, null, false, component);
  }

  public static ItemMeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base bind which layout is being bound; the result is then cast to this
   * type.
   */
  @Deprecated
  public static ItemMeTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeTopBinding)bind(component, view, R.layout.item_me_top);
  }
}
