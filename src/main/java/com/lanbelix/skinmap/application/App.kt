/*
 * Hilt-enabled Application that installs MultiDex when the base context attaches, stores itself in
 * instance during onCreate and sets a global Rx error handler.
 */
package com.lanbelix.skinmap.application

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.plugins.RxJavaPlugins

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    /**
     * Assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var instance: App
        private set

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        init(this)
        // Swallow undeliverable Rx errors so they don't crash the app
        RxJavaPlugins.setErrorHandler { }
    }

    private fun init(application: App) {
        instance = application
    }
}
