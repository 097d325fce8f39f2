/*
 * Extension functions that handle files on shared storage. They open or share a file through a
 * FileProvider URI and a chooser, read an asset as text, look up a display name, and rename, copy,
 * move or delete files, handing changed paths to the media scanner afterwards. The copy and move
 * helpers recurse through directories by calling themselves on each child and report success as a
 * Boolean. The rename helper returns the new File or null. The listing functions either walk the
 * directory tree with an explicit stack or query a MediaStore collection with LIKE filters on the
 * data path, and map each cursor row into a BaseFile, BaseAudio, BaseImage or BaseVideo with dates
 * scaled from seconds to milliseconds.
 */
package com.evnelia.ardraw.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.ntduc.baseproject.data.dto.base.BaseAudio
import com.ntduc.baseproject.data.dto.base.BaseFile
import com.ntduc.baseproject.data.dto.base.BaseImage
import com.ntduc.baseproject.data.dto.base.BaseVideo
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.Stack

/**
 * Shows the file in an app the user picks from an ACTION_VIEW chooser, and returns quietly when
 * the file is missing. The file must lie under a path that the FileProvider for authority is set
 * up to serve, or getUriForFile throws IllegalArgumentException.
 */
fun File.open(context: Context, authority: String) {
    if (!this.exists()) return

    val uri = FileProvider.getUriForFile(context, authority, this)
    val photoIntent = Intent(Intent.ACTION_VIEW)
    val title = this.name
    // The MIME type comes only from the extension, so a file whose extension is empty or unknown
    // gets a null type here.
    photoIntent.setDataAndType(uri, this.mimeType())
    photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // The chooser title is the bare file name, e.g. photo.png, not its path.
    val chooser = Intent.createChooser(photoIntent, title)

    // we have to grant this permission manually for all intent handlers which resolved to use for this operation
    val resInfoList =
        context.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
    // Each resolved package gets both read and write grants on the URI, which is wider than the
    // read-only flag set on the intent itself.
    for (resolveInfo in resInfoList) {
        val packageName = resolveInfo.activityInfo.packageName
        context.grantUriPermission(
            packageName, uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }
    context.startActivity(chooser)
}

/**
 * The lookup uses File.extension, the text after the last dot. A name with no dot, such as README,
 * gives an empty extension, and an extension the platform map does not know gives null.
 */
fun File.mimeType(): String? {
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(this.extension)
}

/**
 * Reads the whole asset into one byte array sized by available() and decodes it with the platform
 * default charset. An IOException, such as a missing asset, is printed and turned into null.
 */
fun Context.getJsonFromAssets(fileName: String): String? {
    val jsonString: String
    try {
        val stream = this.assets.open(fileName)
        val bytes = ByteArray(stream.available())
        stream.read(bytes)
        stream.close()
        jsonString = String(bytes, Charset.defaultCharset())
    } catch (ioException: IOException) {
        ioException.printStackTrace()
        return null
    }
    return jsonString
}

/**
 * Returns "" when the resolver gives back no cursor, no row or no name, so callers must treat ""
 * as "unknown name".
 */
fun ContentResolver.getFileName(fileUri: Uri): String {
    var name = ""
    // A null projection asks the provider for all of its columns, and DISPLAY_NAME is then found
    // by name.
    val returnCursor = this.query(fileUri, null, null, null, null)
    if (returnCursor != null) {
        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // getColumnIndex gives -1 when the provider has no DISPLAY_NAME column, and moveToFirst is
        // false for an empty cursor. Either case keeps name as the empty string.
        if (nameIndex >= 0 && returnCursor.moveToFirst()) name = returnCursor.getString(nameIndex)
        returnCursor.close()
    }
    return name
}

/**
 * Renames within the same parent folder and keeps the old extension for files: /a/b/cat.png
 * renamed to dog becomes /a/b/dog.png. A directory or a file without an extension takes newName
 * exactly. Returns null when the target already exists, when the platform rename reports false, or
 * on any exception.
 */
fun File.renameTo(context: Context, newName: String): File? {
    try {
        // When parentFile is null, e.g. for File("x.txt"), the prefix is empty and the target
        // becomes /dog.txt at the root.
        val file = File(
            if (this.isDirectory || this.extension.isEmpty()) "${this.parentFile?.path ?: ""}/$newName"
            else "${this.parentFile?.path ?: ""}/$newName.${this.extension}"
        )
        if (file.exists()) return null
        // This resolves to java.io.File.renameTo(File), not to this extension, because member
        // functions win over extensions with the same name.
        if (this.renameTo(file)) {
            // Both the old and the new path are passed so the media scanner hears about each of
            // them.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(this.path, file.path),
                null,
                null
            )
            return file
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Copies this file or directory into dest, which must be an existing directory. The copy keeps
 * this.name, so copying /s/a.png into /d gives /d/a.png. Returns false when the source is missing
 * or dest is not a directory. Passing the Context first is what makes a call resolve here rather
 * than to the standard library File.copyTo.
 */
fun File.copyTo(
    context: Context,
    dest: File,
    overwrite: Boolean = false,
    bufferSize: Int = DEFAULT_BUFFER_SIZE
): Boolean {
    if (this.exists() && dest.isDirectory) {
        val toPath = "${dest.path}/${this.name}"
        // A directory is copied only when dest has no directory of the same name yet. If one
        // exists, the call returns false without copying anything, whatever overwrite says.
        if (this.isDirectory) {
            var isSuccessful = true
            val dt = File(toPath)
            if (!dt.exists()) {
                dt.mkdirs()

                // listFiles gives null when the path cannot be read as a directory. In that case
                // the freshly made empty target directory stays behind.
                if (this.listFiles() == null) return false
                // Each child recurses into this extension with the new directory as dest. A
                // failing child clears isSuccessful, but the loop keeps copying the remaining
                // children.
                this.listFiles()!!
                    .forEach {
                        if (!it.copyTo(
                                context,
                                dt,
                                overwrite,
                                bufferSize
                            )
                        ) isSuccessful = false
                    }
            } else return false
            // Directory copies return here, so the scan below runs only for single files. The
            // files inside a directory were already scanned by their own recursive calls.
            return isSuccessful
        } else {
            try {
                // With no Context this is the standard library File.copyTo. It throws
                // FileAlreadyExistsException when the target exists and overwrite is false, and
                // the catch turns that into false.
                this.copyTo(File(toPath), overwrite, bufferSize)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        MediaScannerConnection.scanFile(
            context,
            arrayOf(toPath),
            null,
            null
        )

        return true
    }
    return false
}

/**
 * Moves by copying and then deleting, with the same rules as the copyTo extension. dest must be an
 * existing directory, and a directory of the same name already there makes the call return false.
 */
fun File.moveTo(
    context: Context,
    dest: File,
    overwrite: Boolean = false,
    bufferSize: Int = DEFAULT_BUFFER_SIZE
): Boolean {
    if (this.exists() && dest.isDirectory) {
        var isSuccessful = true
        val toPath = "${dest.path}/${this.name}"
        if (this.isDirectory) {
            val dt = File(toPath)
            if (!dt.exists()) {
                dt.mkdirs()
                if (this.listFiles() == null) return false
                this.listFiles()!!
                    .forEach {
                        // Each child moves recursively into the new directory. A failure is
                        // recorded in isSuccessful while the other children still move.
                        if (!it.moveTo(
                                context,
                                dt,
                                overwrite,
                                bufferSize
                            )
                        ) isSuccessful = false
                    }
            } else return false
            // This is the plain java.io.File.delete, which removes only an empty directory. If a
            // child failed to move and stayed behind, the source directory stays too, and its
            // Boolean is not checked.
            this.delete()
            return isSuccessful
        } else {
            try {
                // The source is deleted only after copyTo returned without throwing, so a failed
                // copy leaves the original in place.
                this.copyTo(File(toPath), overwrite, bufferSize)
                this.delete()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        // Both paths are scanned so the media scanner sees the old location and the new one.
        // Directory moves returned earlier and skip this step.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(this.path, toPath),
            null,
            null
        )
        return isSuccessful
    }
    return false
}

/**
 * deleteRecursively reports partial failure as a false return rather than an exception. That value
 * is not checked, so this returns true unless something throws, and the scan of this.path runs in
 * every case that does not throw.
 */
fun File.delete(context: Context): Boolean {
    try {
        this.deleteRecursively()
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
    MediaScannerConnection.scanFile(
        context,
        arrayOf(this.path),
        null,
        null
    )
    return true
}

/**
 * Follows the same flow as open, but puts the content URI into EXTRA_STREAM of an ACTION_SEND
 * intent, so the chooser lists apps that receive a shared file.
 */
fun File.share(context: Context, authority: String) {
    if (!this.exists()) return

    val uri = FileProvider.getUriForFile(context, authority, this)
    val photoIntent = Intent(Intent.ACTION_SEND)
    val title = this.name
    // When the extension is unknown, mimeType() gives null and the intent carries no MIME type.
    photoIntent.type = this.mimeType()
    photoIntent.putExtra(Intent.EXTRA_STREAM, uri)
    photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val chooser = Intent.createChooser(photoIntent, title)

    // we have to grant this permission manually for all intent handlers which resolved to use for this operation
    val resInfoList =
        context.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
    for (resolveInfo in resInfoList) {
        val packageName = resolveInfo.activityInfo.packageName
        context.grantUriPermission(
            packageName, uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }
    context.startActivity(chooser)
}

/**
 * Walks the tree under directoryPath depth-first with an explicit Stack, so deep folder trees do
 * not deepen the call stack. A file matches only when its File.extension equals an entry in types
 * exactly: with types [png], a.png is kept and a.PNG is not.
 */
fun getFilesBySequentially(
    directoryPath: String = Environment.getExternalStorageDirectory().path,
    types: List<String> = FileType.ALL.toList()
): MutableList<BaseFile> {
    val files = mutableListOf<BaseFile>()
    // The walk starts from the root directory alone. If directoryPath is not a readable directory,
    // listFiles gives null and the result is empty.
    val stack = Stack<File>().apply { push(File(directoryPath)) }

    while (stack.isNotEmpty()) {
        // pop takes the most recently pushed directory, so the last subdirectory found is walked
        // before the ones found earlier.
        val currentDir = stack.pop()
        val listFiles = currentDir.listFiles()

        if (listFiles != null) {
            for (file in listFiles) {
                // On a Stack, add appends to the end of the underlying Vector, the same place push
                // uses, so pop returns this directory next.
                if (file.isDirectory) stack.add(file)
                else {
                    if (types.contains(file.extension)) files.add(
                        BaseFile(
                            id = 0,
                            title = file.nameWithoutExtension,
                            displayName = file.name,
                            mimeType = file.mimeType(),
                            size = file.length(),
                            dateAdded = file.lastModified(),
                            dateModified = file.lastModified(),
                            data = file.path
                        )
                    )
                }
            }
        }
    }

    return files
}

/**
 * Lists files whose data path ends with one of the extensions, read from the MediaStore files
 * collection of the external volume. Results are sorted by path and hold whatever the media index
 * contains, which may differ from what a disk walk such as getFilesBySequentially would find.
 */
fun Context.getFiles(
    directoryPath: String = "",
    types: List<String> = FileType.ALL.toList()
): MutableList<BaseFile> {
    val baseFiles = mutableListOf<BaseFile>()

    val volumeUri = MediaStore.Files.getContentUri("external")
    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,               // 0:Long
        MediaStore.Files.FileColumns.TITLE,             // 1:String
        MediaStore.Files.FileColumns.DISPLAY_NAME,      // 2:String
        MediaStore.Files.FileColumns.MIME_TYPE,         // 3:String
        MediaStore.Files.FileColumns.SIZE,              // 4:Long
        MediaStore.Files.FileColumns.DATE_ADDED,        // 5:Long
        MediaStore.Files.FileColumns.DATE_MODIFIED,     // 6:Long
        MediaStore.Files.FileColumns.DATA               // 7:String
    )
    var selection = ""
    val selectionArgs = mutableListOf<String>()
    // Each extension adds one OR-ed LIKE clause with a bound argument. With directoryPath
    // /sdcard/Draw and types [png, jpg], the selection is DATA LIKE ? OR DATA LIKE ?, and the
    // arguments are /sdcard/Draw/%.png and /sdcard/Draw/%.jpg. Because % also spans slashes, files
    // in subfolders match too. With the default empty directoryPath, a pattern such as /%.png
    // matches any absolute path. With an empty types list, the selection stays empty and no
    // arguments are passed.
    for (i in types.indices) {
        selection = if (i == 0) {
            "${MediaStore.Files.FileColumns.DATA} LIKE ?"
        } else {
            "$selection OR ${MediaStore.Files.FileColumns.DATA} LIKE ?"
        }
        selectionArgs += "$directoryPath/%.${types[i]}"
    }
    val sortOrder = "${MediaStore.Files.FileColumns.DATA} ASC"
    this.contentResolver.query(
        volumeUri,
        projection,
        selection,
        selectionArgs.toTypedArray(),
        sortOrder
    )?.use { cursor ->
        val idColumn =
            cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
        val titleColumn =
            cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
        val displayNameColumn =
            cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
        val mimeTypeColumn =
            cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
        val sizeColumn = cursor.getColumnIndex(
            MediaStore.Files.FileColumns.SIZE
        )
        val dateAddedColumn =
            cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
        val dateModifiedColumn =
            cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
        val dataColumn =
            cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
        while (cursor.moveToNext()) {
            baseFiles += BaseFile(
                id = cursor.getLong(idColumn),
                title = cursor.getString(titleColumn),
                displayName = cursor.getString(displayNameColumn),
                mimeType = cursor.getString(mimeTypeColumn),
                size = cursor.getLong(sizeColumn),
                dateAdded = cursor.getLong(dateAddedColumn) * 1000L,
                dateModified = cursor.getLong(dateModifiedColumn) * 1000L,
                data = cursor.getString(dataColumn)
            )
        }
    }

    return baseFiles
}

/**
 * Runs the same path and extension query as getFiles against the audio collection, and adds album,
 * artist and duration for each row.
 */
fun Context.getAudios(
    directoryPath: String = "",
    types: List<String> = FileType.AUDIO.toList()
): MutableList<BaseAudio> {
    val baseAudios = mutableListOf<BaseAudio>()

    val volumeUri =
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Audio.Media._ID,             // 0:Long
        MediaStore.Audio.Media.TITLE,           // 1:String
        MediaStore.Audio.Media.DISPLAY_NAME,    // 2:String
        MediaStore.Audio.Media.MIME_TYPE,       // 3:String
        MediaStore.Audio.Media.SIZE,            // 4:Long
        MediaStore.Audio.Media.DATE_ADDED,      // 5:Long
        MediaStore.Audio.Media.DATE_MODIFIED,   // 6:Long
        MediaStore.Audio.Media.DATA,            // 7:String
        MediaStore.Audio.Media.ALBUM,           // 8:String
        MediaStore.Audio.Media.ARTIST,          // 9:String
        MediaStore.Audio.Media.DURATION,        // 10:Long
    )
    var selection = ""
    val selectionArgs = mutableListOf<String>()
    // The filter names its column through MediaStore.Files.FileColumns.DATA. That is the same path
    // column the audio projection reads as MediaStore.Audio.Media.DATA.
    for (i in types.indices) {
        selection = if (i == 0) {
            "${MediaStore.Files.FileColumns.DATA} LIKE ?"
        } else {
            "$selection OR ${MediaStore.Files.FileColumns.DATA} LIKE ?"
        }
        selectionArgs += "$directoryPath/%.${types[i]}"
    }
    val sortOrder = "${MediaStore.Files.FileColumns.DATA} ASC"
    this.contentResolver.query(
        volumeUri,
        projection,
        selection,
        selectionArgs.toTypedArray(),
        sortOrder
    )?.use { cursor ->
        val idColumn =
            cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID)
        val titleColumn =
            cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE)
        val displayNameColumn =
            cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME)
        val mimeTypeColumn =
            cursor.getColumnIndex(MediaStore.Audio.AudioColumns.MIME_TYPE)
        val sizeColumn = cursor.getColumnIndex(
            MediaStore.Audio.AudioColumns.SIZE
        )
        val dateAddedColumn =
            cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_ADDED)
        val dateModifiedColumn =
            cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED)
        val dataColumn =
            cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA)
        val albumColumn =
            cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM)
        val artistColumn =
            cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST)
        val durationColumn =
            cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION)

        while (cursor.moveToNext()) {
            baseAudios += BaseAudio(
                id = cursor.getLong(idColumn),
                title = cursor.getString(titleColumn),
                displayName = cursor.getString(displayNameColumn),
                mimeType = cursor.getString(mimeTypeColumn),
                size = cursor.getLong(sizeColumn),
                dateAdded = cursor.getLong(dateAddedColumn) * 1000L,
                dateModified = cursor.getLong(dateModifiedColumn) * 1000L,
                data = cursor.getString(dataColumn),
                album = cursor.getString(albumColumn),
                artist = cursor.getString(artistColumn),
                duration = cursor.getLong(durationColumn)
            )
        }
    }

    return baseAudios
}

