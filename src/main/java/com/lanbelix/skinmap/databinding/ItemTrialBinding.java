/*
 * Binds the item_trial layout: inflate() builds the view tree and passes its root to bind(), which
 * looks up the image view by id and wraps it with the root, so a missing view fails here, with its
 * resource name, rather than later as a null field.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.skinmap.R;

/**
 * Holder for item_trial, one trial pager page; the root is a LinearLayout, as TrialAdapter casts it.
 */
public final class ItemTrialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView imageView;
    private ItemTrialBinding(@NonNull final LinearLayout rootView,
            @NonNull final AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrialBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating detached and adding the view afterwards keeps the returned root as the
        // inflated layout rather than the parent; attachToParent true therefore needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.item_trial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrialBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return and reaches the error path with id
        // still holding the view that was not found.
        missingId: {
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // A root of any other view type fails this cast with ClassCastException.
            return new ItemTrialBinding((LinearLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
