/*
 * Tests two parts of DetailsViewModel against FakeRepository. showIc decides from a list of titles
 * whether a reward icon stays shown, and reports its answers through IsEarnedReward. entityAction
 * runs a download followed by unpacking, and must post any failure to the failed LiveData.
 * Failures are read by idling the main looper in a polling loop, because the work runs on other
 * threads.
 */
package com.lanbelix.skinmap.application.viewmodels

import android.os.Looper
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.remote.helpers.DownloadProgress
import com.lanbelix.skinmap.domain.Repository
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.IOException
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DetailsViewModelTest {
    private val vm = DetailsViewModel(SavedStateHandle(), FakeRepository())

    /** Calls showIc on an invisible icon; returns the icon's visibility and the reported values. */
    private fun show(list: ArrayList<String>?): Pair<Int, List<Boolean>> {
        // The icon starts INVISIBLE, so an unchanged visibility shows that showIc left it alone.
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
        // When the list contains the title, the icon goes GONE and the callback reports false and
        // then true.
        assertEquals(View.GONE to listOf(false, true), show(arrayListOf("Knight", "Sky Island", "Jungle Base")))
        // Without the title, the icon turns VISIBLE and false is reported twice.
        assertEquals(View.VISIBLE to listOf(false, false), show(arrayListOf("Knight", "Jungle Base")))
        // A null or empty list leaves the icon untouched and reports nothing.
        assertEquals(View.INVISIBLE to listOf<Boolean>(), show(null))
        assertEquals(View.INVISIBLE to listOf<Boolean>(), show(arrayListOf()))
    }

    @Test
    fun failedDownloadOrUnpackingIsPostedAndUnpackingRunsOffTheMainThread() {
        val noNetwork = IOException("no network")
        val notZip = IOException("not a zip")
        // This is a var so that the second run can swap in a successful download on the same view
        // model.
        var download: Observable<DownloadProgress<File>> = Observable.error(noNetwork)
        val unzipThreads = mutableListOf<Thread>()
        // Delegates everything else to FakeRepository and overrides only the download and unpack
        // steps, recording the thread each unpack runs on.
        val vm = DetailsViewModel(SavedStateHandle(), object : Repository by FakeRepository() {
            override fun downloadRes(resource: String, title: String, folder: File) = download
            override fun unzipAction(resFile: File, path: String, isDownload: Boolean) {
                unzipThreads += Thread.currentThread()
                throw notZip
            }
        })
        val map = MapEntity(0, "", "Sky Island", "", listOf(), "a.zip")
        val folder = Files.createTempDirectory("res").toFile()
        // Polls up to 50 times, 20 ms apart, and idles the main looper each time so posted values
        // arrive.
        fun failure(): Throwable? {
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                vm.failed.value?.let { return it }
                Thread.sleep(20)
            }
            return vm.failed.value
        }

        vm.entityAction(map, folder, "Download")
        // The download error must be posted as the very same object.
        assertSame(noNetwork, failure())

        // A single event carrying a file lets the chain move on to unzipAction, which throws.
        download = Observable.just(DownloadProgress(File(folder, "sky_island.zip")))
        // Clears the first failure so that failure() waits for the new one.
        vm.failed.value = null
        vm.entityAction(map, folder, "Download")
        assertSame(notZip, failure())
        // Exactly one unpack must have been attempted, and not on the main thread.
        assertNotSame(Looper.getMainLooper().thread, unzipThreads.single())
    }
}
