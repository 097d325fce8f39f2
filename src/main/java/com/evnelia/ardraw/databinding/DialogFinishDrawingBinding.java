/*
 * Binds dialog_finish_drawing, a LinearLayout with three TextViews: btn_ok, tv_cancel and
 * tv_header. bind resolves them in that order and passes them to the private constructor only once
 * all three are found, so every field of a returned binding refers to a view in that tree.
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

/**
 * Binds dialog_finish_drawing: the header, OK and cancel.
 */
public final class DialogFinishDrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHeader;

  private DialogFinishDrawingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView tvCancel, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvCancel = tvCancel;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps bind working on the root of this layout
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_finish_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishDrawingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Looked up last, so a missing tv_header is reported only when btn_ok and tv_cancel were
      // found.
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // All three fields are TextViews, so the argument order must follow the constructor's;
      // swapping btnOk and tvCancel would compile but bind each to the other's view.
      return new DialogFinishDrawingBinding((LinearLayout) rootView, btnOk, tvCancel, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