/**
 * Lists images whose path ends with one of the extensions, newest first by DATE_ADDED. Unlike
 * getFiles, there is no directory filter, and each extension is written straight into the SQL text
 * instead of a bound argument.
 */
fun Context.getImages(types: MutableList<String> = FileType.IMAGE.toMutableList()): MutableList<BaseImage> {
    val baseImages = mutableListOf<BaseImage>()

    // From API 29 the primary external volume is named explicitly. Older releases use the single
    // external images URI.
    val volumeUri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Images.Media._ID,            // 0:Long
        MediaStore.Images.Media.TITLE,          // 1:String
        MediaStore.Images.Media.DISPLAY_NAME,   // 2:String
        MediaStore.Images.Media.MIME_TYPE,      // 3:String
        MediaStore.Images.Media.SIZE,           // 4:Long
        MediaStore.Images.Media.DATE_ADDED,     // 5:Long
        MediaStore.Images.Media.DATE_MODIFIED,  // 6:Long
        MediaStore.Images.Media.DATA,           // 7:String
        MediaStore.Images.Media.HEIGHT,         // 8:Long
        MediaStore.Images.Media.WIDTH,          // 9:Long
    )

    var selection = ""
    for (i in types.indices) {
        // With types [png, jpg], the selection reads DATA LIKE '%.png' OR DATA LIKE '%.jpg'. The
        // leading % with no directory prefix lets a match come from any folder.
        selection = if (i == 0) "${MediaStore.Files.FileColumns.DATA} LIKE '%.${types[i]}'"
        else "$selection OR ${MediaStore.Files.FileColumns.DATA} LIKE '%.${types[i]}'"
    }
    val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

    this.contentResolver.query(
        volumeUri,
        projection,
        selection,
        null,
        sortOrder
    )?.use { cursor ->
        val idColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
        val titleColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.TITLE)
        val displayNameColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
        val mimeTypeColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE)
        val sizeColumn = cursor.getColumnIndex(
            MediaStore.Images.ImageColumns.SIZE
        )
        val dateAddedColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)
        val dateModifiedColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)
        val dataColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        val heightColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT)
        val widthColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH)

        while (cursor.moveToNext()) {
            baseImages += BaseImage(
                id = cursor.getLong(idColumn),
                title = cursor.getString(titleColumn),
                displayName = cursor.getString(displayNameColumn),
                mimeType = cursor.getString(mimeTypeColumn),
                size = cursor.getLong(sizeColumn),
                dateAdded = cursor.getLong(dateAddedColumn) * 1000L,
                dateModified = cursor.getLong(dateModifiedColumn) * 1000L,
                data = cursor.getString(dataColumn),
                height = cursor.getLong(heightColumn),
                width = cursor.getLong(widthColumn),
            )
        }
    }

    return baseImages
}


