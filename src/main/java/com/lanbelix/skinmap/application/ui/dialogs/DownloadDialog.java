/*
 * Shows a full-screen dialog that cannot be cancelled, with a progress bar that runs for a set
 * time. onCreate styles the bar and setDuration then starts it. Call setDuration only after the
 * dialog has been created or shown, because the binding stays null until onCreate runs.
 */
package com.lanbelix.skinmap.application.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.databinding.DialogDownloadBinding;

import java.util.concurrent.TimeUnit;

public class DownloadDialog extends Dialog {

    private DialogDownloadBinding binding;
    private final Resources res;

    public DownloadDialog(Context context) {
        super(context, R.style.FullScreenDialogTheme);
        res = context.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCancelable(false);

        binding.progressBar.setProgressColor(res.getColor(R.color.bg_main));
        binding.progressBar.setTextColor(res.getColor(R.color.white));
        binding.progressBar.showProgressText(true);
    }

    public void setDuration(long timeMillis) {
        // An input of exactly 1 leaves the bar untouched. Any other value is cut down to whole
        // seconds, so 4500 ms runs the bar toward 100 over 4 seconds.
        if (timeMillis != 1L) {
            int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(timeMillis);
            binding.progressBar.setDuration(seconds);
            binding.progressBar.setProgress(100);
        }
    }
}
