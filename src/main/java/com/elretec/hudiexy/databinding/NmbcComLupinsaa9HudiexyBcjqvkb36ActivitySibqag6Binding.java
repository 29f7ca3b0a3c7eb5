/*
 * ViewBinding implementation whose getRoot returns null, so callers get no root view.
 */
package com.elretec.hudiexy.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class NmbcComLupinsaa9HudiexyBcjqvkb36ActivitySibqag6Binding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
