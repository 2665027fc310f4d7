/*
 * Holds typed references to the dialog_permission layout. Its ConstraintLayout root contains a
 * nested ConstraintLayout named dialog, a close image, a done button, a screenshot image and three
 * text views. inflate builds the tree and passes it to bind, which resolves all seven children in
 * a fixed order. bind stops at the first missing child with a NullPointerException naming it, so a
 * returned instance never holds a null view reference.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.skinmap.R;

public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final AppCompatButton btnDone;
    @NonNull
    public final ConstraintLayout dialog;
    @NonNull
    public final AppCompatTextView note;
    @NonNull
    public final AppCompatTextView noteTop;
    @NonNull
    public final AppCompatImageView screenShot;
    @NonNull
    public final AppCompatTextView title;
    private DialogPermissionBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView btnClose, @NonNull final AppCompatButton btnDone,
            @NonNull final ConstraintLayout dialog, @NonNull final AppCompatTextView note,
            @NonNull final AppCompatTextView noteTop, @NonNull final AppCompatImageView screenShot,
            @NonNull final AppCompatTextView title) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDone = btnDone;
        this.dialog = dialog;
        this.note = note;
        this.noteTop = noteTop;
        this.screenShot = screenShot;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent the root element's layout_ attributes are ignored and the view is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root; when attachToParent
        // is true the parent must be non-null, since addView is called on it.
        final View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The lookup order is btn_close, btn_done, dialog, note, note_top, screen_shot, title; if
        // several are missing, only the earliest in this order is reported.
        missingId: {
            id = R.id.btn_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_done;
            AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.dialog;
            ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
            if (dialog == null) {
                break missingId;
            }

            id = R.id.note;
            AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.note_top;
            AppCompatTextView noteTop = ViewBindings.findChildViewById(rootView, id);
            if (noteTop == null) {
                break missingId;
            }

            id = R.id.screen_shot;
            AppCompatImageView screenShot = ViewBindings.findChildViewById(rootView, id);
            if (screenShot == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogPermissionBinding((ConstraintLayout) rootView, btnClose, btnDone,
                    dialog, note, noteTop, screenShot, title);
        }
        // For instance, with the first four views present and note_top absent, id holds
        // R.id.note_top and the exception message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
