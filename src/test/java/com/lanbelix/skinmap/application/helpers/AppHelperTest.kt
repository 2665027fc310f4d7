/*
 * Exercises AppHelper's unzip and isConnectingToInternet under Robolectric. The unzip test builds
 * a small archive in the storage prepared by Device.setUp and unpacks it into a folder under
 * Download. It then checks how entries are sorted into Maps and Skins and how their names are
 * cleaned. The network test switches the shadow connectivity manager between transports and reads
 * the helper's answer for each one.
 */
package com.lanbelix.skinmap.application.helpers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lanbelix.skinmap.host.Device
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Robolectric runs sdk 35 only here, so unzip takes its media-store branch (API > R). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun unzipSkipsResourceForksAndCleansReservedCharacters() {
        Device.setUp(app)
        val zip = File(Device.STORAGE, "pack.zip")
        // The entries cover a name with spaces and reserved characters, two directory entries, two
        // resource-fork files (one under __MACOSX, one with a ._ prefix) and a path climbing out
        // with ../. Each file holds its own entry name as content, so its source can be checked
        // after unpacking.
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            for (name in listOf("my world(1)!.wld", "__MACOSX/", "data/", "__MACOSX/._my world.wld",
                    "._hero.plr", "../../hero %1.plr")) {
                out.putNextEntry(ZipEntry(name))
                // Directory entries get no data.
                if (!name.endsWith("/")) out.write(name.toByteArray())
            }
        }
        AppHelper().unzip(app, zip, "terraria_Maps_Skins", true)

        val dest = File(Device.STORAGE, "Download/terraria_Maps_Skins")
        // Only the two real files may remain. The .wld file goes to Maps and the .plr file to
        // Skins, characters such as spaces, ( ) ! % are dropped, and both fork entries are
        // skipped. For example, "../../hero %1.plr" ends up as Skins/hero1.plr.
        assertEquals(listOf("Maps/myworld1.wld", "Skins/hero1.plr"),
            dest.walkTopDown().filter { it.isFile }.map { it.relativeTo(dest).path }.sorted().toList())
        // The content shows which entry became myworld1.wld.
        assertEquals("my world(1)!.wld", File(dest, "Maps/myworld1.wld").readText())
        // An entry naming a parent folder keeps only its file name, so nothing is written outside.
        assertEquals(listOf(File(dest, "Skins/hero1.plr")),
            Device.STORAGE.parentFile!!.walkTopDown().filter { it.name.startsWith("hero") }.toList())

        // A file that is not a zip archive must make unzip fail with an IOException.
        val notZip = File(Device.STORAGE, "pack.rar").apply { writeText("x") }
        assertThrows(IOException::class.java) { AppHelper().unzip(app, notZip, "x", true) }
    }

    @Test
    fun onlyWifiCellularAndVpnCountAsConnected() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetwork
        // Gives the active network capabilities with a single transport, or no capabilities for
        // null, then asks the helper.
        fun connected(transport: Int?): Boolean {
            val caps = transport?.let {
                ShadowNetworkCapabilities.newInstance().also { c -> shadowOf(c).addTransportType(it) }
            }
            shadowOf(cm).setNetworkCapabilities(network, caps)
            return AppHelper.isConnectingToInternet(app)
        }
        // Wi-Fi, cellular and VPN count as connected, while ethernet and missing capabilities do
        // not.
        assertEquals(listOf(true, true, true, false, false), listOf(
            NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_VPN, NetworkCapabilities.TRANSPORT_ETHERNET, null
        ).map { connected(it) })
    }
}
