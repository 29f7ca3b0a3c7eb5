/*
 * Holds the two views of the layout R.layout.inte_include_esc_title, an ImageView escImage and a
 * TextView titleText, together with the layout's root, for use with a layout included elsewhere or
 * inflated alone. Both inflate overloads end in bind. bind looks up each required child by id and
 * builds the instance only when all of them exist. Otherwise it throws a NullPointerException that
 * names the first id that is missing.
 */
package com.special.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.special.integration.R;

public final class InteIncludeEscTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView escImage;

  @NonNull
  public final TextView titleText;

  private InteIncludeEscTitleBinding(@NonNull View rootView, @NonNull ImageView escImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.escImage = escImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InteIncludeEscTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteIncludeEscTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so root is the layout's own
    // top view and not parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.inte_include_esc_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteIncludeEscTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path. At that
    // point id still holds the lookup that failed.
    missingId: {
      id = R.id.esc_image;
      // findChildViewById searches the children of rootView for id and returns null if none
      // matches. That null routes to the exception below.
      ImageView escImage = ViewBindings.findChildViewById(rootView, id);
      if (escImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new InteIncludeEscTitleBinding((View) rootView, escImage, titleText);
    }
    // id is the first missing view, because the lookups run in order: esc_image, then title_text.
    // Its resource name makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
