/*
 * Starts MainActivity with emptied preferences and with main-thread coroutines held on a test
 * dispatcher, so the first frame shows the preparing screen. It then releases those coroutines
 * step by step until that screen is gone.
 */
package com.obnovik.mail

import android.os.Looper
import android.view.ViewGroup
import app.preferences.DataStoreHolder
import diglobal.DiGlobal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.ComposeHostView

/** The app starts on the preparing screen; activation then leads to the main screen. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ObnoVikAppStartTest {
    @After
    fun tearDown() {
        // Restores the real main dispatcher and clears the global container so that later tests
        // start from scratch.
        Dispatchers.resetMain()
        DiGlobal.container = null
    }

    @Test(timeout = 60_000)
    fun startShowsPreparingScreenUntilActivated() {
        // Empties the stored preferences, since the DataStore outlives single tests in the
        // process, so that no activation is stored.
        runBlocking { DataStoreHolder.getDataStore2(RuntimeEnvironment.getApplication()).a.updateData { androidx.datastore.preferences.core.emptyPreferences() } }
        // Coroutines on the main thread (the screen's effects, the activation among them) wait until released.
        val main = StandardTestDispatcher()
        // Must come before the activity is built so that its effects queue on this dispatcher.
        Dispatchers.setMain(main)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("ORBITNET", "Подготавливаем приложение…")))
        val end = System.currentTimeMillis() + 30_000
        // Each pass runs the queued coroutines, then the looper's posted work. The loop gives up
        // after 30 seconds, and the final assert then reports the texts.
        while ("Подготавливаем приложение…" in host.texts() && System.currentTimeMillis() < end) {
            main.scheduler.advanceUntilIdle()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(host.texts().toString(), "Подготавливаем приложение…" !in host.texts() && "ORBITNET" in host.texts())
    }
}
