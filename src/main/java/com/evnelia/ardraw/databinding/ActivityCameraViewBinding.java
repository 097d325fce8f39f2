/*
 * Binds the activity_camera_view layout to typed fields for a CameraView and the root
 * ConstraintLayout. inflate() creates the view tree, optionally attaches it, and then calls
 * bind(). bind() looks up the CameraView by id and wraps the result. A missing view is reported by
 * its resource name through a NullPointerException.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CameraView cameraView;

  public final ConstraintLayout main;

  private ActivityCameraViewBinding(ConstraintLayout rootView,
      CameraView cameraView, ConstraintLayout main) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.main = main;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCameraViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCameraViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. Attachment is
    // done by addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCameraViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // main is not looked up: it is the root view itself cast to ConstraintLayout, so rootView
      // and main refer to the same object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityCameraViewBinding((ConstraintLayout) rootView, cameraView, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
