/*
 * Shows a full-screen dialog holding only the inflated progress layout. Cancelling is off, so back
 * presses and outside taps do not close it, and whatever shows the dialog must also call dismiss
 * on it.
 */
package com.lanbelix.skinmap.application.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.databinding.DialogProgressBinding;

public class ProgressDialog extends Dialog {

    private Context context;

    public ProgressDialog(Context context) {
        super(context, R.style.FullScreenDialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogProgressBinding binding = DialogProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCancelable(false);
    }
}
