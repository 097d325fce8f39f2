// Stand-in for the outside base-project library's video record (com.ntduc.baseproject):
// a BaseFile with pixel size, album, artist, duration, bucket and resolution, as
// utils/FileUtils.kt builds it with named arguments.
package com.ntduc.baseproject.data.dto.base

open class BaseVideo(
    id: Long? = null,
    title: String? = null,
    displayName: String? = null,
    mimeType: String? = null,
    size: Long? = null,
    dateAdded: Long? = null,
    dateModified: Long? = null,
    data: String? = null,
    var height: Long? = null,
    var width: Long? = null,
    var album: String? = null,
    var artist: String? = null,
    var duration: Long? = null,
    var bucketId: Long? = null,
    var bucketDisplayName: String? = null,
    var resolution: String? = null
) : BaseFile(id, title, displayName, mimeType, size, dateAdded, dateModified, data)
