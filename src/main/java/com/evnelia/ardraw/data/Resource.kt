package com.evnelia.ardraw.data

/**
 * Result of a data call: Loading while it runs, Success with its data, or DataError with one of
 * the codes in data/error/Error.kt (or an HTTP status code). Only Success carries data.
 */
sealed class Resource<T>(
    val data: T? = null,
    val errorCode: Int? = null
) {
    /**
     * Data is null in Loading and DataError, but Success may also hold null when T is nullable.
     */
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T> : Resource<T>()
    class DataError<T>(errorCode: Int) : Resource<T>(errorCode = errorCode)

    override fun toString(): String {
        /**
         * No else branch is needed because the class is sealed and these three are its only
         * subclasses.
         */
        return when (this) {
            is Success -> "Success[data=$data]"
            is DataError -> "Error[errorCode=$errorCode]"
            is Loading -> "Loading"
        }
    }
}
