/*
 * Contract for turning an integer error code into an Error.
 */
package com.evnelia.ardraw.usecase.errors

import com.evnelia.ardraw.data.error.Error

interface ErrorUseCase {
    fun getError(errorCode: Int): Error
}
