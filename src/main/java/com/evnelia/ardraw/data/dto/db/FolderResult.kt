/*
 * Pairs a date string with the media results grouped under it.
 */
package com.evnelia.ardraw.data.dto.db

class FolderResult(val date:String, val items: List<MediaResult>)
