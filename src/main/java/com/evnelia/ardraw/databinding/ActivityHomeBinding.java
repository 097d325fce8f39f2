/*
 * Gives typed access to eight views of the activity_home layout plus its root. Callers start with
 * inflate, which builds the view tree and hands it to bind; bind resolves each id below the root
 * in declaration order, and the private constructor stores the results in final fields, so a
 * binding stays tied to the one tree it was built from and must be recreated if the layout is
 * inflated again.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;

/**
 * Binds activity_home: the four bottom-bar tabs and their labels. The tab fragments live in
 * fragmentContainerView and full-screen pages in fragmentContainerViewFull, both used by id.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llTextArt;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTextArt;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llSettings, @NonNull LinearLayout llTextArt,
      @NonNull TextView tvCollection, @NonNull TextView tvHome, @NonNull TextView tvSettings,
      @NonNull TextView tvTextArt) {
    this.rootView = rootView;
    this.llCollection = llCollection;
    this.llHome = llHome;
    this.llSettings = llSettings;
    this.llTextArt = llTextArt;
    this.tvCollection = tvCollection;
    this.tvHome = tvHome;
    this.tvSettings = tvSettings;
    this.tvTextArt = tvTextArt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root; inflating
    // with true would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must not be null even though it is
      // marked @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the code after the labeled block knows which id failed;
    // if llHome is missing, id still holds R.id.llHome when the break happens.
    int id;
    missingId: {
      id = R.id.llCollection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        // A break skips the remaining lookups and the constructor, so no binding with a null field
        // can be returned.
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.llTextArt;
      LinearLayout llTextArt = ViewBindings.findChildViewById(rootView, id);
      if (llTextArt == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvTextArt;
      TextView tvTextArt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextArt == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, llCollection, llHome, llSettings,
          llTextArt, tvCollection, tvHome, tvSettings, tvTextArt);
    }
    // getResourceName returns "package:type/entry", e.g. com.evnelia.ardraw:id/llHome, so the
    // message names the id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
