/*
 * Decides on creation whether home should ask for a rating or show a pushed update, reading
 * SharePreferenceExt, and relays navigation requests. Every result goes out as an Event-wrapped
 * HomeSideEffect on one LiveData.
 */
package com.evnelia.ardraw.ui.component.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evnelia.ardraw.BuildConfig
import com.evnelia.ardraw.utils.Event
import com.evnelia.ardraw.utils.eventOf
import com.evnelia.ardraw.utils.asLiveData
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import javax.inject.Inject

class HomeSideViewModel @Inject constructor(

) : ViewModel() {
    private val _homeSideEffect = MutableLiveData<Event<HomeSideEffect>>()
    val homeSideEffect: LiveData<Event<HomeSideEffect>> = _homeSideEffect.asLiveData()

    init {
        onMainActivityReady()
        // Posted after the rate prompt, so the update prompt wins when both apply.
        checkPushUpdate()
    }

    // Asks for a rating on every second app open.
    private fun onMainActivityReady() {
        // Counts 2 and 4 pass, 0 is excluded explicitly, and 1 or 3 fail the even test.
        if ((SharePreferenceExt.openAppCount % 2) == 0 && SharePreferenceExt.openAppCount != 0) {
            Log.d("AR-DRAW", SharePreferenceExt.openAppCount.toString())
            _homeSideEffect.postValue(eventOf(HomeSideEffect.ShowRate))
        }
    }

    private fun checkPushUpdate() {
        Log.d("AR-DRAW", "pushUpdate: Check")
        // The flag is a top-level variable, so it outlives this ViewModel being cleared and
        // recreated.
        if (isShowPopupUpdate) return
        val pushUpdate = SharePreferenceExt.pushUpdate
        // Both the status flag and this build's VERSION_CODE in the list are needed; if either is
        // missing, the flag stays false and a later instance checks again.
        if (pushUpdate.status && pushUpdate.versionCodeRequired.contains(BuildConfig.VERSION_CODE)) {
            _homeSideEffect.postValue(eventOf(HomeSideEffect.ShowPushUpdate(pushUpdate.required)))
            isShowPopupUpdate = true
        }
    }

    /**
     * postValue may be called from any thread, and observers get the value later on the main
     * thread.
     */
    fun toHome() {
        _homeSideEffect.postValue(eventOf(HomeSideEffect.GoHome))
    }

    fun toCollection() {
        _homeSideEffect.postValue(eventOf(HomeSideEffect.GoCollection))
    }

    fun toSetting() {
        _homeSideEffect.postValue(eventOf(HomeSideEffect.GoSetting))
    }

    fun toTextArt() {
        _homeSideEffect.postValue(eventOf(HomeSideEffect.GoTextArt))
    }

}

// The update popup is shown at most once per process.
private var isShowPopupUpdate: Boolean = false
