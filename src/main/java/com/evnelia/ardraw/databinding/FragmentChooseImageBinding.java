/*
 * Gives typed access to the ten child views of the fragment_choose_image layout, including a
 * RecyclerView, a Lottie animation view and a FrameLayout. inflate builds the layout without
 * attaching it, optionally adds it to a parent, and then hands the root to bind. bind finds each
 * child by id in a fixed order and constructs the binding only when all are present. A single
 * missing view stops the process with a NullPointerException that carries the resource name of the
 * first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.ardraw.R;

public final class FragmentChooseImageBinding implements ViewBinding {
    /**
     * Private root reference returned by getRoot. It holds the same view that bind received, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final RecyclerView rcvFolderImage;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvFavorite;

    @NonNull
    public final TextView tvNameDetail;

    /**
     * Only bind calls this constructor, and only after each of the ten lookups returned a non-null
     * view. Callers can therefore use the public fields without null checks.
     */
    private FragmentChooseImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clTop,
            @NonNull FrameLayout frAds, @NonNull ImageView ivBack,
            @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView rcvFolderImage,
            @NonNull TextView tvAll, @NonNull TextView tvDone, @NonNull TextView tvFavorite,
            @NonNull TextView tvNameDetail) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.clTop = clTop;
        this.frAds = frAds;
        this.ivBack = ivBack;
        this.lottieLoading = lottieLoading;
        this.rcvFolderImage = rcvFolderImage;
        this.tvAll = tvAll;
        this.tvDone = tvDone;
        this.tvFavorite = tvFavorite;
        this.tvNameDetail = tvNameDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent. The inflated root carries no parent-derived layout
     * parameters.
     */
    @NonNull
    public static FragmentChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout root is never attached by the inflater itself. When attachToParent is true, it is
     * added explicitly afterwards, which needs parent to be non-null. Either way bind sees the
     * layout root rather than the container.
     */
    @NonNull
    public static FragmentChooseImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseImageBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this block leaves id at the value of the lookup that returned null, and
        // the code after the block reports it. For example, if only rcv_folder_image is absent,
        // five lookups pass, the sixth breaks, and the exception names rcv_folder_image.
        missingId: {
            id = R.id.cl_toolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.rcv_folder_image;
            RecyclerView rcvFolderImage = ViewBindings.findChildViewById(rootView, id);
            if (rcvFolderImage == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_favorite;
            TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
            if (tvFavorite == null) {
                break missingId;
            }

            id = R.id.tv_name_detail;
            TextView tvNameDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvNameDetail == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded. The root must be a ConstraintLayout for the
            // cast to hold.
            return new FragmentChooseImageBinding((ConstraintLayout) rootView, clToolbar, clTop,
                    frAds, ivBack, lottieLoading, rcvFolderImage, tvAll, tvDone, tvFavorite,
                    tvNameDetail);
        }
        // Builds the message from the resource name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
