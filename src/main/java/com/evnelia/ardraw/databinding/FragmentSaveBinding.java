/*
 * Binds the fragment_save layout. inflate builds the view tree and passes its root to bind, which
 * fetches three required children by id: a LottieAnimationView, a RecyclerView and a TextView.
 * These are stored with the root in final fields. A missing child makes bind throw rather than
 * return.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.ardraw.R;

public final class FragmentSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rcvCategoryDetail;

  @NonNull
  public final TextView tvTitle;

  private FragmentSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView rcvCategoryDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
    this.rcvCategoryDetail = rcvCategoryDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind expects;
    // attaching happens through addView.
    View root = inflater.inflate(R.layout.fragment_save, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is lottie_loading, rcv_category_detail, tv_title. The first absent one breaks out
    // of the block and is the only one named in the error.
    missingId: {
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rcv_category_detail;
      RecyclerView rcvCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSaveBinding((ConstraintLayout) rootView, lottieLoading, rcvCategoryDetail,
          tvTitle);
    }
    // id is the last id tried, which is the missing one. Its resource name, such as one ending in
    // id/tv_title, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
