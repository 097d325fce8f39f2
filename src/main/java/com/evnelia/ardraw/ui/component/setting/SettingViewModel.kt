/*
 * Keeps settings-screen state in two flows. A StateFlow holds the stored language code and reads
 * it again only when setCurrentLanguage is called. A SharedFlow carries one-time side effects such
 * as Back, which collectors handle when they arrive.
 */
package com.evnelia.ardraw.ui.component.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import com.evnelia.ardraw.utils.asShareFlow
import com.evnelia.ardraw.utils.asStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class SettingViewModel @Inject constructor() : ViewModel() {


    /**
     * It has no replay or extra buffer, so emit suspends until every current collector has taken
     * the value. A Back emitted while nothing collects is lost.
     */
    private val _sideEffect = MutableSharedFlow<SettingSideEffect>()
    val sideEffect: SharedFlow<SettingSideEffect> = _sideEffect.asShareFlow()

    private val _currentLanguage = MutableStateFlow(SharePreferenceExt.currentLanguageCode)
    val currentLanguage: StateFlow<String> = _currentLanguage.asStateFlow()

    fun setCurrentLanguage() {
        _currentLanguage.value = SharePreferenceExt.currentLanguageCode
    }

    fun onBack() {
        viewModelScope.launch(Dispatchers.IO) {
            _sideEffect.emit(SettingSideEffect.Back)
        }
    }
}
