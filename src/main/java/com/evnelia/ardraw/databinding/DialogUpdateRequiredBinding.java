/*
 * Binds the dialog_update_required layout, rooted at a LinearLayout, to four TextViews and one
 * AppCompatImageView. inflate creates the tree and hands it to bind. bind looks up btnUpdate,
 * image_app, tvMsgPushUpdate, tvTitle and tvVersion in that order. It returns a binding only when
 * every one is present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;

public final class DialogUpdateRequiredBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so bind's cast requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final AppCompatImageView imageApp;

  @NonNull
  public final TextView tvMsgPushUpdate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private DialogUpdateRequiredBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdate,
      @NonNull AppCompatImageView imageApp, @NonNull TextView tvMsgPushUpdate,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imageApp = imageApp;
    this.tvMsgPushUpdate = tvMsgPushUpdate;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent; addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_update_required, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateRequiredBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup searches only the tree under rootView, so ids that DialogUpdateNorequiredBinding
    // also uses, such as btnUpdate and tvTitle, cannot resolve to views of another dialog; with
    // tvMsgPushUpdate absent, id ends as R.id.tvMsgPushUpdate.
    missingId: {
      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.image_app;
      // The result is cast to AppCompatImageView on assignment, so a view of another class under
      // image_app throws ClassCastException.
      AppCompatImageView imageApp = ViewBindings.findChildViewById(rootView, id);
      if (imageApp == null) {
        break missingId;
      }

      id = R.id.tvMsgPushUpdate;
      TextView tvMsgPushUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPushUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new DialogUpdateRequiredBinding((LinearLayout) rootView, btnUpdate, imageApp,
          tvMsgPushUpdate, tvTitle, tvVersion);
    }
    // getResourceName gives the id's package:type/entry name for the message and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
