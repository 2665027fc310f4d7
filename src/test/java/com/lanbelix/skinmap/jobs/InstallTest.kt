/*
 * Installs Sky Island after a rewarded ad, a permission dialog and a folder pick answered with the
 * game's data folder. It then expects the world in Worlds, the installed message and an untouched
 * look-alike file in the download folder, and after a second install, one file in Worlds.
 */
package com.lanbelix.skinmap.jobs

import com.lanbelix.skinmap.AppLaunch
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.ui.dialogs.AppOpenDialog
import com.lanbelix.skinmap.application.ui.dialogs.PermissionDialog
import com.lanbelix.skinmap.host.Device
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InstallTest {

    @Test
    fun installPutsWorldIntoGameFolder() {
        val activity = AppLaunch.launch()
        // Its name ends with the map's file name; the final check proves install neither overwrote
        // nor deleted it.
        val other = File(Device.STORAGE, "Download/terraria_Maps_Skins/my_sky_island.wld")
        other.parentFile!!.mkdirs()
        other.writeText("kept")
        AppLaunch.tapRow(activity, "Sky Island")
        AppLaunch.tap(activity, R.id.btn_install)
        Taps.tapDialog(R.id.btn_watch)
        assertTrue(Taps.dialog() is PermissionDialog)
        Taps.tapDialog(R.id.btn_done)
        assertTrue(Device.answerFolderPick(activity))
        val dialog = Taps.await<AppOpenDialog>()

        val world = File(Device.gameFolder(), "Worlds/sky_island.wld")
        assertEquals("sample wld sky_island\n", world.readText())
        assertEquals(activity.getString(R.string.installed), Taps.text(dialog, R.id.dialog_text))
        assertEquals("kept", other.readText())

        // Installing it again replaces the copy in the game's folder.
        Taps.tapDialog(R.id.btn_cancel)
        AppLaunch.tap(activity, R.id.btn_install)
        Taps.await<AppOpenDialog>()
        // Exactly one name: a second copy such as "sky_island (1).wld", which the documents
        // provider makes for a taken name, fails here.
        assertEquals(listOf("sky_island.wld"), world.parentFile!!.list()!!.toList())
    }
}
