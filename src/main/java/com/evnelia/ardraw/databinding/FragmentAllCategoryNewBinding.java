/*
 * Binds the fragment_all_category_new layout to its root ConstraintLayout and six children: a
 * ConstraintLayout, a FrameLayout, two AppCompatImageButtons, a TabLayout and a ViewPager2. Both
 * inflate overloads pass the new tree to bind. bind looks up cl_app_bar, fl_ads_bottom, ib_close,
 * ib_place_holder, tl_category and vp_template in that order. The binding is built only when all
 * six exist; otherwise a NullPointerException names the first missing id. The fields are final, so
 * one binding always refers to the same tree.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnelia.ardraw.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAllCategoryNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type matches the root's, but it is looked up by its own id below rootView, so it never
   * refers to the root itself.
   */
  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final FrameLayout flAdsBottom;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageButton ibPlaceHolder;

  @NonNull
  public final TabLayout tlCategory;

  @NonNull
  public final ViewPager2 vpTemplate;

  /**
   * Private, so only bind creates instances, and only once all six views are found.
   */
  private FragmentAllCategoryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppBar, @NonNull FrameLayout flAdsBottom,
      @NonNull AppCompatImageButton ibClose, @NonNull AppCompatImageButton ibPlaceHolder,
      @NonNull TabLayout tlCategory, @NonNull ViewPager2 vpTemplate) {
    this.rootView = rootView;
    this.clAppBar = clAppBar;
    this.flAdsBottom = flAdsBottom;
    this.ibClose = ibClose;
    this.ibPlaceHolder = ibPlaceHolder;
    this.tlCategory = tlCategory;
    this.vpTemplate = vpTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the return value as the layout's own root rather than parent;
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_all_category_new, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCategoryNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups search each child of rootView and everything nested under it, so views inside
    // cl_app_bar are still found; for example, if ib_close is missing, id is R.id.ib_close at the
    // throw, and tl_category and vp_template are never looked up.
    missingId: {
      id = R.id.cl_app_bar;
      ConstraintLayout clAppBar = ViewBindings.findChildViewById(rootView, id);
      if (clAppBar == null) {
        break missingId;
      }

      id = R.id.fl_ads_bottom;
      FrameLayout flAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBottom == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_place_holder;
      AppCompatImageButton ibPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ibPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tl_category;
      // Assignment casts the found view to TabLayout, so a view of another class under tl_category
      // throws ClassCastException rather than the missing-id NullPointerException.
      TabLayout tlCategory = ViewBindings.findChildViewById(rootView, id);
      if (tlCategory == null) {
        break missingId;
      }

      id = R.id.vp_template;
      ViewPager2 vpTemplate = ViewBindings.findChildViewById(rootView, id);
      if (vpTemplate == null) {
        break missingId;
      }

      return new FragmentAllCategoryNewBinding((ConstraintLayout) rootView, clAppBar, flAdsBottom,
          ibClose, ibPlaceHolder, tlCategory, vpTemplate);
    }
    // getResourceName gives the id's package:type/entry name for the message and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