/**
 * Like getImages, but keeps only rows that MediaStore marks as favourite. It returns an empty list
 * when the provider does not expose the favourite column.
 */
fun Context.getFavoriteImages(types: MutableList<String> = FileType.IMAGE.toMutableList()): List<BaseImage> {
    val baseImages = mutableListOf<BaseImage>()

    val volumeUri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    val projection = arrayOf(
        MediaStore.Images.Media._ID,            // 0:Long
        MediaStore.Images.Media.TITLE,          // 1:String
        MediaStore.Images.Media.DISPLAY_NAME,   // 2:String
        MediaStore.Images.Media.MIME_TYPE,      // 3:String
        MediaStore.Images.Media.SIZE,           // 4:Long
        MediaStore.Images.Media.DATE_ADDED,     // 5:Long
        MediaStore.Images.Media.DATE_MODIFIED,  // 6:Long
        MediaStore.Images.Media.DATA,           // 7:String
        MediaStore.Images.Media.HEIGHT,         // 8:Long
        MediaStore.Images.Media.WIDTH,          // 9:Long
    )

    // Build the selection string with image types
    val selectionBuilder = StringBuilder()
    for (i in types.indices) {
        if (i > 0) {
            selectionBuilder.append(" OR ")
        }
        selectionBuilder.append("${MediaStore.Files.FileColumns.DATA} LIKE '%.${types[i]}'")
    }
    // The parentheses make the favourite test apply to every extension clause. For example,
    // IS_FAVORITE = 1 AND (DATA LIKE '%.png' OR DATA LIKE '%.jpg') keeps AND from binding only to
    // the first LIKE.
    val selection = "${MediaStore.Images.Media.IS_FAVORITE} = 1 AND ($selectionBuilder)"

    // Check if the IS_FAVORITE column exists
    val cursor: Cursor? = this.contentResolver.query(volumeUri, null, null, null, null)
    val columns = cursor?.columnNames
    cursor?.close()
    // Comparing with != true treats a null cursor and a missing column alike, as unsupported.
    if (columns?.contains(MediaStore.Images.Media.IS_FAVORITE) != true) {
        Log.d("AR-DRAW", "IS_FAVORITE not supported on this device")
        return emptyList()
    }

    val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

    this.contentResolver.query(
        volumeUri,
        projection,
        selection,
        null,
        sortOrder
    )?.use { cursor ->
        val idColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
        val titleColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.TITLE)
        val displayNameColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
        val mimeTypeColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE)
        val sizeColumn = cursor.getColumnIndex(
            MediaStore.Images.ImageColumns.SIZE
        )
        val dateAddedColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)
        val dateModifiedColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)
        val dataColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        val heightColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT)
        val widthColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH)

        while (cursor.moveToNext()) {
            baseImages += BaseImage(
                id = cursor.getLong(idColumn),
                title = cursor.getString(titleColumn),
                displayName = cursor.getString(displayNameColumn),
                mimeType = cursor.getString(mimeTypeColumn),
                size = cursor.getLong(sizeColumn),
                dateAdded = cursor.getLong(dateAddedColumn) * 1000L,
                dateModified = cursor.getLong(dateModifiedColumn) * 1000L,
                data = cursor.getString(dataColumn),
                height = cursor.getLong(heightColumn),
                width = cursor.getLong(widthColumn),
            )
        }
    }

    return baseImages
}


