/*
 * Binds the item_my_image layout: a ConstraintLayout root with a MaterialCardView and five
 * ImageViews, kept as final public fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind searches for all six children by id in the order cv_img, iv_capture,
 * iv_image, iv_image_grey, iv_preview, iv_tick. It constructs the binding only when every search
 * succeeds, and otherwise throws a NullPointerException naming the first id not found.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMyImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvImg;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageGrey;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivTick;

  /**
   * Private; bind calls it only after confirming all six views are non-null.
   */
  private ItemMyImageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvImg,
      @NonNull ImageView ivCapture, @NonNull ImageView ivImage, @NonNull ImageView ivImageGrey,
      @NonNull ImageView ivPreview, @NonNull ImageView ivTick) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivCapture = ivCapture;
    this.ivImage = ivImage;
    this.ivImageGrey = ivImageGrey;
    this.ivPreview = ivPreview;
    this.ivTick = ivTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root that is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets layout params come from it while the add happens below.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_my_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Searches stop at the first miss. If iv_image_grey is absent, three views are found, id is
    // R.id.iv_image_grey at the break, and iv_preview and iv_tick are never looked up.
    missingId: {
      id = R.id.cv_img;
      MaterialCardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_grey;
      ImageView ivImageGrey = ViewBindings.findChildViewById(rootView, id);
      if (ivImageGrey == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and otherwise throws ClassCastException.
      return new ItemMyImageBinding((ConstraintLayout) rootView, cvImg, ivCapture, ivImage,
          ivImageGrey, ivPreview, ivTick);
    }
    // getResourceName turns the recorded numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
