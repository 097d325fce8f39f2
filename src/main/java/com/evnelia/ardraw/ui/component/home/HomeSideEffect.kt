/*
 * Lists the one-off home screen actions; only ShowPushUpdate carries data, which is whether the
 * update is required.
 */
package com.evnelia.ardraw.ui.component.home

sealed class HomeSideEffect {
    data object ShowRate : HomeSideEffect()
    data object GoHome : HomeSideEffect()
    data object GoCollection : HomeSideEffect()
    data object GoTextArt : HomeSideEffect()
    data object GoSetting : HomeSideEffect()
    data object ShowPremium : HomeSideEffect()
    class ShowPushUpdate(val required: Boolean = false) : HomeSideEffect()
}
