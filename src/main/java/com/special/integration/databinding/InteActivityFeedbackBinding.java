/*
 * Gives typed access to the five views of inte_activity_feedback that have ids: the EditTexts sjh
 * and edittext and the TextViews lxfs, num and enter. It also provides the ways to get a binding
 * for that layout. The inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * id, and bind passes the same id on so the mapper can build InteActivityFeedbackBindingImpl.
 */
package com.special.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.special.integration.R;

public abstract class InteActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText sjh;

  @NonNull
  public final TextView lxfs;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView enter;

  /**
   * The parameter order (sjh, lxfs, edittext, num, enter) must match the casts of slots 1 to 5 in
   * the subclass constructor.
   */
  protected InteActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      EditText sjh, 
      TextView lxfs, 
      EditText edittext, 
      TextView num, 
      TextView enter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sjh = sjh;
    this.lxfs = lxfs;
    this.edittext = edittext;
    this.num = num;
    this.enter = enter;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent, so they behave like
   * the deprecated ones given that default.
   */
  @NonNull
  public static InteActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteActivityFeedbackBinding>inflateInternal(inflater, R.layout.inte_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static InteActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<InteActivityFeedbackBinding>inflateInternal(inflater, R.layout.inte_activity_feedback, null, false, component);
  }

  /**
   * The view must be this layout's tagged root, or the mapper throws.
   */
  public static InteActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteActivityFeedbackBinding)bind(component, view, R.layout.inte_activity_feedback);
  }
}
