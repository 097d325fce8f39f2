/*
 * Contract for turning integer error codes into display strings through a code-to-text map.
 */
package com.evnelia.ardraw.data.error.mapper

interface ErrorMapperSource {
    val errorsMap: Map<Int, String>
    fun getErrorString(errorId: Int): String
}
