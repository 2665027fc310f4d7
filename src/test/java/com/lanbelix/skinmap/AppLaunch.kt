package com.lanbelix.skinmap

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.StandInAdLog
import com.android.billingclient.api.BillingClient
import com.lanbelix.skinmap.application.activity.MainActivity
import com.lanbelix.skinmap.application.helpers.preference.PreferenceManager
import com.lanbelix.skinmap.host.ContentServer
import com.lanbelix.skinmap.host.Device
import com.lanbelix.skinmap.host.StartApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Test helper shared by the job tests: launches the app from MainActivity, with the device's part set
 * up and the app pointed at the content-server stand-in, and reads what the screen shows.
 */
object AppLaunch {

    /** Launches MainActivity as the launch after [launches] earlier ones and runs past the splash. */
    fun launch(launches: Int = 1, purchased: Boolean = false): MainActivity {
        ContentServer.start()
        StandInAdLog.SHOWN.clear()
        BillingClient.setStandInPurchased(if (purchased) "com.subtermodmapsk" else null)
        val app = RuntimeEnvironment.getApplication()
        Device.setUp(app)
        PreferenceManager(app).count = launches
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run(4000)
        return activity
    }

    /** Lets the app's clock move on by [ms], with short real pauses for its io threads. */
    fun run(ms: Long = 1000) = StartApp.run(ms)

    /** Lets the app run until [result] gives a value (its io work done), in steps of 200 ms. */
    fun <T : Any> await(result: () -> T?): T {
        repeat(50) { result()?.let { return it }; run(200) }
        return result()!!
    }

    /** The fragment the nav host shows now. */
    fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** A view of the current screen. */
    fun <T : android.view.View> view(activity: MainActivity, id: Int): T =
        screen(activity).requireView().findViewById(id)

    /** The text a view of the current screen shows. */
    fun text(activity: MainActivity, id: Int) = view<android.widget.TextView>(activity, id).text.toString()

    /** Taps a view of the current screen and lets the app run. */
    fun tap(activity: MainActivity, id: Int) {
        view<android.view.View>(activity, id).performClick()
        run(2000)
    }

    /** Taps the row of the main list titled [title] and lets the app run. */
    fun tapRow(activity: MainActivity, title: String) {
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.item_title)?.text.toString() == title }
            .findViewById<android.view.View>(R.id.item_entity).performClick()
        run(2000)
    }

    /** Titles of the rows the main list shows now. */
    fun rowTitles(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<android.widget.TextView>(R.id.item_title)?.text?.toString()
        }
    }
}
