/*
 * Shows a full-screen dialog that cannot be cancelled, with a message and buttons chosen by the
 * device's API level. onCreate inflates the layout first and then calls checkVersion, which needs
 * the binding already set. On Android 11 (API 30) and above the dialog offers only a close button.
 * Below that it also offers a button that passes the stored context to AppHelper.openApp.
 */
package com.lanbelix.skinmap.application.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.application.helpers.AppHelper;
import com.lanbelix.skinmap.databinding.DialogInstallBinding;

public class AppOpenDialog extends Dialog {

    private DialogInstallBinding binding;
    private final Context context;

    public AppOpenDialog(Context context) {
        super(context, R.style.FullScreenDialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogInstallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCancelable(false);

        checkVersion();
    }

    private void checkVersion() {

        binding.btnCancel.setOnClickListener(view -> dismiss());

        // Only below API 30 does the open button get a click listener; from API 30 up it is hidden
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.btnOpen.setVisibility(View.GONE);
            binding.btnCancel.setText(context.getString(R.string.close));
            binding.dialogText.setText(context.getString(R.string.installed));
        } else {
            binding.dialogText.setText(context.getString(R.string.openApp));
            binding.btnOpen.setOnClickListener(view -> openApp());
        }
    }

    public void openApp() {
        AppHelper.Companion.openApp(context);
    }
}
