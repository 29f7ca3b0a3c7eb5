/*
 * Implements ViewBinding with a getRoot that returns null and keeps no view references.
 */
package com.elretec.hudiexy.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class IncludeGeneralButtonBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
