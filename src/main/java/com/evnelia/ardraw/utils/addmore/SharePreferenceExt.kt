/*
 * Holds the app's persisted settings as properties of a single object, each declared next to its
 * key constant. Every property is delegated to HawkDelegate, or HawkObjectDelegate for PushUpdate,
 * built from that key and a default value. Reading or assigning a property goes through its
 * delegate, so callers use plain property syntax rather than key lookups.
 */
package com.evnelia.ardraw.utils.addmore

import com.evnelia.ardraw.data.dto.config.PushUpdate

object SharePreferenceExt {
    const val OPEN_APP_COUNT = "OPEN_APP_COUNT"
    /**
     * The second argument, 0, is the default handed to the delegate alongside the key.
     */
    var openAppCount by HawkDelegate(OPEN_APP_COUNT, 0)

    const val OPEN_RESULT = "OPEN_RESULT"
    var openResult by HawkDelegate(OPEN_RESULT, 0)

    const val IS_RATING = "IS_RATING"
    var isRating by HawkDelegate(IS_RATING, false)

    const val SHOW_IAP_AFTER_SPLASH = "SHOW_IAP_AFTER_SPLASH"
    var showIAPAfterSplash: Boolean by HawkDelegate(SHOW_IAP_AFTER_SPLASH, false)

    const val PUSH_UPDATE = "PUSH_UPDATE"
    /**
     * The object delegate also takes the class token PushUpdate::class.java, and its default is a
     * fresh PushUpdate().
     */
    var pushUpdate: PushUpdate by HawkObjectDelegate(PUSH_UPDATE, PushUpdate::class.java, PushUpdate())

    const val HOW_TO_USE_SKETCH = "HOW_TO_USE_SKETCH"
    var howToUseSketch: Boolean by HawkDelegate(HOW_TO_USE_SKETCH, false)

    const val HOW_TO_USE_OIL_PAINTING = "HOW_TO_USE_OIL_PAINTING"
    var howToUseOilPainting: Boolean by HawkDelegate(HOW_TO_USE_OIL_PAINTING, false)

    const val IS_Toggle_Reminder = "IS_Toggle_Reminder"
    var isToggleReminder: Boolean by HawkDelegate(IS_Toggle_Reminder, false)

    /**
     * The key string differs from the property name, so the key constant, not the property name,
     * is what the delegate receives.
     */
    const val ONL_REMOVE_WATERMARK = "ONL_REMOVE_WATERMARK"
    var isRemoveWatermark: Boolean by HawkDelegate(ONL_REMOVE_WATERMARK, false)

    const val FIRST_CHOOSE_LG = "FIRST_CHOOSE_LG"
    /**
     * This is the only Boolean here whose default is true.
     */
    var firstChooseLG: Boolean by HawkDelegate(FIRST_CHOOSE_LG, true)

    const val LANGUAGE_CODE = "LANGUAGE_CODE"
    var currentLanguageCode: String by HawkDelegate(LANGUAGE_CODE, "")

    const val IS_PASS_ONBOARD = "IS_PASS_ONBOARD"
    var isPassOnboard: Boolean by HawkDelegate(IS_PASS_ONBOARD, false)

    const val FIRST_UPDATE_RECENT = "FIRST_UPDATE_RECENT"
    var firstUpdateRecent: Boolean by HawkDelegate(FIRST_UPDATE_RECENT, false)
}
