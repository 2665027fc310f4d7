/*
 * Shows a full-screen dialog that displays the path string given to the constructor. Cancelling is
 * off, so back presses and outside taps are ignored and the user closes it with the done button,
 * which dismisses it.
 */
package com.lanbelix.skinmap.application.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.databinding.DialogMapsBinding;

public class MapsDialog extends Dialog {

    private Context context;
    private final String path;

    public MapsDialog(Context context, String path) {
        super(context, R.style.FullScreenDialogTheme);
        this.context = context;
        this.path = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogMapsBinding binding = DialogMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCancelable(false);

        binding.path.setText(path);

        binding.btnDone.setOnClickListener(view -> dismiss());
    }
}
