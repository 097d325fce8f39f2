/*
 * Wraps the root of dialog_download_failed and resolves no child ids, so binding never fails on a
 * missing view, only on a null or non-LinearLayout root.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelia.ardraw.R;

/**
 * Binds dialog_download_failed, a banner with no view the dialog uses besides its root.
 */
public final class DialogDownloadFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogDownloadFailedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true it is added below, so bind still
    // gets the LinearLayout itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_download_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadFailedBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a null view throws NullPointerException with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogDownloadFailedBinding((LinearLayout) rootView);
  }
}
