package com.evrodex.businessapp.tools

import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (the backend answers on its own threads), failing after 10 s. */
fun await(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    assertTrue(done())
}

/** Taps [view] once the screen has given it its click listener (the backend answers first). */
fun clickWhenReady(view: View) {
    await { view.hasOnClickListeners() }
    view.performClick()
}
