/*
 * Shows a full-screen dialog that cannot be cancelled. Its OK button just dismisses it, and its
 * watch button pulses in a loop. The caller attaches the watch action through watchAds, which
 * depends on the binding set in onCreate, so call it only after the dialog has been created or
 * shown.
 */
package com.lanbelix.skinmap.application.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.databinding.DialogShowBinding;

public class ShowAdsDialog extends Dialog {

    private DialogShowBinding binding;
    private final Context context;

    public interface OnClickButton {
        void onClick();
    }

    public ShowAdsDialog(Context context) {
        super(context, R.style.FullScreenDialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCancelable(false);

        binding.btnOk.setOnClickListener(view -> dismiss());

        setBtnAnimation();
    }

    private void setBtnAnimation() {
        Animation shake = AnimationUtils.loadAnimation(context, R.anim.btn_trial_scale);
        // The scale animation repeats without end and reverses on each cycle, so the button keeps
        // growing and shrinking and never stops on its own.
        shake.setRepeatCount(Animation.INFINITE);
        shake.setRepeatMode(Animation.REVERSE);
        binding.btnWatch.startAnimation(shake);
    }

    public void watchAds(OnClickButton click) {
        binding.btnWatch.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so whatever the callback shows is
            // not covered by this dialog.
            dismiss();
            click.onClick();
        });
    }
}
