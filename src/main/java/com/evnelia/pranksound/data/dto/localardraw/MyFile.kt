/*
 * File metadata held as nullable, mutable fields that all default to null, in an open class.
 */
package com.evnelia.pranksound.data.dto.localardraw

open class MyFile(
    var title: String? = null,
    var displayName: String? = null, 
    var mimeType: String? = null,
    var size: Long? = null,
    var dateAdded: Long? = null,
    var dateModified: Long? = null,
    var data: String? = null
)
