/*
 * Opens Sky Island, taps share and watches the rewarded interstitial. It then expects a chooser
 * whose send intent holds a content URI for sky_island.zip, with bytes that match the content
 * server's maps/sky_island.zip.
 */
package com.lanbelix.skinmap.jobs

import android.content.Intent
import android.net.Uri
import com.google.android.gms.ads.StandInAdLog
import com.lanbelix.skinmap.AppLaunch
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.host.ContentServer
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShareTest {

    @Test
    fun shareAfterRewardedInterstitialOffersZip() {
        val activity = AppLaunch.launch()
        AppLaunch.tapRow(activity, "Sky Island")
        AppLaunch.tap(activity, R.id.btn_share)
        Taps.tapDialog(R.id.btn_watch)

        assertEquals("rewarded_interstitial", StandInAdLog.SHOWN.last())
        val chooser = AppLaunch.await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The class-typed getParcelableExtra is the form added in API 33, present under sdk 35.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://com.lanbelix.skinmap.provider/terraria_Maps_Skins/sky_island.zip", uri.toString())
        // Reading through the app's content resolver and comparing with the served file shows the
        // shared zip is the downloaded archive, byte for byte.
        assertArrayEquals(File(ContentServer.files(), "maps/sky_island.zip").readBytes(),
            activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }
}
