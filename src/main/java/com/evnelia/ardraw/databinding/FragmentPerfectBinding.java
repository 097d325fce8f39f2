/*
 * Maps the twelve child views of the fragment_perfect layout, including a CardView, a Guideline
 * and a FrameLayout, to typed final fields. inflate creates the layout without attaching it,
 * optionally adds it to a parent, and then hands the root to bind. bind looks up each id in a
 * fixed order and constructs the binding only when every view is present. Otherwise it throws a
 * NullPointerException naming the first absent view, so a binding object always holds a full set
 * of non-null references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.ardraw.R;

public final class FragmentPerfectBinding implements ViewBinding {
    /**
     * Private root of the layout, handed out by getRoot and cast to ConstraintLayout in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared and looked up as a TextView, so only TextView methods are available on it through
     * this binding.
     */
    @NonNull
    public final TextView btnBackToSketch;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final CardView cvImg;

    @NonNull
    public final FrameLayout frAds;

    /**
     * Held like the other views; bind requires it to be present, just as it does the visible
     * widgets.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvNameDetail;

    @NonNull
    public final TextView tvShare;

    /**
     * Private, so the twelve references are set only by bind after each has been checked non-null.
     */
    private FragmentPerfectBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnBackToSketch, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clTop, @NonNull CardView cvImg, @NonNull FrameLayout frAds,
            @NonNull Guideline guideline, @NonNull ImageView ivBack, @NonNull ImageView ivImage,
            @NonNull TextView tvBody, @NonNull TextView tvDownload, @NonNull TextView tvNameDetail,
            @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.btnBackToSketch = btnBackToSketch;
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.cvImg = cvImg;
        this.frAds = frAds;
        this.guideline = guideline;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvBody = tvBody;
        this.tvDownload = tvDownload;
        this.tvNameDetail = tvNameDetail;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, leaving the root without container layout
     * parameters.
     */
    @NonNull
    public static FragmentPerfectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root and not the parent. The
     * root is then added with addView when attachToParent is true, which requires parent to be
     * non-null.
     */
    @NonNull
    public static FragmentPerfectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_perfect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPerfectBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Every null result breaks to the throw after this block, with id left at the lookup that
        // failed. Order decides the report: if cv_img and tv_share are both missing,
        // btn_back_to_sketch, cl_bottom and clTop succeed, the break happens at cv_img, and only
        // that id is named.
        missingId: {
            id = R.id.btn_back_to_sketch;
            TextView btnBackToSketch = ViewBindings.findChildViewById(rootView, id);
            if (btnBackToSketch == null) {
                break missingId;
            }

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

            id = R.id.cv_img;
            CardView cvImg = ViewBindings.findChildViewById(rootView, id);
            if (cvImg == null) {
                break missingId;
            }

            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_body;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_name_detail;
            TextView tvNameDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvNameDetail == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Runs only when all twelve lookups returned views. The cast requires the layout root
            // to be a ConstraintLayout, or it throws ClassCastException.
            return new FragmentPerfectBinding((ConstraintLayout) rootView, btnBackToSketch, clBottom,
                    clTop, cvImg, frAds, guideline, ivBack, ivImage, tvBody, tvDownload,
                    tvNameDetail, tvShare);
        }
        // Turns the failed numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