/**
 * Runs the same path and extension query as getFiles against the video collection. It adds
 * dimensions, album, artist, duration, bucket id and name, and the resolution as text.
 */
fun Context.getVideos(
    directoryPath: String = "",
    types: List<String> = FileType.VIDEO.toList()
): MutableList<BaseVideo> {
    val baseVideos = mutableListOf<BaseVideo>()

    val volumeUri =
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Video.Media._ID,                     // 0:Long
        MediaStore.Video.Media.TITLE,                   // 1:String
        MediaStore.Video.Media.DISPLAY_NAME,            // 2:String
        MediaStore.Video.Media.MIME_TYPE,               // 3:String
        MediaStore.Video.Media.SIZE,                    // 4:Long
        MediaStore.Video.Media.DATE_ADDED,              // 5:Long
        MediaStore.Video.Media.DATE_MODIFIED,           // 6:Long
        MediaStore.Video.Media.DATA,                    // 7:String
        MediaStore.Video.Media.HEIGHT,                  // 8:Long
        MediaStore.Video.Media.WIDTH,                   // 9:Long
        MediaStore.Video.Media.ALBUM,                   // 10:String
        MediaStore.Video.Media.ARTIST,                  // 11:String
        MediaStore.Video.Media.DURATION,                // 12:Long
        MediaStore.Video.Media.BUCKET_ID,               // 13:Long
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,     // 14:String
        MediaStore.Video.Media.RESOLUTION               // 15:String
    )
    var selection = ""
    val selectionArgs = mutableListOf<String>()
    for (i in types.indices) {
        selection = if (i == 0) {
            "${MediaStore.Files.FileColumns.DATA} LIKE ?"
        } else {
            "$selection OR ${MediaStore.Files.FileColumns.DATA} LIKE ?"
        }
        selectionArgs += "$directoryPath/%.${types[i]}"
    }
    // Sorts by the video collection's own DATA constant. This is the same path column the
    // selection filters on.
    val sortOrder = "${MediaStore.Video.Media.DATA} ASC"
    this.contentResolver.query(
        volumeUri,
        projection,
        selection,
        selectionArgs.toTypedArray(),
        sortOrder
    )?.use { cursor ->
        val idColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID)
        val titleColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.TITLE)
        val displayNameColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME)
        val mimeTypeColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.MIME_TYPE)
        val sizeColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)
        val dateAddedColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED)
        val dateModifiedColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED)
        val dataColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)
        val heightColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT)
        val widthColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH)
        val albumColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.ALBUM)
        val artistColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.ARTIST)
        val durationColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
        val bucketIdColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID)
        val bucketDisplayNameColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME)
        val resolutionColumn =
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.RESOLUTION)


        while (cursor.moveToNext()) {
            baseVideos += BaseVideo(
                id = cursor.getLong(idColumn),
                title = cursor.getString(titleColumn),
                displayName = cursor.getString(displayNameColumn),
                mimeType = cursor.getString(mimeTypeColumn),
                size = cursor.getLong(sizeColumn),
                dateAdded = cursor.getLong(dateAddedColumn) * 1000L,
                dateModified = cursor.getLong(dateModifiedColumn) * 1000L,
                data = cursor.getString(dataColumn),
                height = cursor.getLong(heightColumn),
                width = cursor.getLong(widthColumn),
                album = cursor.getString(albumColumn),
                artist = cursor.getString(artistColumn),
                duration = cursor.getLong(durationColumn),
                bucketId = cursor.getLong(bucketIdColumn),
                bucketDisplayName = cursor.getString(bucketDisplayNameColumn),
                resolution = cursor.getString(resolutionColumn),
            )
        }
    }
    return baseVideos
}

