/*
 * Binds the item_folder_image layout: a ConstraintLayout root holding a RecyclerView with id
 * rcv_image and a TextView with id tv_date. Both inflate overloads end in bind, which checks for
 * the two children in that order. If either is missing, bind throws a NullPointerException naming
 * that id instead of returning.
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

import com.evnelia.ardraw.R;

public final class ItemFolderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvImage;

  @NonNull
  public final TextView tvDate;

  /**
   * Private; instances exist only after bind has found both children.
   */
  private ItemFolderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvImage, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rcvImage = rcvImage;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does the attaching. A true flag with a
    // null parent therefore fails there.
    View root = inflater.inflate(R.layout.item_folder_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If rcv_image is missing, id still equals R.id.rcv_image and tv_date is never searched. If
    // only tv_date is missing, id has moved on to R.id.tv_date.
    missingId: {
      id = R.id.rcv_image;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemFolderImageBinding((ConstraintLayout) rootView, rcvImage, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
