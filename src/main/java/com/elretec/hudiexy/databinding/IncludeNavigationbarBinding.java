/*
 * Binds a radio group of navigation buttons, keeping the root, the first two buttons and the
 * group. bind resolves four child ids in order: the first, second and third buttons, then the
 * group. It constructs the binding only if all four are found. The root is kept as a plain View,
 * so unlike the title bindings no cast is applied to it.
 */
package com.elretec.hudiexy.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elretec.hudiexy.R;

public final class IncludeNavigationbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RadioButton firstButton;

  @NonNull
  public final RadioButton secondButton;

  @NonNull
  public final RadioGroup buttonGroup;

  public IncludeNavigationbarBinding(@NonNull View rootView, @NonNull RadioButton firstButton,
      @NonNull RadioButton secondButton, @NonNull RadioGroup buttonGroup) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonGroup = buttonGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * When a lookup returns null, control leaves the labeled block with id set to that lookup's id,
   * and getResourceName turns it into the text of the NullPointerException. For example, a layout
   * lacking buttonGroup fails after the three buttons resolve, and the exception reports the
   * buttonGroup resource.
   */
  @NonNull
  public static IncludeNavigationbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstButton;
      RadioButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      RadioButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      RadioButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      RadioGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      return new IncludeNavigationbarBinding(rootView, firstButton, secondButton, buttonGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
