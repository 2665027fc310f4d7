/*
 * Drives one map download end to end. Opening Sky Island, tapping download and watching the
 * rewarded ad should leave the map unpacked as Maps/sky_island.wld under
 * Download/terraria_Maps_Skins, show a MapsDialog with that folder and hide the reward icon.
 * Reopening the map then downloads again with no new rewarded ad and goes straight to the
 * MapsDialog.
 */
package com.lanbelix.skinmap.jobs

import android.view.View
import com.google.android.gms.ads.StandInAdLog
import com.lanbelix.skinmap.AppLaunch
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.ui.dialogs.DownloadDialog
import com.lanbelix.skinmap.application.ui.dialogs.MapsDialog
import com.lanbelix.skinmap.host.Device
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DownloadTest {

    @Test
    fun downloadAfterRewardUnpacksMapAndShowsPath() {
        val activity = AppLaunch.launch()
        AppLaunch.tapRow(activity, "Sky Island")
        AppLaunch.tap(activity, R.id.btn_download)
        Taps.tapDialog(R.id.btn_watch)
        val dialog = Taps.await<MapsDialog>()

        assertEquals("rewarded", StandInAdLog.SHOWN.last())
        val folder = File(Device.STORAGE, "Download/terraria_Maps_Skins")
        assertEquals("sample wld sky_island\n", File(folder, "Maps/sky_island.wld").readText())
        // The MapsDialog is now the latest dialog, so the DownloadDialog is looked for among all
        // dialogs shown during the test.
        assertTrue(ShadowDialog.getShownDialogs().any { it is DownloadDialog })
        assertEquals(folder.path, Taps.text(dialog, R.id.path))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ic_reward_download).visibility)

        Taps.tapDialog(R.id.btn_done)
        AppLaunch.tap(activity, R.id.btn_back)
        AppLaunch.tapRow(activity, "Sky Island")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ic_reward_download).visibility)
        AppLaunch.tap(activity, R.id.btn_download)
        // Four ads in all: app_open at launch, an interstitial for each row tap and one rewarded
        // ad; the second download adds none.
        assertEquals(listOf("app_open", "interstitial", "rewarded", "interstitial"), StandInAdLog.SHOWN)
        assertTrue(Taps.dialog() is MapsDialog)
    }
}
