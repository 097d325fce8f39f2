package com.evnelia.pranksound.data.dto.localardraw

data class MyFolderImage(
    var folder: MyFile = MyFile(),
    var list: ArrayList<MyImage> = arrayListOf()
) {
    // Folders are considered equal when their titles match
    override fun equals(other: Any?): Boolean {
        // Two folders whose titles are both null compare equal, and their image lists are ignored.
        return folder.title == (other as MyFolderImage).folder.title
    }

    override fun hashCode(): Int = folder.title.hashCode()
}
