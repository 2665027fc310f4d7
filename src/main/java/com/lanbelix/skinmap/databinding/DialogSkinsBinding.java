/*
 * Exposes the dialog_skins layout, a ConstraintLayout root with an AppCompatButton btnDone and a
 * text view path. It has the same shape as the maps dialog binding but is tied to its own layout
 * resource. bind checks btn_done, then path, and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.skinmap.R;

public final class DialogSkinsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnDone;
    @NonNull
    public final AppCompatTextView path;
    private DialogSkinsBinding(@NonNull final ConstraintLayout rootView,
                              @NonNull final AppCompatButton btnDone, @NonNull final AppCompatTextView path) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.path = path;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSkinsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSkinsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the root itself is returned; adding it by hand afterwards needs
        // a non-null parent whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.dialog_skins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSkinsBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_done;
            AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.path;
            AppCompatTextView path = ViewBindings.findChildViewById(rootView, id);
            if (path == null) {
                break missingId;
            }

            // Both lookups succeeded; the root must be a ConstraintLayout or this cast throws
            // ClassCastException.
            return new DialogSkinsBinding((ConstraintLayout) rootView, btnDone, path);
        }
        // getResourceName gives the package:type/entry form of the id, so a missing btn_done
        // yields a message ending in id/btn_done.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
