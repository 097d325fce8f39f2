/*
 * Binds the fragment_setting layout to three Button references and one TextView. inflate creates
 * the view tree and passes the root to bind. bind finds each child by id and builds the binding
 * only when all four exist. Because the fields are final and set once, callers can hold the
 * binding for as long as the view tree lives.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnRateUs;

  @NonNull
  public final Button btnShareApp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every child has been found, so all fields are non-null.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPrivacyPolicy, @NonNull Button btnRateUs, @NonNull Button btnShareApp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateUs = btnRateUs;
    this.btnShareApp = btnShareApp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, not the parent; addView attaches the
    // root afterwards if asked.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The checks run btnPrivacyPolicy, btnRateUs, btnShareApp, then tv_title. A break at any of
    // them skips construction, and the id it set is the one reported.
    missingId: {
      id = R.id.btnPrivacyPolicy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      Button btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      Button btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the root element of fragment_setting to be a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnPrivacyPolicy, btnRateUs,
          btnShareApp, tvTitle);
    }
    // Converts the failing id into its full resource name, for example one ending in id/btnRateUs,
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
