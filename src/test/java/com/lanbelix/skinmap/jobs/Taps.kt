package com.lanbelix.skinmap.jobs

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.lanbelix.skinmap.AppLaunch
import org.robolectric.shadows.ShadowDialog

/** Dialog helpers of the jobs 8-12 tests: the dialog shown last, its buttons and texts. */
internal object Taps {

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Waits for the app to show a dialog of type [T]. */
    inline fun <reified T : Dialog> await(): T = AppLaunch.await { dialog() as? T }

    fun tapDialog(id: Int) {
        dialog().findViewById<View>(id).performClick()
        AppLaunch.run(2000)
    }

    fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()
}
