/*
 * Binds the fragment_text_art layout to eight typed child references, among them an EditText, a
 * RecyclerView and two ConstraintLayouts. inflate produces the tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and builds the binding only when all are
 * present. A missing child throws an exception naming the first absent id, so no caller sees a
 * binding with missing views.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;

public final class FragmentTextArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnterTextArt;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etEnterTextArt;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final RecyclerView rcvTextArt;

  @NonNull
  public final TextView tvDone;

  /**
   * Only bind calls this, after all eight lookups succeeded.
   */
  private FragmentTextArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnterTextArt, @NonNull ConstraintLayout clTop,
      @NonNull EditText etEnterTextArt, @NonNull FrameLayout frAds, @NonNull ImageView ivDone,
      @NonNull LinearLayout llDone, @NonNull RecyclerView rcvTextArt, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.clEnterTextArt = clEnterTextArt;
    this.clTop = clTop;
    this.etEnterTextArt = etEnterTextArt;
    this.frAds = frAds;
    this.ivDone = ivDone;
    this.llDone = llDone;
    this.rcvTextArt = rcvTextArt;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextArtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached, without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; with true it would return
    // parent, and the id lookups would run against it instead.
    View root = inflater.inflate(R.layout.fragment_text_art, parent, false);
    // Requires a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextArtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is cl_enter_text_art, clTop, et_enter_text_art, frAds, ivDone, llDone,
    // rcv_text_art, tvDone. The first lookup that returns null breaks out, leaving id set to that
    // view's id.
    missingId: {
      id = R.id.cl_enter_text_art;
      ConstraintLayout clEnterTextArt = ViewBindings.findChildViewById(rootView, id);
      if (clEnterTextArt == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_enter_text_art;
      // Assigned to an EditText local, so a view of another class with this id throws
      // ClassCastException here, not the missing-view error.
      EditText etEnterTextArt = ViewBindings.findChildViewById(rootView, id);
      if (etEnterTextArt == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.llDone;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.rcv_text_art;
      RecyclerView rcvTextArt = ViewBindings.findChildViewById(rootView, id);
      if (rcvTextArt == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the root element to be a
      // ConstraintLayout.
      return new FragmentTextArtBinding((ConstraintLayout) rootView, clEnterTextArt, clTop,
          etEnterTextArt, frAds, ivDone, llDone, rcvTextArt, tvDone);
    }
    // id is the failed id. Its full resource name, such as one ending in id/llDone, is put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
