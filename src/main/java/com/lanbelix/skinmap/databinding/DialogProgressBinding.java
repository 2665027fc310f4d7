/*
 * Wraps the dialog_progress layout, a LinearLayoutCompat root holding a single SpinKitView.
 * inflate builds the tree, attaches it only when asked, and passes it to bind. bind looks up
 * progress_bar and either returns a binding or throws a NullPointerException naming it.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.lanbelix.skinmap.R;

public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final SpinKitView progressBar;
    private DialogProgressBinding(@NonNull final LinearLayoutCompat rootView,
                                 @NonNull final SpinKitView progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are ignored and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root itself; attaching
        // afterwards by hand means attachToParent true with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.progress_bar;
            SpinKitView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the top view to be a LinearLayoutCompat; any other root type
            // raises a ClassCastException instead of the missing-view error.
            return new DialogProgressBinding((LinearLayoutCompat) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
