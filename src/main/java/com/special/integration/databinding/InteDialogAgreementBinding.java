/*
 * Binds the layout R.layout.inte_dialog_agreement and exposes three TextViews, hyCont,
 * bwlComitText and bwlComitTextCancle, as final fields, so code that builds the dialog can set
 * their text and click handlers. The inflate overloads inflate the layout and bind it together.
 * bind binds a tree that was already inflated from this layout. The overloads without a component
 * forward DataBindingUtil's default component. InteDialogAgreementBindingImpl passes the three
 * views to the protected constructor in slot order 1, 2 and 3.
 */
package com.special.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.special.integration.R;

public abstract class InteDialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView hyCont;

  @NonNull
  public final TextView bwlComitText;

  @NonNull
  public final TextView bwlComitTextCancle;

  /**
   * The constructor's argument order must match the slot order used by
   * InteDialogAgreementBindingImpl: hyCont, then bwlComitText, then bwlComitTextCancle.
   * _localFieldCount is 0 there.
   */
  protected InteDialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      TextView hyCont, 
      TextView bwlComitText, 
      TextView bwlComitTextCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hyCont = hyCont;
    this.bwlComitText = bwlComitText;
    this.bwlComitTextCancle = bwlComitTextCancle;
  }

  @NonNull
  public static InteDialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteDialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, which may be null, and attached only if attachToRoot is
    // true. The binding is returned either way.
    return ViewDataBinding.<InteDialogAgreementBinding>inflateInternal(inflater, R.layout.inte_dialog_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static InteDialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteDialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false here, so the dialog code must add getRoot() to the
    // dialog's window or a parent view.
    return ViewDataBinding.<InteDialogAgreementBinding>inflateInternal(inflater, R.layout.inte_dialog_agreement, null, false, component);
  }

  public static InteDialogAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteDialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from inte_dialog_agreement, because the layout id
    // selects the binding class.
    return (InteDialogAgreementBinding)bind(component, view, R.layout.inte_dialog_agreement);
  }
}
