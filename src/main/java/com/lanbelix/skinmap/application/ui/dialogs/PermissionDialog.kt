/*
 * Shows a full-screen permission prompt that the user cannot dismiss by back press or outside tap,
 * and runs a caller's callback when the user confirms. The binding exists only after onCreate,
 * which Dialog runs on the first show(), so launchPermission calls show() before it touches any
 * view.
 */
package com.lanbelix.skinmap.application.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.databinding.DialogPermissionBinding

class PermissionDialog(
    context: Context
) : Dialog(context, R.style.FullScreenDialogTheme) {
    private  var binding: DialogPermissionBinding?=null
    private var res: Resources?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPermissionBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // With cancelling off, only btnClose and btnDone can close the dialog.
        setCancelable(false)
        res = context.resources

        binding!!.btnClose.setOnClickListener {
            dismiss()
        }
    }

    fun launchPermission(
        click: ()-> Unit,
    ) {
        show()
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        binding!!.dialog.startAnimation(animation)
        // Each launch replaces the previous listener, so only the latest callback runs, and it
        // runs after the dialog is dismissed.
        binding!!.btnDone.setOnClickListener {
            dismiss()
            click()
        }
    }
}
