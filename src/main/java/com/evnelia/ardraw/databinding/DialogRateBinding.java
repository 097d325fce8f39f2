/*
 * Holds typed references to the root ConstraintLayout and eleven child views of the dialog_rate
 * layout, so callers reach them as fields instead of repeated id lookups. Each inflate overload
 * builds the view tree and passes it to bind. bind looks up every child id in a fixed order and
 * creates the object only when all lookups succeed. A missing child stops construction with a
 * NullPointerException naming that id, so no instance exists with a null field. Fields are final
 * and set once in the private constructor, so a binding stays tied to the one tree it was built
 * from.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;

public final class DialogRateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ImageView iv1Star;

  @NonNull
  public final ImageView iv2Star;

  @NonNull
  public final ImageView iv3Star;

  @NonNull
  public final ImageView iv4Star;

  @NonNull
  public final ImageView iv5Star;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHowCanWeDoBetter;

  /**
   * Private, so instances come only from bind, after every view passed in has been found.
   */
  private DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btClose,
      @NonNull TextView btSubmit, @NonNull EditText edtComment, @NonNull ImageView emojiImage,
      @NonNull ImageView iv1Star, @NonNull ImageView iv2Star, @NonNull ImageView iv3Star,
      @NonNull ImageView iv4Star, @NonNull ImageView iv5Star, @NonNull TextView tvDescription,
      @NonNull TextView tvHowCanWeDoBetter) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSubmit = btSubmit;
    this.edtComment = edtComment;
    this.emojiImage = emojiImage;
    this.iv1Star = iv1Star;
    this.iv2Star = iv2Star;
    this.iv3Star = iv3Star;
    this.iv4Star = iv4Star;
    this.iv5Star = iv5Star;
    this.tvDescription = tvDescription;
    this.tvHowCanWeDoBetter = tvHowCanWeDoBetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own top view rather
    // than parent, which is what bind expects; parent only supplies layout params, and attaching
    // is done below.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this block before the return runs. For example, if bt_close
    // and bt_submit are found but edt_comment is not, id still equals R.id.edt_comment when
    // control reaches the throw, and the lookups after it never run.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.emojiImage;
      ImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      id = R.id.iv_1_star;
      ImageView iv1Star = ViewBindings.findChildViewById(rootView, id);
      if (iv1Star == null) {
        break missingId;
      }

      id = R.id.iv_2_star;
      ImageView iv2Star = ViewBindings.findChildViewById(rootView, id);
      if (iv2Star == null) {
        break missingId;
      }

      id = R.id.iv_3_star;
      ImageView iv3Star = ViewBindings.findChildViewById(rootView, id);
      if (iv3Star == null) {
        break missingId;
      }

      id = R.id.iv_4_star;
      ImageView iv4Star = ViewBindings.findChildViewById(rootView, id);
      if (iv4Star == null) {
        break missingId;
      }

      id = R.id.iv_5_star;
      ImageView iv5Star = ViewBindings.findChildViewById(rootView, id);
      if (iv5Star == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_how_can_we_do_better;
      TextView tvHowCanWeDoBetter = ViewBindings.findChildViewById(rootView, id);
      if (tvHowCanWeDoBetter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, since none of
      // the lookups above check the root's own type.
      return new DialogRateBinding((ConstraintLayout) rootView, btClose, btSubmit, edtComment,
          emojiImage, iv1Star, iv2Star, iv3Star, iv4Star, iv5Star, tvDescription,
          tvHowCanWeDoBetter);
    }
    // getResourceName turns the int id into its package:type/entry name so the message shows which
    // view is absent; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
