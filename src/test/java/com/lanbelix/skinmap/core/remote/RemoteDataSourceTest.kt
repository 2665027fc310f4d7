/*
 * Runs RemoteDataSource.getResource against the local ContentServer with the API built by
 * AppModule. A found archive yields two events: first a size report with no file, then a finished
 * event holding the saved copy. A missing archive fails with an HttpException.
 */
package com.lanbelix.skinmap.core.remote

import com.lanbelix.skinmap.application.di.AppModule
import com.lanbelix.skinmap.host.ContentServer
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

class RemoteDataSourceTest {
    @Test
    fun resourceEmitsSizeThenArchiveNamedAfterTitle() {
        val base = ContentServer.start()
        val dir = Files.createTempDirectory("res").toFile()
        val source = File(ContentServer.files(), "maps/sky_island.zip")
        val events = RemoteDataSource(AppModule.provideApi())
            .getResource(base + "maps/sky_island.zip", "Sky Island", dir).test().await()
            .assertComplete().values()

        assertEquals(2, events.size)
        assertFalse(events[0].isDone())
        assertNull(events[0].getData())
        // The first event's progress equals the length of the source file.
        assertEquals(source.length(), events[0].progress)
        assertTrue(events[1].isDone())
        // The saved name is the title with spaces turned into underscores, plus .zip: "Sky Island"
        // becomes Sky_Island.zip.
        assertEquals(File(dir, "Sky_Island.zip"), events[1].getData())
        // The saved copy must match the served file byte for byte.
        assertArrayEquals(source.readBytes(), events[1].getData()!!.readBytes())

        val missing = RemoteDataSource(AppModule.provideApi())
            .getResource(base + "maps/missing.zip", "Missing", dir).test()
        // Waits at most five seconds for the error to arrive.
        missing.await(5, TimeUnit.SECONDS)
        missing.assertError(HttpException::class.java)
    }
}
