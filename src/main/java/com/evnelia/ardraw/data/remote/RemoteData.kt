/*
 * Sends each CategoryService request through processCall, which checks connectivity, runs the call
 * with a header built from the current AuthTokenManager token, and maps the Retrofit Response to a
 * Resource.
 */
package com.evnelia.ardraw.data.remote

import com.evnelia.ardraw.data.Resource
import com.evnelia.ardraw.data.dto.config.PushUpdate
import com.evnelia.ardraw.data.error.NETWORK_ERROR
import com.evnelia.ardraw.data.error.NO_INTERNET_CONNECTION
import com.evnelia.ardraw.data.remote.service.CategoryService
import com.evnelia.ardraw.data.remote.service.ImageService
import com.evnelia.ardraw.di.AuthTokenManager
import com.evnelia.ardraw.utils.NetworkConnectivity
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response

/**
 * Calls the categories server with the "Authorization: token ..." header. Offline gives
 * NO_INTERNET_CONNECTION without a request, an IOException gives NETWORK_ERROR, and a non-2xx
 * answer (or one with no body) gives its HTTP status code.
 */
class RemoteData @Inject constructor(
    private val categoryService: CategoryService,
    private val imageService: ImageService,
    private val networkConnectivity: NetworkConnectivity,
    private val authTokenManager: AuthTokenManager
) : RemoteDataSource {

    override suspend fun getCategories(): Resource<MagicResponse> {
        return processCall { categoryService.getCategories(authorization()) }
    }

    override suspend fun getPushUpdate(): Resource<PushUpdate> {
        return processCall { categoryService.getPushUpdate(authorization()) }
    }

    /**
     * The token is read on every request, so a new token in AuthTokenManager applies to the next
     * call.
     */
    private fun authorization() = "token ${authTokenManager.token}"

    private suspend fun <T> processCall(call: suspend () -> Response<T>): Resource<T> {
        // Checked before call() runs, so when offline neither the request nor the token read
        // happens.
        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(NO_INTERNET_CONNECTION)
        }
        return try {
            val response = call()
            val body = response.body()
            // Both conditions are needed, since Success carries the body: a 204 answer is
            // successful but has a null body, so it becomes DataError(204).
            if (response.isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Resource.DataError(response.code())
            }
        } catch (e: IOException) {
            Resource.DataError(NETWORK_ERROR)
        }
    }
}
