/*
 * Wraps the dialog_download layout, a LinearLayoutCompat root holding one CircularProgressBar.
 * inflate creates the tree, attaches it only when asked, and hands it to bind. bind fails with a
 * NullPointerException naming progress_bar if that view is absent.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.application.helpers.CircularProgressBar;

public final class DialogDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final CircularProgressBar progressBar;
    private DialogDownloadBinding(@NonNull final LinearLayoutCompat rootView,
                                 @NonNull final CircularProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes are ignored and the view is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false makes the inflater return the layout root and not the parent; because
        // attaching is then done by hand, attachToParent true with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.dialog_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.progress_bar;
            CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayoutCompat; any other root
            // type raises a ClassCastException instead of the missing-view error.
            return new DialogDownloadBinding((LinearLayoutCompat) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
