package com.evnelia.ardraw

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The host's start (README: tools/start.sh, Maven profile "start"; not part of the test run):
 * Robolectric creates App from the manifest, the launcher activity starts through the manifest's
 * MAIN/LAUNCHER intent, and every activity it starts in turn is followed. Each screen is written
 * to target/screens/ as a PNG and named on the console.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLauncher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val screens = File("target/screens").apply { mkdirs() }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var count = 0
        // Ends when an activity starts nothing, or after ten screens, so a screen loop cannot run
        // forever.
        while (intent != null && count < 10) {
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
            // setup() runs the lifecycle through resume and makes the window visible before the
            // snapshot.
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // Runs posted main-thread work so the snapshot shows the first drawn state.
            shadowOf(Looper.getMainLooper()).idle()
            // The count prefix keeps the files in visit order.
            val file = File(screens, "${++count}-${activityClass.simpleName}.png")
            saveScreen(activity, file)
            println("screen $count: ${activityClass.name} -> $file")
            // The splash holds for 2 s before it routes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // Taking the started intent consumes it. Null ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun saveScreen(activity: Activity, file: File) {
        val view = activity.window.decorView
        // A window not yet measured has zero size, and createBitmap rejects zero.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
