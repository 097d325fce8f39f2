/*
 * Puts photo and video results behind one sealed type, so a single list can hold both and a when
 * over the two cases is exhaustive. Each case forwards path and createAt to its wrapped object. A
 * flag changed through the wrapper is also seen by anyone holding that same wrapped object.
 */
package com.evnelia.ardraw.data.dto.db

import java.util.Date

sealed class MediaResult {
    abstract val path: String
    abstract val createAt: Date
    abstract var isFavorite: Boolean
    abstract var isDownloaded: Boolean

    /**
     * Data class equality and hashCode compare the wrapped PhotoResult, which as a data class is
     * compared by all its constructor fields.
     */
    data class Photo(val photo: PhotoResult) : MediaResult() {
        override val path: String
            get() = photo.path

        override val createAt: Date
            get() = photo.createAt

        // The getters and setters go through the wrapped result.
        override var isFavorite: Boolean
            get() = photo.isFavorite
            set(value) {
                photo.isFavorite = value
            }

        override var isDownloaded: Boolean
            get() = photo.isDownloaded
            set(value) {
                photo.isDownloaded = value
            }
    }

    data class Video(val video: VideoResult) : MediaResult() {
        override val path: String
            get() = video.path

        override val createAt: Date
            get() = video.createAt

        /**
         * Same as Photo: the getters and setters go through the wrapped video.
         */
        override var isFavorite: Boolean
            get() = video.isFavorite
            set(value) {
                video.isFavorite = value
            }
        override var isDownloaded: Boolean
            get() = video.isDownloaded
            set(value) {
                video.isDownloaded = value
            }

    }
}
