/*
 * Holds the views of the list's progress row. inflate builds the view tree without attaching it,
 * adds it to the parent when asked, then calls bind. bind finds the one required ProgressBar,
 * records its id so a missing view can be reported by resource name, and casts the root to
 * LinearLayoutCompat. A root of another type fails with a ClassCastException.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.skinmap.R;

/**
 * Holder for item_progress, the list's trailing progress row.
 */
public final class ItemProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final ProgressBar progressCircularItem;
    /**
     * Private, so instances come only from bind.
     */
    private ItemProgressBinding(@NonNull final LinearLayoutCompat rootView,
            @NonNull final ProgressBar progressCircularItem) {
        this.rootView = rootView;
        this.progressCircularItem = progressCircularItem;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgressBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Parent only supplies layout params. Attaching happens below and needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a failed lookup throws with the row already in the parent.
        return bind(root);
    }

    @NonNull
    public static ItemProgressBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and reaching the
        // single error path below.
        missingId: {
            id = R.id.progress_circular_item;
            ProgressBar progressCircularItem = ViewBindings.findChildViewById(rootView, id);
            if (progressCircularItem == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat.
            return new ItemProgressBinding((LinearLayoutCompat) rootView, progressCircularItem);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
