/*
 * Casts one captured value to whatever each body needs: an event pass, a press flag or an
 * interface lister. trackEvents loops forever, setting the flag from each initial-pass event.
 * yieldUpInterfaces runs a shell loop over /sys/class/net that prints the names of device-backed
 * interfaces whose operstate is up. It splits that output into lines and yields only those
 * matching NAME_PATTERN.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Bodies run on an [AwaitPointerEventScope] or on a sequence of the names of the network
 * interfaces that are up.
 */
class InterfaceScanner(
    private val target: Any?,
) {
    /** Waits on the reader with the captured pass. */
    suspend fun AwaitPointerEventScope.awaitCaptured(): Any? = awaitPointerEvent(target as PointerEventPass)

    /** Reports for every event of the initial pass whether it failed the check; never returns. */
    suspend fun AwaitPointerEventScope.trackEvents(): Nothing {
        // A target of any other type fails here with ClassCastException before any event is read.
        val flag = target as PressFlag
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            flag.set(!EventInspector.check(event))
        }
    }

    /** Yields the names of interfaces that have a device, are up and pass the name filter. */
    suspend fun SequenceScope<String>.yieldUpInterfaces() {
        val shell = target as InterfaceLister
        val names = CollectionUtils.splitLines(
            ShellRunner.run(
                shell.shellContext,
                "for p in /sys/class/net/*; do [ -e \"\$p/device\" ] || continue; " +
                        "[ \"\$(cat \"\$p/operstate\" 2>/dev/null)\" = up ] || continue; " +
                        "basename \"\$p\"; done",
                3L,
                4,
            ),
            12,
        )
        yieldAll(names.filter { InterfaceLister.NAME_PATTERN.matches(it) })
    }
}
