/*
 * Binds the fragment_sketch layout to ten typed child references: three ConstraintLayouts, a
 * FrameLayout, a Guideline, an ImageView, a ShapeableImageView, two LinearLayouts and a TextView.
 * inflate creates the tree and passes its root to bind. bind resolves each child by id in a fixed
 * order, then hands all of them to the private constructor. The first id with no matching view
 * aborts with an exception naming that id, so a binding never exists with unset fields.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentSketchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout frAds;

  /**
   * The Guideline is required like any other child; bind fails if its id is absent, even though it
   * only serves as a layout anchor.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCategoryDetail;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llOilPaiting;

  @NonNull
  public final TextView tvNameDetail;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentSketchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout frAds, @NonNull Guideline guideline,
      @NonNull ImageView ivBack, @NonNull ShapeableImageView ivCategoryDetail,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llOilPaiting,
      @NonNull TextView tvNameDetail) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clTop = clTop;
    this.frAds = frAds;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivCategoryDetail = ivCategoryDetail;
    this.llCamera = llCamera;
    this.llOilPaiting = llOilPaiting;
    this.tvNameDetail = tvNameDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSketchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the layout root; with true it
    // would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_sketch, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSketchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run from cl_bottom to tv_name_detail. Each failure breaks out immediately, so
    // later views are not checked and only the first missing id is reported.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      id = R.id.guideline;
      // A view with the guideline id that is not a Guideline throws ClassCastException at this
      // assignment.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_category_detail;
      // Typed as ShapeableImageView; a plain ImageView with this id would fail the implicit cast
      // here rather than report as missing.
      ShapeableImageView ivCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryDetail == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_oil_paiting;
      LinearLayout llOilPaiting = ViewBindings.findChildViewById(rootView, id);
      if (llOilPaiting == null) {
        break missingId;
      }

      id = R.id.tv_name_detail;
      TextView tvNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDetail == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new FragmentSketchBinding((ConstraintLayout) rootView, clBottom, clContent, clTop,
          frAds, guideline, ivBack, ivCategoryDetail, llCamera, llOilPaiting, tvNameDetail);
    }
    // id holds the failed id. getResourceName yields a package:type/name string, such as one
    // ending in id/ll_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
