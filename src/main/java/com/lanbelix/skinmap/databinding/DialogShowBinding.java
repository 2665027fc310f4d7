/*
 * Exposes the dialog_show layout: a ConstraintLayout root containing an image view btnOk, a text
 * view btnWatch and an inner LinearLayoutCompat named dialog. inflate creates the tree and bind
 * resolves the three children in that order. A binding is constructed only when all three are
 * found, so it holds three non-null views.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.skinmap.R;

public final class DialogShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView btnOk;
    @NonNull
    public final AppCompatTextView btnWatch;
    @NonNull
    public final LinearLayoutCompat dialog;
    private DialogShowBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView btnOk, @NonNull final AppCompatTextView btnWatch,
            @NonNull final LinearLayoutCompat dialog) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.btnWatch = btnWatch;
        this.dialog = dialog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShowBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the layout root comes back; if attachToParent is true, the
        // parent must be non-null for the manual addView.
        final View root = inflater.inflate(R.layout.dialog_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The id resource is spelled btn_Ok with a capital O, so bind depends on the layout
            // using exactly that id.
            id = R.id.btn_Ok;
            AppCompatImageView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btn_watch;
            AppCompatTextView btnWatch = ViewBindings.findChildViewById(rootView, id);
            if (btnWatch == null) {
                break missingId;
            }

            id = R.id.dialog;
            LinearLayoutCompat dialog = ViewBindings.findChildViewById(rootView, id);
            if (dialog == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new DialogShowBinding((ConstraintLayout) rootView, btnOk, btnWatch, dialog);
        }
        // If btn_Ok and btn_watch are found but dialog is not, id is R.id.dialog and that name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
