package com.evnelia.ardraw.data.remote

import com.evnelia.ardraw.data.Resource
import com.evnelia.ardraw.data.dto.config.PushUpdate

/**
 * Server calls. Failures come back as Resource.DataError, never as exceptions.
 */
interface RemoteDataSource {
    /**
     * MagicResponse carries the category list in its data field.
     */
    suspend fun getCategories(): Resource<MagicResponse>

    suspend fun getPushUpdate(): Resource<PushUpdate>
}
