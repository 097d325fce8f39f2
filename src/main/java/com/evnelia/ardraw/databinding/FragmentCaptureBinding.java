/*
 * Holds typed references to the views of the fragment_capture layout, so callers can reach them
 * without repeated id lookups. An instance comes from inflate, which builds the layout and passes
 * its root to bind, or from calling bind directly on an existing root. bind resolves eleven child
 * views in a fixed order and builds the object only when every one is found. Otherwise it throws,
 * naming the first id that failed. All fields are final and set once by the private constructor,
 * so a binding never changes after it is created.
 */
package com.evnelia.ardraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.ardraw.R;

public final class FragmentCaptureBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot. It is typed as ConstraintLayout
     * because bind casts the root view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivCapture;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final ImageView ivLens;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final AppCompatImageView previewImageView;

    @NonNull
    public final FrameLayout previewView;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvNameDetail;

    /**
     * Private, so every instance comes from bind after each reference has been checked for null.
     * The constructor stores the references without further checks.
     */
    private FragmentCaptureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
            @NonNull AppCompatImageView ivBack, @NonNull ImageView ivCapture,
            @NonNull ImageView ivFlash, @NonNull ImageView ivLens,
            @NonNull LottieAnimationView lottieLoading,
            @NonNull AppCompatImageView previewImageView, @NonNull FrameLayout previewView,
            @NonNull TextView tvDone, @NonNull TextView tvNameDetail) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivCapture = ivCapture;
        this.ivFlash = ivFlash;
        this.ivLens = ivLens;
        this.lottieLoading = lottieLoading;
        this.previewImageView = previewImageView;
        this.previewView = previewView;
        this.tvDone = tvDone;
        this.tvNameDetail = tvNameDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root gets no layout parameters from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
     * parameters and the call returns the layout root, not the parent. The root is then added by
     * hand, and bind receives the right view. A true attachToParent requires a non-null parent.
     */
    @NonNull
    public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCaptureBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Any break skips the return and lands on the throw below, with id still holding the
        // lookup that failed. Lookups run in the listed order, so only the first absent view is
        // reported. For example, if iv_flash and tv_done are both missing, the four earlier
        // lookups succeed, the break happens at iv_flash, and the message names that id.
        missingId: {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_capture;
            ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
            if (ivCapture == null) {
                break missingId;
            }

            id = R.id.iv_flash;
            ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
            if (ivFlash == null) {
                break missingId;
            }

            id = R.id.iv_lens;
            ImageView ivLens = ViewBindings.findChildViewById(rootView, id);
            if (ivLens == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.preview_image_view;
            AppCompatImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
            if (previewImageView == null) {
                break missingId;
            }

            id = R.id.preview_view;
            FrameLayout previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_name_detail;
            TextView tvNameDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvNameDetail == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast assumes the layout root is
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentCaptureBinding((ConstraintLayout) rootView, clBottom, clTop, ivBack,
                    ivCapture, ivFlash, ivLens, lottieLoading, previewImageView, previewView,
                    tvDone, tvNameDetail);
        }
        // Converts the numeric id left by the failed lookup into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
