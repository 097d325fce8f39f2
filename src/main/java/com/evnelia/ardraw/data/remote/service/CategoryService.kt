package com.evnelia.ardraw.data.remote.service

import com.evnelia.ardraw.data.dto.config.PushUpdate
import com.evnelia.ardraw.data.remote.MagicResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Paths are relative to the server url set in the manifest (meta-data categories_server_url).
 */
interface CategoryService {
    /**
     * Both paths have no leading slash, so they resolve under the base url's path. Callers pass
     * the full "token ..." value.
     */
    @GET("categories")
    suspend fun getCategories(@Header("Authorization") authorization: String): Response<MagicResponse>

    @GET("push-update")
    suspend fun getPushUpdate(@Header("Authorization") authorization: String): Response<PushUpdate>
}
