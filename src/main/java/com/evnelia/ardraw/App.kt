package com.evnelia.ardraw

import com.orhanobut.hawk.Hawk
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        // SharePreferenceExt reads through Hawk, so it is ready before any screen starts.
        Hawk.init(this).build()
        // super.onCreate() is where Hilt injects the application, so Hawk is initialised before
        // any injected singleton can use it.
        super.onCreate()
    }
}
