/*
 * Holds the app's integer error codes and an error value that pairs a code with descriptive text.
 */
package com.evnelia.ardraw.data.error

const val DEFAULT_ERROR = -3
const val NO_INTERNET_CONNECTION = -1
const val NETWORK_ERROR = -2
const val PASS_WORD_ERROR = -101
const val USER_NAME_ERROR = -102
const val CHECK_YOUR_FIELDS = -103
const val SEARCH_ERROR = -104

class Error(
    val code: Int,
    val description: String
) {
    /**
     * Wraps any exception as DEFAULT_ERROR; a null exception message becomes an empty description.
     */
    constructor(exception: Exception) : this(DEFAULT_ERROR, exception.message.orEmpty())
}
