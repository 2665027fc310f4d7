/*
 * Opens the details of the Wizard skin and checks its title, description and a two-page image
 * pager with one dot per page. The premium button leads to TrialFragment, and going back returns
 * to the same details screen with its title intact.
 */
package com.lanbelix.skinmap.jobs

import com.lanbelix.skinmap.AppLaunch
import com.lanbelix.skinmap.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.viewpager.widget.ViewPager
import com.lanbelix.skinmap.application.ui.fragments.DetailsFragment
import com.lanbelix.skinmap.application.ui.fragments.TrialFragment

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DetailsTest {

    @Test
    fun skinDetailsShowTextAndPagesPremiumOpensTrialAndBackReturns() {
        val a = AppLaunch.launch()
        AppLaunch.tap(a, R.id.btn_skins)
        // Switches to skins first, because Wizard is listed only on the skins tab.
        AppLaunch.tapRow(a, "Wizard")
        assertEquals("Wizard", AppLaunch.text(a, R.id.mod_title))
        assertEquals("A wizard in a purple robe.", AppLaunch.text(a, R.id.text_description))
        val pager = AppLaunch.view<ViewPager>(a, R.id.view_pager)
        assertEquals(2, pager.adapter!!.count)
        // Both pages already exist as children of the pager.
        assertEquals(2, pager.childCount)
        // The first child of the dots view holds one dot per page, so two pages give two dots.
        assertEquals(2, AppLaunch.view<android.view.ViewGroup>(a, R.id.page_dots).getChildAt(0).let { it as android.view.ViewGroup }.childCount)
        AppLaunch.tap(a, R.id.btn_trial_details)
        assertTrue(AppLaunch.screen(a) is TrialFragment)
        // Back goes through the activity's dispatcher, then the app runs so navigation can settle.
        a.onBackPressedDispatcher.onBackPressed()
        AppLaunch.run(2000)
        assertTrue(AppLaunch.screen(a) is DetailsFragment)
        // The title shows the details screen came back with the same skin.
        assertEquals("Wizard", AppLaunch.text(a, R.id.mod_title))
    }
}
