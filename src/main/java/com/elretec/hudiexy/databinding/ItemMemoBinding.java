/*
 * Declares the abstract data-binding class for the item_memo layout. It exposes the ad container,
 * content area, delete icon, and head and end views, along with a bindable Memo. All inflate
 * overloads reach inflateInternal with R.layout.item_memo, and those without a component use
 * DataBindingUtil's default. bind delegates to the base bind with the same layout id and casts the
 * result. ItemMemoBindingImpl extends it and implements setInfo.
 */
package com.elretec.hudiexy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elretec.hudiexy.R;
import com.elretec.hudiexy.external.sql.Memo;

public abstract class ItemMemoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final View end;

  @NonNull
  public final View head;

  /**
   * getInfo returns this field directly; ItemMemoBindingImpl.setInfo writes it before marking the
   * binding dirty.
   */
  @Bindable
  protected Memo mInfo;

  /**
   * The view arguments arrive from the subclass, which draws them from mapped slots; the local
   * field count is passed to the base constructor unchanged.
   */
  public ItemMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, LinearLayout content, ImageView delete, View end, View head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.content = content;
    this.delete = delete;
    this.end = end;
    this.head = head;
  }

  public abstract void setInfo(@Nullable Memo info);

  @Nullable
  public Memo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMemoBinding>inflateInternal(inflater, R.layout.item_memo, parent, attachToParent, component);
  }

  /**
   * Inflates detached, with a null parent and attachToParent set to false.
   */
  @Deprecated
  @NonNull
  public static ItemMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemoBinding>inflateInternal(inflater, R.layout.item_memo, null, false, component);
  }

  public static ItemMemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemoBinding)bind(component, view, R.layout.item_memo);
  }
}
