/*
 * Shares a bitmap by writing it as a PNG into the app cache and handing a FileProvider content URI
 * to other apps. The URI goes either to the given packages in turn or through the system chooser.
 * onDone is the caller's cue to end its loading state; it runs after the chooser opens and on each
 * failure path.
 */
package com.evnelia.ardraw.ui.component.result

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class PerfectViewModel @Inject constructor() : ViewModel() {
    fun shareResult(context: Context, bitmap: Bitmap, packageName: Array<String>, onDone: () -> Unit) {
        // A timestamped name gives each share its own cache file, so a receiver still reading an
        // earlier file is not overwritten.
        val shareFile = File(context.cacheDir, "shared_image_${System.currentTimeMillis()}.png")
        FileOutputStream(shareFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
        }
        shareMedia(context, shareFile, *packageName, onDone = onDone)
    }


    private fun shareMedia(context: Context, file: File, vararg packageName: String, onDone: () -> Unit) {
        try {
            // The authority must match a FileProvider declared for this package with a path
            // covering the cache directory. Otherwise getUriForFile throws and the outer catch
            // calls onDone.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
            try {
                val returnIntent = ShareCompat.IntentBuilder(context)
                    .setType(context.contentResolver.getType(uri))
                    .setStream(uri).intent
                // These flags let the receiving app open the content URI without its own storage
                // access.
                returnIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                returnIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                if (packageName.isNotEmpty()) {
                    // Try each target package in turn until one accepts the share
                    packageName.forEach {
                        try {
                            returnIntent.setPackage(it)
                            context.startActivity(returnIntent)
                            // A successful start returns right away, so later packages are skipped
                            // and onDone is not called on this path.
                            return
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            Toast.makeText(
                                context,
                                "Unable to share because we don't found this app in your device",
                                Toast.LENGTH_SHORT,
                            ).show()
                            // onDone runs after each package that is not found, before the next
                            // one is tried.
                            onDone()
                        }
                    }
                } else {
                    val txtIntent =
                        Intent.createChooser(returnIntent, "Share File")
                    // NEW_TASK lets the chooser start even when the context is not an Activity.
                    txtIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(txtIntent)
                    // Called once the chooser is launched, not when the user finishes sharing.
                    onDone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onDone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onDone()
        }
    }
}
