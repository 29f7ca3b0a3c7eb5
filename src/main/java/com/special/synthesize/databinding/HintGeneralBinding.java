/*
 * Gives typed access, through androidx view binding, to the views of the hint_general layout. The
 * root is a FrameLayout, with ten views under it: a mask, an action container, an icon, notice and
 * main title and content texts, two buttons and a divider. inflate never attaches during inflation
 * and adds the root to the parent itself when asked. bind looks up each id under the root in a
 * fixed order, and the first id not found stops the lookup and is named in a NullPointerException,
 * so the layout and this class must agree on every id.
 */
package com.special.synthesize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.special.synthesize.R;

public final class HintGeneralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mask;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView rightButton;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private HintGeneralBinding(@NonNull FrameLayout rootView, @NonNull View mask, @NonNull LinearLayout actionContainer, @NonNull ImageView icon, @NonNull TextView noticeTitle, @NonNull TextView noticeContent, @NonNull TextView title, @NonNull TextView content, @NonNull TextView leftButton, @NonNull View divider, @NonNull TextView rightButton) {
    this.rootView = rootView;
    this.mask = mask;
    this.actionContainer = actionContainer;
    this.icon = icon;
    this.noticeTitle = noticeTitle;
    this.noticeContent = noticeContent;
    this.title = title;
    this.content = content;
    this.leftButton = leftButton;
    this.divider = divider;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, when given, only supplies layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.hint_general, parent, false);
    // parent must not be null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the throw below can name it.
    missingId: {
      id = R.id.mask;
      // The lookups go in a fixed order, so when several ids are missing, the error names the
      // first one in this order, starting with mask.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.noticeTitle;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.noticeContent;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.leftButton;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rightButton;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The cast needs the root of hint_general to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new HintGeneralBinding((FrameLayout) rootView, mask, actionContainer, icon, noticeTitle, noticeContent, title, content, leftButton, divider, rightButton);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/rightButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
