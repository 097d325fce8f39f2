/*
 * Binds the item_category layout to four children: an ImageView, a RecyclerView and two TextViews.
 * inflate creates the tree and passes the root to bind. bind finds each child by id and builds the
 * binding only if every one is present, throwing otherwise. The fields are final, so one binding
 * keeps pointing at the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewAll;

  @NonNull
  public final RecyclerView rcvCategoryDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, and used only by bind after every lookup has returned a view.
   */
  private ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivViewAll,
      @NonNull RecyclerView rcvCategoryDetail, @NonNull TextView tvName,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.ivViewAll = ivViewAll;
    this.rcvCategoryDetail = rcvCategoryDetail;
    this.tvName = tvName;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed to inflate when given, so the root gets layout params suited to it;
    // false keeps the return value the layout root.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups go iv_view_all, rcv_category_detail, tv_name, tv_view_all. The first null breaks
    // out, and later ids are not checked.
    missingId: {
      id = R.id.iv_view_all;
      ImageView ivViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAll == null) {
        break missingId;
      }

      id = R.id.rcv_category_detail;
      RecyclerView rcvCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCategoryBinding((ConstraintLayout) rootView, ivViewAll, rcvCategoryDetail,
          tvName, tvViewAll);
    }
    // Uses the id whose lookup failed to build the message. If tv_name is absent, for example, the
    // name ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
