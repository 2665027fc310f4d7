/*
 * Binds the dialog_install layout: a ConstraintLayout root holding two buttons, btnCancel and
 * btnOpen, and a text view, dialogText. inflate builds the tree and bind resolves the three
 * children in that order. An instance is constructed only when all three are found, so every
 * reference it holds is non-null.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.skinmap.R;

public final class DialogInstallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOpen;
    @NonNull
    public final AppCompatTextView dialogText;
    private DialogInstallBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Button btnCancel, @NonNull final Button btnOpen,
            @NonNull final AppCompatTextView dialogText) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOpen = btnOpen;
        this.dialogText = dialogText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInstallBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent the inflater ignores the root element's layout_ attributes and leaves
        // the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInstallBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attachToRoot false so the root itself comes back; a non-null parent is
        // still needed when attachToParent is true, because addView is then called on it.
        final View root = inflater.inflate(R.layout.dialog_install, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInstallBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_open;
            Button btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.dialog_text;
            AppCompatTextView dialogText = ViewBindings.findChildViewById(rootView, id);
            if (dialogText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new DialogInstallBinding((ConstraintLayout) rootView, btnCancel, btnOpen,
                    dialogText);
        }
        // Reached only after a break; if btn_cancel is found but btn_open is not, id equals
        // R.id.btn_open and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
