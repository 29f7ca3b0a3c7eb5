/*
 * Declares the abstract data-binding class for the item_me layout, exposing an enter icon and a
 * LinearLayout root plus a bindable MeInfo. The inflate overloads converge on inflateInternal with
 * R.layout.item_me, using the default component when none is given. bind passes the view and the
 * layout id to the base bind and casts the result. ItemMeBindingImpl in this package extends it
 * and supplies setInfo.
 */
package com.elretec.hudiexy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elretec.hudiexy.R;
import com.elretec.hudiexy.layer.clayer.me.join.MeInfo;

public abstract class ItemMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView enter;

  @NonNull
  public final LinearLayout root;

  /**
   * Starts null; ItemMeBindingImpl.setInfo assigns it, and getInfo returns whatever was last
   * stored.
   */
  @Bindable
  protected MeInfo mInfo;

  public ItemMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView enter, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enter = enter;
    this.root = root;
  }

  public abstract void setInfo(@Nullable MeInfo info);

  @Nullable
  public MeInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards parent and attachToParent unchanged, only adding the default component.
   */
  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMeBinding>inflateInternal(inflater, R.layout.item_me, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMeBinding>inflateInternal(inflater, R.layout.item_me, null, false, component);
  }

  public static ItemMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind is typed to ViewDataBinding.
   */
  @Deprecated
  public static ItemMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeBinding)bind(component, view, R.layout.item_me);
  }
}
