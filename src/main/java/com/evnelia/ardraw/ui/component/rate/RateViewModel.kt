/*
 * Holds the chosen star rating and turns it into a one-shot outcome. onClickStar updates the state
 * and, for four or five stars, calls rate at once. rate posts Thank or ToStore to sideEffect for
 * the screen to act on and records that the user has rated.
 */
package com.evnelia.ardraw.ui.component.rate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import com.evnelia.ardraw.utils.asLiveData
import com.evnelia.ardraw.utils.mutableLiveDataOf
import com.evnelia.ardraw.utils.postValue
import javax.inject.Inject

class RateViewModel @Inject constructor() : ViewModel() {
    private val _uiState: MutableLiveData<RatingUiState> = mutableLiveDataOf(RatingUiState())
    val uiState: LiveData<RatingUiState> = _uiState.asLiveData()
    private val _sideEffect: MutableLiveData<RatingSideEffect> = mutableLiveDataOf<RatingSideEffect>()
    val sideEffect: LiveData<RatingSideEffect> = _sideEffect.asLiveData()

    /**
     * Clicking the star already held does nothing. A new value of 4 or 5 rates right away, while 1
     * to 3 waits for an explicit rate call.
     */
    fun onClickStar(star: Int) {
        _uiState.postValue {
            if (star != this@postValue.star) {
                this@postValue.star = star
                if (star >= 4) {
                    rate()
                }
            }
        }
    }

    fun getStar(): Int {
        return _uiState.value!!.star
    }

    /**
     * Star 0 posts Thank and leaves isRating alone. Stars 1 to 3 post Thank and 4 or 5 post
     * ToStore, and both of these set isRating.
     */
    fun rate() {
        if (_uiState.value!!.star == 0) {
            _sideEffect.postValue(RatingSideEffect.Thank)
        } else {
            if (_uiState.value!!.star >= 4) {
                _sideEffect.postValue(RatingSideEffect.ToStore)
            } else {
                _sideEffect.postValue(RatingSideEffect.Thank)
            }
            SharePreferenceExt.isRating = true
        }
    }
}
