/*
 * Binds the item_my_result layout, whose ConstraintLayout root must hold a MaterialCardView with
 * id cv_img and four ImageViews: iv_download, iv_favorite, iv_image and iv_video. Instances come
 * only from bind, called directly or through the inflate overloads. bind checks the five ids in
 * that order and throws a NullPointerException naming the first missing one. A returned binding
 * therefore has every field filled.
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

public final class ItemMyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvImg;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Private; each argument has been null-checked by bind before this runs.
   */
  private ItemMyResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvImg,
      @NonNull ImageView ivDownload, @NonNull ImageView ivFavorite, @NonNull ImageView ivImage,
      @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivDownload = ivDownload;
    this.ivFavorite = ivFavorite;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the view stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, which requires parent to be
    // non-null then.
    View root = inflater.inflate(R.layout.item_my_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If cv_img, iv_download and iv_favorite are found but iv_image is not, the break fires with
    // id equal to R.id.iv_image. The message names it, and iv_video goes unchecked.
    missingId: {
      id = R.id.cv_img;
      MaterialCardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMyResultBinding((ConstraintLayout) rootView, cvImg, ivDownload, ivFavorite,
          ivImage, ivVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
