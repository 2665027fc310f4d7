/*
 * Checks that MainActivity.openDownload picks a dialog from the last folder of the path it is
 * given. A Maps folder opens a MapsDialog and a Skins folder opens a SkinsDialog, and both show
 * the path cut down to start at Download. A path naming neither folder must open no new dialog, so
 * the latest dialog is still the SkinsDialog from before.
 */
package com.lanbelix.skinmap.application.activity

import android.widget.TextView
import com.lanbelix.skinmap.AppLaunch
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.ui.dialogs.MapsDialog
import com.lanbelix.skinmap.application.ui.dialogs.SkinsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityTest {
    @Test
    fun openDownloadPicksDialogByFolder() {
        val activity = AppLaunch.launch(purchased = true)
        // Reads the path label of whichever dialog was shown last, so it is only meaningful right
        // after openDownload has shown one.
        fun shownPath() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.path).text.toString()

        activity.openDownload("/storage/emulated/0/Download/terraria_Maps_Skins/Maps")
        assertTrue(ShadowDialog.getLatestDialog() is MapsDialog)
        assertEquals("Download/terraria_Maps_Skins", shownPath())

        activity.openDownload("/storage/emulated/0/Download/terraria_Maps_Skins/Skins")
        val skins = ShadowDialog.getLatestDialog()
        assertTrue(skins is SkinsDialog)
        assertEquals("Download/terraria_Maps_Skins", shownPath())

        activity.openDownload("/storage/emulated/0/Download/terraria_Maps_Skins")
        assertSame(skins, ShadowDialog.getLatestDialog())
    }
}
