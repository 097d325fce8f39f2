// Stand-in for the outside base-project library's file record (com.ntduc.baseproject):
// one row of a file or MediaStore listing, as utils/FileUtils.kt builds it with named arguments.
package com.ntduc.baseproject.data.dto.base

/**
 * A file's listing fields. Every field is nullable because MediaStore columns may be empty; times
 * are in milliseconds.
 */
open class BaseFile(
    var id: Long? = null,
    var title: String? = null,
    var displayName: String? = null,
    var mimeType: String? = null,
    var size: Long? = null,
    var dateAdded: Long? = null,
    var dateModified: Long? = null,
    var data: String? = null
)
