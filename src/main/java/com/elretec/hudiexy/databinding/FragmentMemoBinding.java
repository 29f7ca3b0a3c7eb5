/*
 * Binds the fragment_memo layout and exposes its RecyclerView and its TextView add as final
 * fields, set once by the constructor that subclasses call. The inflate overloads and bind all end
 * in ViewDataBinding's inflateInternal or bind with R.layout.fragment_memo. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent().
 */
package com.elretec.hudiexy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elretec.hudiexy.R;

public abstract class FragmentMemoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView add;

  protected FragmentMemoBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      RecyclerView recyclerView, 
      TextView add) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.add = add;
  }

  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemoBinding>inflateInternal(inflater, R.layout.fragment_memo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is added to a parent.
    return ViewDataBinding.<FragmentMemoBinding>inflateInternal(inflater, R.layout.fragment_memo, null, false, component);
  }

  public static FragmentMemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_memo, so view must be the root of a tree inflated
    // from that layout.
    return (FragmentMemoBinding)bind(component, view, R.layout.fragment_memo);
  }
}
