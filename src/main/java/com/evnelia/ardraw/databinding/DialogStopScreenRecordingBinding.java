/*
 * Binds the dialog_stop_screen_recording layout, holding its root ConstraintLayout and four
 * TextViews under btn_cancel, btn_stop, tv_body and tv_header. inflate builds the tree, and bind
 * looks up each id in that order. bind creates the binding only if all four views exist; otherwise
 * it throws a NullPointerException with the missing id's resource name. The four public fields are
 * final, so they always refer to views of the tree passed to bind.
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

public final class DialogStopScreenRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  private DialogStopScreenRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnStop, @NonNull TextView tvBody,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnStop = btnStop;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopScreenRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopScreenRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stop_screen_recording, parent, false);
    // A true attachToParent needs a non-null parent; the view is added here because the inflate
    // call above was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopScreenRecordingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Only the first missing id is reported; for example, with btn_stop absent, the lookups of
    // tv_body and tv_header never run.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogStopScreenRecordingBinding((ConstraintLayout) rootView, btnCancel, btnStop,
          tvBody, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
