package com.evnelia.ardraw.data.dto.db

import java.util.Date

/**
 * Wraps a PhotoResult or VideoResult so both can be handled through one type.
 */
sealed class MediaResult {
    abstract val path: String
    abstract val createAt: Date
    abstract var isFavorite: Boolean
    abstract var isDownloaded: Boolean

    data class Photo(val photo: PhotoResult) : MediaResult() {
        override val path: String
            get() = photo.path

        override val createAt: Date
            get() = photo.createAt

        // The setters only keep the value locally; the getters read from the wrapped result.
        override var isFavorite: Boolean = false
            get() = photo.isFavorite
            set(value) {
                // Writing here never changes what the getter returns, since it reads
                // photo.isFavorite.
                field = value
            }

        override var isDownloaded: Boolean = false
            get() = photo.isDownloaded
            set(value) {
                field = value
            }
    }

    data class Video(val video: VideoResult) : MediaResult() {
        override val path: String
            get() = video.path

        override val createAt: Date
            get() = video.createAt

        /**
         * Same as Photo: the getter reads the wrapped video, so assigning has no visible effect.
         */
        override var isFavorite: Boolean = false
            get() = video.isFavorite
            set(value) {
                field = value
            }
        override var isDownloaded: Boolean = false
            get() = video.isDownloaded
            set(value) {
                field = value
            }

    }
}