/**
 * Lists every row of the images collection with no selection, newest first. Each row gets the same
 * fields and millisecond dates as in getImages.
 */
fun Context.getAllImages(): List<BaseImage> {
    val baseImages = mutableListOf<BaseImage>()

    val volumeUri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Images.Media._ID,            // 0:Long
        MediaStore.Images.Media.TITLE,          // 1:String
        MediaStore.Images.Media.DISPLAY_NAME,   // 2:String
        MediaStore.Images.Media.MIME_TYPE,      // 3:String
        MediaStore.Images.Media.SIZE,           // 4:Long
        MediaStore.Images.Media.DATE_ADDED,     // 5:Long
        MediaStore.Images.Media.DATE_MODIFIED,  // 6:Long
        MediaStore.Images.Media.DATA,           // 7:String
        MediaStore.Images.Media.HEIGHT,         // 8:Long
        MediaStore.Images.Media.WIDTH,          // 9:Long
    )

    val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

    // A null selection and null arguments mean no filter, so the extension list used by the other
    // image queries plays no part here.
    this.contentResolver.query(
        volumeUri,
        projection,
        null,
        null,
        sortOrder
    )?.use { cursor ->
        val idColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
        val titleColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.TITLE)
        val displayNameColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
        val mimeTypeColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE)
        val sizeColumn = cursor.getColumnIndex(
            MediaStore.Images.ImageColumns.SIZE
        )
        val dateAddedColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)
        val dateModifiedColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)
        val dataColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        val heightColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT)
        val widthColumn =
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH)

        while (cursor.moveToNext()) {
            baseImages += BaseImage(
                id = cursor.getLong(idColumn),
                title = cursor.getString(titleColumn),
                displayName = cursor.getString(displayNameColumn),
                mimeType = cursor.getString(mimeTypeColumn),
                size = cursor.getLong(sizeColumn),
                dateAdded = cursor.getLong(dateAddedColumn) * 1000L,
                dateModified = cursor.getLong(dateModifiedColumn) * 1000L,
                data = cursor.getString(dataColumn),
                height = cursor.getLong(heightColumn),
                width = cursor.getLong(widthColumn),
            )
        }
    }

    return baseImages
}
