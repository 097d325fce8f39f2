/*
 * Binds the item_category_details_home layout, whose ConstraintLayout root must contain five
 * children with ids cv_img, iv_favorite, iv_hot, iv_image and iv_new. These are stored as final,
 * non-null fields. Instances come from bind, either called directly on an existing view or reached
 * through the inflate overloads. If any child is absent, bind throws a NullPointerException that
 * names the missing id instead of returning a partly filled binding.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCategoryDetailsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvImg;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final TextView ivHot;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView ivNew;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ItemCategoryDetailsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvImg, @NonNull ImageView ivFavorite, @NonNull TextView ivHot,
      @NonNull ShapeableImageView ivImage, @NonNull TextView ivNew) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivFavorite = ivFavorite;
    this.ivHot = ivHot;
    this.ivImage = ivImage;
    this.ivNew = ivNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryDetailsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: it passes a null parent and false, so the root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryDetailsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is added by hand afterwards.
    // Calling with true and a null parent therefore throws at parent.addView.
    View root = inflater.inflate(R.layout.item_category_details_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryDetailsHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first miss ends the block. Suppose cv_img and
    // iv_favorite exist but iv_hot does not: id is R.id.iv_hot when the break fires, so the
    // message names iv_hot, and iv_image and iv_new are skipped.
    missingId: {
      id = R.id.cv_img;
      MaterialCardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      TextView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_new;
      TextView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ItemCategoryDetailsHomeBinding((ConstraintLayout) rootView, cvImg, ivFavorite,
          ivHot, ivImage, ivNew);
    }
    // Turns the numeric id into its resource name so the exception shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
