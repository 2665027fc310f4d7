/*
 * Holds the views of one page of the details pager. inflate builds the tree without attaching it,
 * adds it to the parent when asked, and passes it to bind. bind finds the one required image view,
 * records its id so a missing view can be reported by resource name, and casts the root to
 * FrameLayout.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.skinmap.R;

/**
 * Holder for item_details, one screenshot page of the details pager.
 */
public final class ItemDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView imageViewScreen;
    /**
     * Private, so bind is the only place instances are created.
     */
    private ItemDetailsBinding(@NonNull final FrameLayout rootView,
            @NonNull final AppCompatImageView imageViewScreen) {
        this.rootView = rootView;
        this.imageViewScreen = imageViewScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Parent only supplies layout params. Attaching happens below and needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a failed lookup throws with the view already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemDetailsBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block and skips the return, which leaves one error
        // path at the end.
        missingId: {
            id = R.id.imageViewScreen;
            AppCompatImageView imageViewScreen = ViewBindings.findChildViewById(rootView, id);
            if (imageViewScreen == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a FrameLayout.
            return new ItemDetailsBinding((FrameLayout) rootView, imageViewScreen);
        }
        // Turns the recorded numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
