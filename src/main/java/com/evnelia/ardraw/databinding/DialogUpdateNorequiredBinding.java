/*
 * Binds the dialog_update_norequired layout, whose root is a LinearLayout, to three TextViews for
 * text and two AppCompatImageViews. Both inflate overloads create the tree and pass it to bind.
 * bind looks up btnUpdate, image_app, ivClose, tvDesUpdate1, tvTitle and tvVersion in turn and
 * builds the object only when all six are found. Otherwise it throws a NullPointerException naming
 * the first absent id, so callers never see a partly filled binding.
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

public final class DialogUpdateNorequiredBinding implements ViewBinding {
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
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvDesUpdate1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so only bind constructs instances, after all six lookups have returned views.
   */
  private DialogUpdateNorequiredBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdate,
      @NonNull AppCompatImageView imageApp, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvDesUpdate1, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imageApp = imageApp;
    this.ivClose = ivClose;
    this.tvDesUpdate1 = tvDesUpdate1;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNorequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateNorequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the return value as the layout's own root instead of parent;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_update_norequired, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNorequiredBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups search the views below rootView, not rootView itself; for example, if btnUpdate and
    // image_app exist but ivClose does not, the block ends with id set to R.id.ivClose.
    missingId: {
      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.image_app;
      // The found view is cast to AppCompatImageView on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the missing-id path.
      AppCompatImageView imageApp = ViewBindings.findChildViewById(rootView, id);
      if (imageApp == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDesUpdate1;
      TextView tvDesUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesUpdate1 == null) {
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

      return new DialogUpdateNorequiredBinding((LinearLayout) rootView, btnUpdate, imageApp,
          ivClose, tvDesUpdate1, tvTitle, tvVersion);
    }
    // getResourceName gives the id's package:type/entry name for the message and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
