// Stand-in for the outside base-project library's image record (com.ntduc.baseproject):
// a BaseFile with the picture's pixel size, as utils/FileUtils.kt builds it with named arguments.
package com.ntduc.baseproject.data.dto.base

open class BaseImage(
    id: Long? = null,
    title: String? = null,
    displayName: String? = null,
    mimeType: String? = null,
    size: Long? = null,
    dateAdded: Long? = null,
    dateModified: Long? = null,
    data: String? = null,
    var height: Long? = null,
    var width: Long? = null
) : BaseFile(id, title, displayName, mimeType, size, dateAdded, dateModified, data)
