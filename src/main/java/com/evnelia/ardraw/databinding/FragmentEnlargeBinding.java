/*
 * Binds the fragment_enlarge layout, whose root holds two ImageViews. inflate creates the layout,
 * optionally adds it to a parent, and then calls bind, which finds both views by id and returns
 * the binding. If either view is missing, bind throws a NullPointerException naming the first id
 * it could not find.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;

public final class FragmentEnlargeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMyImage;

    /**
     * Private; instances come only from bind, after both views were found.
     */
    private FragmentEnlargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivMyImage) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivMyImage = ivMyImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnlargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the returned view is the layout root, then adds it to parent only
     * when asked. That step needs a non-null parent.
     */
    @NonNull
    public static FragmentEnlargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_enlarge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnlargeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // A break lands on the throw after the block, with id naming the view that was not found.
        // If both views are missing, iv_back is reported because it is looked up first.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_my_image;
            ImageView ivMyImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMyImage == null) {
                break missingId;
            }

            // The root view is cast to ConstraintLayout, which fails with ClassCastException if
            // the layout root has another type.
            return new FragmentEnlargeBinding((ConstraintLayout) rootView, ivBack, ivMyImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
