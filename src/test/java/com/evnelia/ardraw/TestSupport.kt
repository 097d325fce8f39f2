package com.evnelia.ardraw

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.Socket
import java.time.Duration

/** Starts the categories server stand-in on the manifest's port (8765) and waits until it answers. */
fun startCategoriesServer(): Process {
    val server = ProcessBuilder("java", "stubs/server/CategoriesServer.java", "8765", "stubs/server/data")
        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
    // 300 tries 100 ms apart give the server about 30 s to compile and start listening.
    repeat(300) {
        try { Socket("127.0.0.1", 8765).close(); return server } catch (e: java.io.IOException) { Thread.sleep(100) }
    }
    // Kills the process before failing so it does not keep holding the port.
    server.destroy()
    error("categories server did not start")
}

/** Runs the main looper (and lets background work go on) until the condition holds, about 15 s at most. */
fun idleUntil(condition: () -> Boolean) {
    // Each round is 50 ms of looper time plus 20 ms of real time for background threads.
    repeat(300) {
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    // Checks one last time so the failure reflects the final state.
    assertTrue(condition())
}
