package com.lanbelix.skinmap.application.viewmodels

import android.view.View
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DetailsViewModelTest {
    private val vm = DetailsViewModel(SavedStateHandle(), FakeRepository())

    /** Calls showIc on an invisible icon; returns the icon's visibility and the reported values. */
    private fun show(list: ArrayList<String>?): Pair<Int, List<Boolean>> {
        val icon = View(RuntimeEnvironment.getApplication()).apply { visibility = View.INVISIBLE }
        val earned = mutableListOf<Boolean>()
        vm.showIc("Sky Island", list, icon, object : DetailsViewModel.IsEarnedReward {
            override fun isEarned(show: Boolean) {
                earned += show
            }
        })
        return icon.visibility to earned
    }

    @Test
    fun rewardedTitleHidesIconAndReportsEarned() {
        assertEquals(View.GONE to listOf(false, true), show(arrayListOf("Knight", "Sky Island", "Jungle Base")))
        assertEquals(View.VISIBLE to listOf(false, false), show(arrayListOf("Knight", "Jungle Base")))
        assertEquals(View.INVISIBLE to listOf<Boolean>(), show(null))
        assertEquals(View.INVISIBLE to listOf<Boolean>(), show(arrayListOf()))
    }
}
