package com.dorvaza

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's frames and lets the IO jobs and the in-JVM app_process work until [done] holds. */
fun waitFor(what: String, done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Clicks the nearest clickable node at or above [node], as a tap on it does. */
fun click(node: SemanticsNode) {
    var target: SemanticsNode? = node
    while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
    target!!.config[SemanticsActions.OnClick].action!!.invoke()
}
