/*
 * Binds six views of activity_perfect, among them a LottieAnimationView, to final fields in one
 * pass over the layout. inflate creates the tree and passes its root to bind, which returns a
 * binding only when every id resolves and otherwise throws NullPointerException naming the missing
 * id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.ardraw.R;

/**
 * Binds activity_perfect: the result image with back, redo, share and download controls.
 */
public final class ActivityPerfectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvDownload;

  private ActivityPerfectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReset,
      @NonNull ImageView ivShare, @NonNull ImageView ivBack, @NonNull ImageView ivImage,
      @NonNull LottieAnimationView lottieLoading, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.ivShare = ivShare;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.lottieLoading = lottieLoading;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root get no LayoutParams from a parent, so
    // whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_perfect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Field names are the ids in camel case, and this layout mixes styles: ivReset and ivShare
      // use camel-case ids while ivBack comes from iv_back, so look for the snake_case id in the
      // XML.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // findChildViewById infers the view type from the variable; a view with this id that is not
      // a LottieAnimationView fails with ClassCastException rather than a null result.
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; ivBack and ivImage are both
      // ImageViews, so swapping them would compile yet bind the wrong views.
      return new ActivityPerfectBinding((ConstraintLayout) rootView, ivReset, ivShare, ivBack,
          ivImage, lottieLoading, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
