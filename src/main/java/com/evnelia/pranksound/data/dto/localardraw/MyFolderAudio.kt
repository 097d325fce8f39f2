/*
 * Groups MyAudio items under a MyFile folder with an isShowList flag, where equality rests only on
 * the folder title.
 */
package com.evnelia.pranksound.data.dto.localardraw

data class MyFolderAudio(
    var folder: MyFile = MyFile(),
    var isShowList: Boolean = false,
    var list: ArrayList<MyAudio> = arrayListOf()
) {
    // Folders are considered equal when their titles match
    override fun equals(other: Any?): Boolean {
        return folder.title == (other as MyFolderAudio).folder.title
    }

    /**
     * Hashes only the title, matching equals, and a null title gives 0 through Kotlin's nullable
     * hashCode.
     */
    override fun hashCode(): Int = folder.title.hashCode()
}
