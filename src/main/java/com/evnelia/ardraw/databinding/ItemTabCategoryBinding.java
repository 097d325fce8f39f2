/*
 * Binds the item_tab_category layout, whose root is a LinearLayout holding one TextView with id
 * tv_tabitem_featured. The inflate overloads and bind return an instance only if that TextView is
 * found, and throw a NullPointerException naming the id otherwise.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;

public final class ItemTabCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabitemFeatured;

  /**
   * Private; reached from bind once the TextView lookup has succeeded.
   */
  private ItemTabCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTabitemFeatured) {
    this.rootView = rootView;
    this.tvTabitemFeatured = tvTabitemFeatured;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens at addView below, not in the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tab_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the throw below can only ever report tv_tabitem_featured.
    missingId: {
      id = R.id.tv_tabitem_featured;
      TextView tvTabitemFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvTabitemFeatured == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout item bindings, this root is cast to LinearLayout, and any
      // other root type throws ClassCastException.
      return new ItemTabCategoryBinding((LinearLayout) rootView, tvTabitemFeatured);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
