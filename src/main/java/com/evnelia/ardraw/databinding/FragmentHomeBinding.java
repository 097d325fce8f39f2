/*
 * Collects typed references to the eight child views of the fragment_home layout, among them a
 * RecyclerView, a FrameLayout and several TextViews. inflate creates the layout unattached, adds
 * it to a parent if requested, and passes the root to bind. bind resolves each id in turn and
 * builds the binding only when all eight are present. On the first missing view it throws a
 * NullPointerException with that view's resource name. The fields are final and public, and they
 * are fixed at construction.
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

import com.evnelia.ardraw.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root view of the layout, kept private and exposed through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clUpload;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView ivAllCategory;

    /**
     * Declared and looked up as a TextView, so code using this field gets TextView methods, not
     * ImageView ones.
     */
    @NonNull
    public final TextView ivUploadHome;

    @NonNull
    public final RecyclerView rcvCategory;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvNewEnchantments;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor reached only from bind, once every reference is known to be non-null.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clUpload, @NonNull FrameLayout fragmentContainer,
            @NonNull ImageView ivAllCategory, @NonNull TextView ivUploadHome,
            @NonNull RecyclerView rcvCategory, @NonNull TextView tvBody,
            @NonNull TextView tvNewEnchantments, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clUpload = clUpload;
        this.fragmentContainer = fragmentContainer;
        this.ivAllCategory = ivAllCategory;
        this.ivUploadHome = ivUploadHome;
        this.rcvCategory = rcvCategory;
        this.tvBody = tvBody;
        this.tvNewEnchantments = tvNewEnchantments;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent, so no layout parameters are taken from a container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, so inflate returns the layout root. Attaching is done
     * afterwards with addView, which requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return. id then still
        // holds the failing lookup, so the first missing view in this order is the one reported.
        // For example, a missing rcv_category is reported even if tvTitle is also absent.
        missingId: {
            id = R.id.clUpload;
            ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
            if (clUpload == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.ivAllCategory;
            ImageView ivAllCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivAllCategory == null) {
                break missingId;
            }

            id = R.id.ivUploadHome;
            TextView ivUploadHome = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadHome == null) {
                break missingId;
            }

            id = R.id.rcv_category;
            RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rcvCategory == null) {
                break missingId;
            }

            id = R.id.tvBody;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tv_new_enchantments;
            TextView tvNewEnchantments = ViewBindings.findChildViewById(rootView, id);
            if (tvNewEnchantments == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups found their views. The cast requires the layout
            // root to be a ConstraintLayout.
            return new FragmentHomeBinding((ConstraintLayout) rootView, clUpload, fragmentContainer,
                    ivAllCategory, ivUploadHome, rcvCategory, tvBody, tvNewEnchantments, tvTitle);
        }
        // Resolves the leftover id to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
