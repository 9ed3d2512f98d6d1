package com.dorvaza

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose's main dispatcher is one library object for all the tests of a sandbox. Work that a finished test left on
 * another thread can dispatch to it after that test's main looper was reset: the reset drops the posted dispatch while
 * the dispatcher stays marked as scheduled, and it would never run again. With nothing left on the main looper, such a
 * lost dispatch is run here.
 */
fun runLostComposeDispatch() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun flag(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.getBoolean(dispatcher)
    if (shadowOf(Looper.getMainLooper()).nextScheduledTaskTime == Duration.ZERO &&
        (flag("scheduledTrampolineDispatch") || flag("scheduledFrameDispatch"))) {
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        (callback as android.view.Choreographer.FrameCallback).doFrame(android.os.SystemClock.uptimeMillis() * 1_000_000)
    }
}

/** Runs the main looper's frames and lets the IO jobs and the in-JVM app_process work until [done] holds. */
fun waitFor(what: String, done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        runLostComposeDispatch()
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

/** The semantics nodes of the first compose view under [root], measured and laid out first. */
fun nodes(root: View): List<SemanticsNode> {
    val owner = generateSequence(listOf(root)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
        .flatten().first { it is ViewRootForTest } as ViewRootForTest
    runLostComposeDispatch()
    owner.measureAndLayoutForTest()
    val out = mutableListOf<SemanticsNode>()
    fun collect(node: SemanticsNode) {
        out.add(node)
        node.children.forEach(::collect)
    }
    collect(owner.semanticsOwner.unmergedRootSemanticsNode)
    return out
}

/** The main screen's compose view. */
fun screen(activity: MainActivity): View =
    activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

/** The latest dialog's window. */
fun dialog(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

fun text(root: View, text: String): SemanticsNode? =
    nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }

/**
 * Starts MainActivity as the launcher does. The view-model factory is a library static that keeps the first test's
 * Application: it is cleared first, so the screen's view model belongs to this test's Application.
 */
fun startMainActivity(): ActivityController<MainActivity> {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** Installs [apps] (package name to uid) in the package manager and in the answers of the root shell stand-in's `pm`. */
fun installApps(vararg apps: Pair<String, Int>) {
    val state = File(System.getenv("MULTIROUTE_STUB_STATE"))
    for ((name, uid) in apps) {
        val info = PackageInfo()
        info.packageName = name
        info.applicationInfo = ApplicationInfo().also { it.packageName = name; it.uid = uid }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }
    File(state, "pm").mkdirs()
    File(state, "pm/users").writeText("Users:\n\tUserInfo{0:Owner:c13} running\n")
    File(state, "pm/packages.0").writeText(apps.joinToString("") { "package:${it.first} uid:${it.second}\n" })
}

/** Ends MainActivity, lets its last frames run and forgets the rules it saved. */
fun finishMainActivity(controller: ActivityController<MainActivity>?) {
    controller?.pause()?.stop()?.destroy()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    RuntimeEnvironment.getApplication().getSharedPreferences("multiroute_rules", 0).edit().clear().commit()
}
