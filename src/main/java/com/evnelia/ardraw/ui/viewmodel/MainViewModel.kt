/*
 * A ViewModel that only exposes the injected DataRepository as a property.
 */
package com.evnelia.ardraw.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.evnelia.ardraw.data.DataRepository
import javax.inject.Inject

class MainViewModel

@Inject constructor(
    val dataRepository: DataRepository
) : ViewModel()
