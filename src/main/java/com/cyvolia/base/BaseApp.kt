/*
 * Publishes the running Application through a static field that is set when onCreate runs.
 */
package com.cyvolia.base

import android.app.Application

abstract class BaseApp : Application() {

    companion object {
        @JvmStatic
        lateinit var app: Application
    }

    override fun onCreate() {
        super.onCreate()
        app = this
    }
}
