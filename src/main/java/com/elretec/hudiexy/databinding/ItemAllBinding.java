/*
 * Declares the abstract data-binding class for the item_all layout. It exposes public references
 * to the ad container, content area, edit icon, and head and end views, plus a bindable Luping
 * held in mInfo. Every inflate overload ends in inflateInternal with R.layout.item_all, and the
 * bind overloads hand the view to the base bind with the same layout id. Overloads without a
 * component argument fill in DataBindingUtil's default component.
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
import com.elretec.hudiexy.external.sql.Luping;

public abstract class ItemAllBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final View end;

  @NonNull
  public final View head;

  /**
   * Only getInfo reads this field here; setInfo is abstract, so storing the value is left to
   * subclasses.
   */
  @Bindable
  protected Luping mInfo;

  public ItemAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, LinearLayout content, ImageView edit, View end, View head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.content = content;
    this.edit = edit;
    this.end = end;
    this.head = head;
  }

  public abstract void setInfo(@Nullable Luping info);

  @Nullable
  public Luping getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAllBinding>inflateInternal(inflater, R.layout.item_all, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAllBinding>inflateInternal(inflater, R.layout.item_all, null, false, component);
  }

  public static ItemAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind is typed to ViewDataBinding, hence the cast to ItemAllBinding on the result.
   */
  @Deprecated
  public static ItemAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllBinding)bind(component, view, R.layout.item_all);
  }
}
