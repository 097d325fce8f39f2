/*
 * Wraps the activity_choose_theme layout in typed references to three ImageViews and a TextView
 * under a root ConstraintLayout. inflate() only builds the tree and delegates to bind(). bind()
 * looks each view up in a fixed order and stops at the first one missing. It then turns that id
 * into a resource name for the exception message.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;

public final class ActivityChooseThemeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivHoroscope;

  public final ImageView ivSpell;

  public final TextView tvLetStart;

  /**
   * The field is typed as an ImageView, so the view with id tv_title must be an ImageView in the
   * layout. Otherwise bind() fails with a ClassCastException.
   */
  public final ImageView tvTitle;

  private ActivityChooseThemeBinding(ConstraintLayout rootView,
      ImageView ivHoroscope, ImageView ivSpell, TextView tvLetStart,
      ImageView tvTitle) {
    this.rootView = rootView;
    this.ivHoroscope = ivHoroscope;
    this.ivSpell = ivSpell;
    this.tvLetStart = tvLetStart;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityChooseThemeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChooseThemeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChooseThemeBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so when a lookup returns null and the break leaves the block,
    // id still holds the view that was missing. For example, if iv_spell is absent, iv_horoscope
    // has already been found and the message names iv_spell.
    missingId: {
      id = R.id.iv_horoscope;
      ImageView ivHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (ivHoroscope == null) {
        break missingId;
      }

      id = R.id.iv_spell;
      ImageView ivSpell = ViewBindings.findChildViewById(rootView, id);
      if (ivSpell == null) {
        break missingId;
      }

      id = R.id.tv_let_start;
      TextView tvLetStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLetStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout.
      return new ActivityChooseThemeBinding((ConstraintLayout) rootView, ivHoroscope, ivSpell,
          tvLetStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
