// Stand-in for the outside base-project library's audio record (com.ntduc.baseproject):
// a BaseFile with album, artist and duration, as utils/FileUtils.kt builds it with named arguments.
package com.ntduc.baseproject.data.dto.base

open class BaseAudio(
    id: Long? = null,
    title: String? = null,
    displayName: String? = null,
    mimeType: String? = null,
    size: Long? = null,
    dateAdded: Long? = null,
    dateModified: Long? = null,
    data: String? = null,
    var album: String? = null,
    var artist: String? = null,
    var duration: Long? = null
) : BaseFile(id, title, displayName, mimeType, size, dateAdded, dateModified, data)
