/*
 * Gives typed access to the two views of inte_activity_aboutus that have ids, appIcon and value,
 * and provides the ways to get a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind goes through ViewDataBinding's bind
 * with the same id, and DataBinderMapperImpl then creates InteActivityAboutusBindingImpl for a
 * root with the right tag.
 */
package com.special.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.special.integration.R;

public abstract class InteActivityAboutusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView value;

  /**
   * Only a subclass can construct this; it passes the views already found and cast.
   * _localFieldCount is the number of observed fields that subclass tracks.
   */
  protected InteActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      ImageView appIcon, 
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.value = value;
  }

  /**
   * attachToRoot works as in LayoutInflater: true adds the inflated tree to root, while false only
   * uses root for layout parameters.
   */
  @NonNull
  public static InteActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteActivityAboutusBinding>inflateInternal(inflater, R.layout.inte_activity_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static InteActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InteActivityAboutusBinding>inflateInternal(inflater, R.layout.inte_activity_aboutus, null, false, component);
  }

  /**
   * The view must be this layout's tagged root, or the mapper throws.
   */
  public static InteActivityAboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteActivityAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteActivityAboutusBinding)bind(component, view, R.layout.inte_activity_aboutus);
  }
}
