/*
 * Tests the image picker, the day grouping behind it, the capture screen, and a refused camera
 * permission, each on a `HomeActivity` built for that test instance. Device pictures come from
 * `MediaProvider`, an in-memory SQLite table registered under the "media" authority, which
 * `addPicture` fills with real PNG files. The picker's Favorite and All counts and its day folders
 * are checked before an image is previewed and sent to the sketch screen. `filterRecentPhoto` is
 * also checked directly: days keep the order of first appearance and photos keep input order. A
 * captured photo is stored and opened on the sketch screen. A denied permission after a rotation
 * closes the capture screen with a toast.
 */
package com.evnelia.ardraw.ui

import com.evnelia.ardraw.idleUntil
import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Images.Media
import android.provider.MediaStore.VOLUME_EXTERNAL_PRIMARY
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.local.filterRecentPhoto
import com.evnelia.ardraw.db.AppDatabase
import com.evnelia.ardraw.ui.component.capture.CaptureFragment
import com.evnelia.ardraw.ui.component.chooseimage.ChooseImageFragment
import com.evnelia.ardraw.ui.component.chooseimage.ChooseImageViewHolder
import com.evnelia.ardraw.ui.component.chooseimage.EnlargeFragment
import com.evnelia.ardraw.ui.component.chooseimage.FolderViewHolder
import com.evnelia.ardraw.ui.component.dialog.CameraPermissionDialog
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.sketch.SketchFragment
import com.evnelia.ardraw.ui.component.sketch.SketchInput
import com.evnelia.ardraw.ui.component.sketch.SketchViewModel
import com.evnelia.ardraw.ui.widget.CameraGLView
import com.evnelia.pranksound.data.dto.localardraw.MyFile
import com.evnelia.pranksound.data.dto.localardraw.MyImage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickImageTest {
    /** The device's media store: one images table that answers the app's queries as SQL. */
    class MediaProvider : ContentProvider() {
        /**
         * `create(null)` gives an in-memory database. The columns carry no types, which SQLite
         * allows, and are named after the MediaStore columns that `addPicture` fills.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, title, _display_name, mime_type, _size, date_added, date_modified, _data, height, width, is_favorite)")
        }
        override fun onCreate() = true
        /**
         * The URI is ignored, so every media URI reads the one table. Projection, selection,
         * arguments and sort order go straight to SQL.
         */
        override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, sort: String?) =
            db.query("images", columns, where, args, null, null, sort)
        /**
         * The new row's id is appended to the URI, as a media store insert returns it.
         */
        override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("images", null, values))
        override fun getType(uri: Uri) = "image/*"
        /**
         * Update and delete change nothing and report zero rows.
         */
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built as a field, so JUnit's new test instance per test gives each test a fresh activity.
     */
    private val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
    /**
     * A getter, because after `recreate` the controller returns the new activity.
     */
    private val home get() = homeController.get()
    /**
     * Rounded down to a whole second (for example 12 345 ms becomes 12 000 ms), so dividing by
     * 1000 for the store and multiplying back gives the same time.
     */
    private val now = Calendar.getInstance().timeInMillis / 1000 * 1000
    /**
     * Three days before `now`, in milliseconds.
     */
    private val earlier = now - 3 * 24 * 3600_000L
    private fun top() = home.supportFragmentManager.findFragmentById(R.id.fragmentContainerViewFull)
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A real picture file, dated [time] on disk and in the media store. */
    private fun addPicture(name: String, time: Long, favorite: Int = 0): String {
        val file = File(app.cacheDir, name)
        // An 8×8 PNG, so the file decodes as a real image.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.setLastModified(time)
        app.contentResolver.insert(Media.getContentUri(VOLUME_EXTERNAL_PRIMARY), ContentValues().apply {
            put(Media.TITLE, name); put(Media.DISPLAY_NAME, name); put(Media.MIME_TYPE, "image/png"); put(Media.SIZE, file.length())
            // The media store holds dates in seconds, hence `time / 1000`.
            put(Media.DATE_ADDED, time / 1000); put(Media.DATE_MODIFIED, time / 1000); put(Media.DATA, file.path)
            put(Media.HEIGHT, 8); put(Media.WIDTH, 8); put(Media.IS_FAVORITE, favorite)
        })
        return file.path
    }

    @Test
    fun picksADeviceImageFromDayFoldersAndOpensItOnTheSketchScreen() {
        // "media" is the MediaStore authority, so the app's `Media` URIs reach this provider.
        Robolectric.buildContentProvider(MediaProvider::class.java).create("media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Two pictures today (a.png newest, then b.png one second older and the only favourite)
        // and three from three days ago, each one second apart.
        val newest = addPicture("a.png", now)
        addPicture("b.png", now - 1000, favorite = 1)
        repeat(3) { addPicture("old$it.png", earlier - it * 1000) }

        home.findViewById<View>(R.id.clUpload).performClick()
        idle(100)
        val choose = (top() as ChooseImageFragment).binding
        choose.tvFavorite.performClick()
        idleUntil { choose.tvFavorite.text == "Favorite 1" }
        choose.tvAll.performClick()
        // All five pictures fall into two day folders.
        idleUntil { choose.tvAll.text == "All 5" && choose.rcvFolderImage.childCount == 2 }
        val folders = (0..1).map { (choose.rcvFolderImage.findViewHolderForAdapterPosition(it) as ChooseImageViewHolder).binding }
        // Today's folder is labelled "Today"; the older one shows its date as "MMM dd yyyy".
        assertEquals(listOf("Today", SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH).format(earlier)), folders.map { it.tvDate.text.toString() })
        assertEquals(listOf(2, 3), folders.map { it.rcvImage.adapter!!.itemCount })

        // With nothing selected, Done only shows a toast.
        choose.tvDone.performClick()
        assertEquals(app.getString(R.string.please_select_image), ShadowToast.getTextOfLatestToast())
        // Cell 0 of Today is expected to be a.png, as the check against `newest` at the end
        // confirms.
        val cell = (folders[0].rcvImage.findViewHolderForAdapterPosition(0) as FolderViewHolder).binding
        // The row tap selects the picture; the preview tap opens it enlarged.
        cell.root.performClick()
        cell.ivPreview.performClick()
        idle(100)
        val enlarge = (top() as EnlargeFragment).binding
        // The enlarged view is ready once its image decodes into a bitmap.
        idleUntil { enlarge.ivMyImage.drawable is BitmapDrawable }
        enlarge.ivBack.performClick()
        Thread.sleep(1000) // Done ignores a second tap within 1 s of wall-clock time.
        choose.tvDone.performClick()
        idle(100)
        assertTrue(top() is SketchFragment)
        assertEquals(SketchInput.FromDevice(newest), ViewModelProvider(home)[SketchViewModel::class.java].sketchInput.value)
    }

    @Test
    fun groupsPhotosByDayInTheOrderEachDayFirstAppears() {
        // Photos are dated today, three days back, and today again. Files hold just "p", because
        // only their dates matter to the grouping.
        val photos = listOf(now, earlier, now - 1000).mapIndexed { i, time ->
            val file = File(app.cacheDir, "p$i.png").apply { writeText("p"); setLastModified(time) }
            MyImage(MyFile(dateModified = time, data = file.path))
        }
        val folders = photos.filterRecentPhoto()
        assertEquals(listOf("Today", SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH).format(earlier)), folders.map { it.folder.title })
        // Today's folder comes first, holding photos 0 and 2 in input order; the older day holds
        // photo 1.
        assertEquals(listOf(listOf(photos[0], photos[2]), listOf(photos[1])), folders.map { it.list })
    }

    @Test
    fun takesAPhotoStoresItAndOpensItOnTheSketchScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The fragment is added straight to the full-screen container.
        home.navigateAddFragment(CaptureFragment(), R.id.fragmentContainerViewFull) // as an image cell's camera button
        idle(100)
        val capture = (top() as CaptureFragment).binding
        // With CAMERA granted, the preview is a `CameraGLView`.
        assertTrue(capture.previewView.getChildAt(0) is CameraGLView)
        // A flash tap while the switch back to the rear lens reopens the camera is ignored.
        capture.ivLens.performClick()
        idle(100)
        // There is no idle after the second lens tap, so the flash tap lands while the rear lens
        // is reopening.
        capture.ivLens.performClick()
        // Flash stays enabled, so it is the screen's own handling that must drop the tap.
        assertTrue(capture.ivFlash.isEnabled)
        capture.ivFlash.performClick()
        idle(100)
        assertTrue(capture.previewView.getChildAt(0) is CameraGLView)
        capture.ivCapture.performClick()
        // Done appears once the photo is taken and shown.
        idleUntil { capture.tvDone.visibility == View.VISIBLE }
        assertTrue(capture.previewImageView.visibility == View.VISIBLE && capture.previewImageView.drawable != null)
        val photos = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build().photoResultDao()
        // `single()` fails unless exactly one photo row was stored.
        val photo = runBlocking { photos.getPhotoResults() }.single()
        assertTrue(File(photo.path).length() > 0)

        capture.tvDone.performClick()
        idle(100)
        assertTrue(top() is SketchFragment)
        assertEquals(SketchInput.FromCapture(photo.path), ViewModelProvider(home)[SketchViewModel::class.java].sketchInput.value)
    }

    @Test
    fun deniedCameraPermissionClosesTheCaptureScreenWithAToast() {
        // CAMERA is not granted here, so the screen asks for permission through its dialog.
        home.navigateAddFragment(CaptureFragment(), R.id.fragmentContainerViewFull)
        idle(100)
        // The dialog is found by tag on the recreated activity, so it must survive the rotation.
        homeController.recreate() // a rotation while the permission dialog shows
        idle(100)
        (home.supportFragmentManager.findFragmentByTag("PermissionDialog") as CameraPermissionDialog).binding.btnOk.performClick()
        idle(100)
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The denial is delivered straight to the activity with the request code it made.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle(100)
        assertEquals("Camera access denied. Please allow to take a photo.", ShadowToast.getTextOfLatestToast())
        // The capture screen is gone from the full-screen container.
        assertNull(top())
    }
}
