package com.lanbelix.skinmap.jobs

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbelix.skinmap.AppLaunch
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.activity.MainActivity
import org.robolectric.shadows.ShadowDialog

/** Taps of the jobs 8-12 tests: list rows, screen buttons and buttons of the dialog shown last. */
internal object Taps {

    /** Taps the main list's row titled [title] and runs on (interstitial, then details). */
    fun open(activity: MainActivity, title: String) {
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.item_title)?.text == title }
            .findViewById<View>(R.id.item_entity).performClick()
        AppLaunch.run(2000)
    }

    fun tap(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppLaunch.run(2000)
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun tapDialog(id: Int) {
        dialog().findViewById<View>(id).performClick()
        AppLaunch.run(2000)
    }

    fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()
}
