/*
 * Maps the activity_gpu_camera layout onto eighteen typed view references plus the root
 * ConstraintLayout. These are three ConstraintLayouts, two FrameLayouts, nine ImageViews, a
 * SeekBar, an OverlaySticker, an OverlayTextView and a TextView. inflate() builds the tree and
 * delegates to bind(). bind() resolves every id in field order and either returns a binding with
 * all of them set or throws a NullPointerException naming the first id not found. Because every
 * field is final and null-checked in bind(), code holding a binding can use any field without its
 * own null checks.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;
import com.evnelia.ardraw.ui.component.scan.overlay.OverlaySticker;
import com.evnelia.ardraw.ui.component.scan.overlay.OverlayTextView;

public final class ActivityGpuCameraBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clBottom;

  public final ConstraintLayout clBottomCapture;

  public final ConstraintLayout clTop;

  public final FrameLayout fragmentContainerView;

  public final ImageView ivBack;

  public final ImageView ivBackCapture;

  public final ImageView ivCaptureExtra;

  public final ImageView ivContrast;

  public final ImageView ivFlash;

  public final ImageView ivFlashCapture;

  public final ImageView ivLensCapture;

  public final ImageView ivLock;

  public final ImageView ivTutorial;

  public final FrameLayout previewView;

  public final SeekBar sbTransparent;

  /**
   * The layout must declare views of type OverlaySticker and OverlayTextView (or subclasses) at
   * stickerView and textView, or the typed assignment in bind() fails.
   */
  public final OverlaySticker stickerView;

  public final OverlayTextView textView;

  public final TextView tvDone;

  /**
   * The constructor is private, so instances come only from bind(), which passes a non-null value
   * for every argument.
   */
  private ActivityGpuCameraBinding(ConstraintLayout rootView,
      ConstraintLayout clBottom, ConstraintLayout clBottomCapture,
      ConstraintLayout clTop, FrameLayout fragmentContainerView,
      ImageView ivBack, ImageView ivBackCapture,
      ImageView ivCaptureExtra, ImageView ivContrast, ImageView ivFlash,
      ImageView ivFlashCapture, ImageView ivLensCapture,
      ImageView ivLock, ImageView ivTutorial, FrameLayout previewView,
      SeekBar sbTransparent, OverlaySticker stickerView,
      OverlayTextView textView, TextView tvDone) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clBottomCapture = clBottomCapture;
    this.clTop = clTop;
    this.fragmentContainerView = fragmentContainerView;
    this.ivBack = ivBack;
    this.ivBackCapture = ivBackCapture;
    this.ivCaptureExtra = ivCaptureExtra;
    this.ivContrast = ivContrast;
    this.ivFlash = ivFlash;
    this.ivFlashCapture = ivFlashCapture;
    this.ivLensCapture = ivLensCapture;
    this.ivLock = ivLock;
    this.ivTutorial = ivTutorial;
    this.previewView = previewView;
    this.sbTransparent = sbTransparent;
    this.stickerView = stickerView;
    this.textView = textView;
    this.tvDone = tvDone;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGpuCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent without attaching, so its layout params come from parent,
   * and it is then added by hand. Passing attachToParent as true with a null parent throws from
   * addView.
   */
  public static ActivityGpuCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gpu_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGpuCameraBinding bind(View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and the first null ends the search. Only
    // one missing id is ever reported, even if several are absent, and the views after it are not
    // looked up at all.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches below the root, and its generic result is cast to the declared
      // type on assignment. A view with the right id but the wrong class therefore throws
      // ClassCastException instead of the missing-id error.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom_capture;
      ConstraintLayout clBottomCapture = ViewBindings.findChildViewById(rootView, id);
      if (clBottomCapture == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_capture;
      ImageView ivBackCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCapture == null) {
        break missingId;
      }

      id = R.id.iv_capture_extra;
      ImageView ivCaptureExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureExtra == null) {
        break missingId;
      }

      id = R.id.iv_contrast;
      ImageView ivContrast = ViewBindings.findChildViewById(rootView, id);
      if (ivContrast == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_flash_capture;
      ImageView ivFlashCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashCapture == null) {
        break missingId;
      }

      id = R.id.iv_lens_capture;
      ImageView ivLensCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivLensCapture == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_tutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.preview_view;
      FrameLayout previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // sb_transparent is bound as a plain SeekBar. bind() sets neither its range nor a listener,
      // so any progress setup is left to the code holding the binding.
      id = R.id.sb_transparent;
      SeekBar sbTransparent = ViewBindings.findChildViewById(rootView, id);
      if (sbTransparent == null) {
        break missingId;
      }

      id = R.id.stickerView;
      OverlaySticker stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.textView;
      OverlayTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The argument order here must match the private constructor's parameter order. Many
      // parameters share the ImageView type, so swapping two would still compile and quietly bind
      // the wrong view to a field.
      return new ActivityGpuCameraBinding((ConstraintLayout) rootView, clBottom, clBottomCapture,
          clTop, fragmentContainerView, ivBack, ivBackCapture, ivCaptureExtra, ivContrast, ivFlash,
          ivFlashCapture, ivLensCapture, ivLock, ivTutorial, previewView, sbTransparent, stickerView,
          textView, tvDone);
    }
    // getResourceName turns the stored int id into its package:type/name form. For example, a
    // missing tv_done gives a message ending in id/tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
