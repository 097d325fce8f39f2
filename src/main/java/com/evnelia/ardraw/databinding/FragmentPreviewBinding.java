/*
 * Binds the fragment_preview layout to typed view references. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up ten required children by id and hands
 * them, with the root, to the private constructor, which stores each in a final field. bind can
 * also be called alone on a view already inflated from the same layout. If any required id is
 * absent, it throws instead of returning a partly filled binding.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;
import com.evnelia.ardraw.ui.component.scan.overlay.OverlaySticker;

public final class FragmentPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one, or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContrast;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final OverlaySticker ivMyImage;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final SeekBar sbTransparent;

  @NonNull
  public final TextView tvDone;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; no field is ever
   * null.
   */
  private FragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout frAds, @NonNull ImageView ivBack, @NonNull ImageView ivContrast,
      @NonNull ImageView ivLock, @NonNull OverlaySticker ivMyImage,
      @NonNull ImageView ivTutorial, @NonNull SeekBar sbTransparent, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.ivContrast = ivContrast;
    this.ivLock = ivLock;
    this.ivMyImage = ivMyImage;
    this.ivTutorial = ivTutorial;
    this.sbTransparent = sbTransparent;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from any container and is
    // attached nowhere; the caller must add it to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind needs the root. Attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first absent view, so only that view is
    // reported even if several are missing. Each break skips the return and falls through to the
    // error code after the block.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_contrast;
      ImageView ivContrast = ViewBindings.findChildViewById(rootView, id);
      if (ivContrast == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_my_image;
      // The result is assigned to an OverlaySticker local. A view that has this id but is of
      // another class fails here with ClassCastException, not with the missing-view error.
      OverlaySticker ivMyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMyImage == null) {
        break missingId;
      }

      id = R.id.iv_tutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.sb_transparent;
      SeekBar sbTransparent = ViewBindings.findChildViewById(rootView, id);
      if (sbTransparent == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new FragmentPreviewBinding((ConstraintLayout) rootView, clBottom, clTop, frAds, ivBack,
          ivContrast, ivLock, ivMyImage, ivTutorial, sbTransparent, tvDone);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a package:type/name
    // string; if tvDone is absent, for example, the message ends in id/tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
