/*
 * Binds the item_text_art layout: a ConstraintLayout root with a single TextView with id
 * tv_text_art, exposed as a final field. bind, called directly or through either inflate overload,
 * returns a binding only if that TextView exists. Otherwise it throws a NullPointerException
 * naming tv_text_art.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;

public final class ItemTextArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTextArt;

  /**
   * Private; bind calls it only with a non-null TextView.
   */
  private ItemTextArtBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTextArt) {
    this.rootView = rootView;
    this.tvTextArt = tvTextArt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView below rather than by the inflater; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_text_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextArtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A miss here breaks to the throw, which reports tv_text_art by resource name.
    missingId: {
      id = R.id.tv_text_art;
      TextView tvTextArt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextArt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTextArtBinding((ConstraintLayout) rootView, tvTextArt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
