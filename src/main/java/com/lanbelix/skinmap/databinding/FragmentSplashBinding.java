/*
 * Holds the views of the splash layout. inflate builds the view tree without attaching it, adds it
 * to the parent when asked, then calls bind. bind looks up the one required image view and wraps
 * it with the root. A missing child fails with a NullPointerException that names the resource. The
 * root is cast to ConstraintLayout, so bind only accepts a view of that type.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.skinmap.R;

/**
 * Holder for fragment_splash: the app icon under a ConstraintLayout root.
 */
public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView appIc;
    /**
     * Private, so instances come only from bind.
     */
    private FragmentSplashBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView appIc) {
        this.rootView = rootView;
        this.appIc = appIc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Parent only supplies layout params. Attaching happens below and needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is attached, so if a lookup fails the view is already in the
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets a failed lookup break past the return to the single error path
        // below, whatever the number of lookups.
        missingId: {
            id = R.id.app_ic;
            AppCompatImageView appIc = ViewBindings.findChildViewById(rootView, id);
            if (appIc == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentSplashBinding((ConstraintLayout) rootView, appIc);
        }
        // getResourceName turns the recorded numeric id into its resource name, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
