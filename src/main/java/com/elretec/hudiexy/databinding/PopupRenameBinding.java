/*
 * View binding for popup_rename: a LinearLayout root holding title, subtitle, the EditText
 * content, removeText, leftButton and rightButton. inflate builds the tree without attaching, then
 * adds it to parent itself when asked. bind looks up the six children in a fixed order and builds
 * the binding only when every one is found, so a returned binding has no null view.
 */
package com.elretec.hudiexy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elretec.hudiexy.R;

public final class PopupRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  private PopupRenameBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull EditText content, @NonNull TextView removeText, @NonNull TextView leftButton, @NonNull TextView rightButton) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.content = content;
    this.removeText = removeText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it. If
    // attachToParent is true while parent is null, the addView call below fails.
    View root = inflater.inflate(R.layout.popup_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, and the first null breaks out with that id left
    // in place. For example, if title and subtitle are found but content is missing, id is
    // R.id.content, and removeText and the two buttons are never looked up.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.removeText;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.leftButton;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws here.
      return new PopupRenameBinding((LinearLayout) rootView, title, subtitle, content, removeText, leftButton, rightButton);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
