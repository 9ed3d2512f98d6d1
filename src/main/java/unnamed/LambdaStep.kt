/*
 * Bundles many small unrelated callbacks into one Function1 class: kind picks a branch, first and
 * second are captured values cast to what that branch needs, and arg is the invoke argument. Kind
 * 11 has no branch of its own, so it, like any kind above 28, reaches the final else branch. Some
 * branches build further LambdaStep instances: kind 15 wraps a kind 16 drawer, and kind 22 builds
 * a kind 25 dispatcher. Several branches return the object they build instead of Unit, so callers
 * get different result types depending on kind.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dorvaza.model.AppItem
import com.dorvaza.ui.main.MainScreenViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class LambdaStep(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * Stores size as first and scale as second under kind 17, which is the order the kind-17
     * branch casts them in.
     */
    constructor(scale: Function0<*>, size: MutableState<Any?>) : this(17, size, scale)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = first as MutableState<Any?>
                val list = second as ArrayList<*>
                val receiver = arg as cx1
                val action = a8(2, list)
                // b is true only around the action.h call, and is reset to false once that call
                // returns normally.
                receiver.b = true
                action.h(receiver)
                receiver.b = false
                state.value
                Unit
            }

            1 -> {
                val target = first as fi
                val value = second as ty
                target.a(value)
                ki(5, target, value)
            }

            2 -> {
                val composition = first as c00
                val callback = second as yi1?
                composition.A(arg)
                callback?.a(arg)
                Unit
            }

            3 -> {
                val owner = first as p22
                var cause = second as Throwable?
                var error = arg as Throwable?
                synchronized(owner.c) {
                    // A non-null error is attached to a non-null cause as suppressed, unless it is
                    // a cancellation. Example: cause is an IOException and arg is a
                    // CancellationException, so e becomes the IOException with nothing suppressed.
                    // If cause is null, arg is dropped and e becomes null.
                    if (cause != null) {
                        if (error != null) {
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                cause!!.addSuppressed(error!!)
                            }
                        }
                    }
                    owner.e = cause
                    val stateFlow = owner.u
                    // The e write and the ShutDown transition happen inside the same lock on
                    // owner.c.
                    stateFlow.j(null, l22.ShutDown)
                }
                Unit
            }

            4 -> {
                val owner = first as LifecycleOwner?
                val effect = second as ny
                val observer = y1(2, effect)
                // A null owner, or one whose lifecycle is null, gets no observer.
                if (owner != null) {
                    val lifecycle = owner.lifecycle
                    if (lifecycle != null) {
                        lifecycle.addObserver(observer)
                    }
                }
                // Without an owner, effect.c is set to RESUMED, the target state of ON_RESUME, and
                // a is called at once; z1 is built in both cases.
                if (owner == null) {
                    effect.c = Lifecycle.Event.ON_RESUME.targetState
                    effect.a()
                }
                z1(owner, observer, effect, 3)
            }

            5 -> {
                val holder = first as kj1
                val from = second as u23
                val to = arg as u23
                holder.a.value = ni0(from, to)
                Unit
            }

            6 -> {
                val ruleKeys = first as Set<*>
                val replacement = second as String?
                val item = arg as AppItem
                // Only items whose ruleKey is in the set get a copy with the fifth component
                // replaced (possibly by null). Others are returned as the same instance. Example:
                // set {"k"} and ruleKey "k" give a copy, while ruleKey "m" returns the item
                // itself.
                if (ruleKeys.contains(item.ruleKey)) {
                    item.copy(
                        item.component1(),
                        item.component2(),
                        item.component3(),
                        item.component4(),
                        replacement,
                        item.component6(),
                        item.component7()
                    )
                } else {
                    item
                }
            }

            7 -> {
                val label = first as String?
                val onClick = second as Function0<*>
                val semantics = arg as ce2
                semantics.a(zd2.u, 1.0f)
                // The label is applied only when non-null; the zd2.u value and the click handler
                // are set in every case.
                if (label != null) {
                    ae2.d(semantics, label)
                }
                val handler = dm(onClick, 1)
                semantics.a(od2.b, w0(null, handler))
                Unit
            }

            8 -> {
                val dispatcher = first as qb2
                val config = second as sb2
                val event = arg as wa0
                // sign is 1.0f when event.b is false and -1.0f when it is true. delta goes to
                // oo1.a with 1 when config.d is Horizontal and 2 otherwise, and the signed result
                // is passed to dispatcher.a.
                val sign = if (!event.b) 1.0f else -1.0f
                val delta = event.a
                val offset = oo1.f(
                    sign,
                    if (config.d == dr1.Horizontal) oo1.a(0.0f, 1, delta) else oo1.a(0.0f, 2, delta)
                )
                dispatcher.a(1, offset)
                Unit
            }

            9 -> {
                val saver = first as dz1
                val registry = second as g82
                val bundle = arg as Bundle
                i82(bundle, registry).L(saver)
            }

            10 -> {
                val viewModel = first as MainScreenViewModel
                val section = second as s00
                viewModel.toggleConfigImportSection(section)
                Unit
            }

            12 -> {
                val progress = first as vb
                val layout = second as gu1
                val scope = arg as s42
                val floatValue = (progress.d() as Number).toFloat()
                // At progress 0 or below no setter is called. Example: progress 0.5 gives scale
                // 0.94, an offset of q.b() × 12 × direction, l62.a(14.0f) for k, and q.b() × 6 for
                // j.
                if (floatValue > 0.0f) {
                    val scale = 1.0f - 0.12f * floatValue
                    scope.h(scale)
                    scope.i(scale)
                    // direction is -1.0f only when layout.g() returns 1.
                    val direction = if (layout.g() != 1) 1.0f else -1.0f
                    scope.q(scope.q.b() * 24.0f * direction * floatValue)
                    scope.k(l62.a(28.0f * floatValue))
                    scope.f(true)
                    scope.j(scope.q.b() * (12.0f * floatValue))
                }
                Unit
            }

            13 -> {
                val target = first as dx1
                val source = second as jh2
                cx1.o(arg as cx1, target, source.B)
                Unit
            }

            14 -> {
                val text = first as MutableState<Any?>
                val visible = second as MutableState<Any?>
                val value = arg as String
                text.value = value
                // The chosen text is stored before visible is set to false.
                visible.value = false
                Unit
            }

            15 -> {
                val shape = first as dg2
                val color = second as jq2
                val scope = arg as zo
                // The outline is computed each time this runs, from scope.b.d() and the current
                // layout direction, and is then drawn by a kind-16 step that captures the color.
                val outline = shape.b(scope.b.d(), scope.b.getLayoutDirection(), scope)
                val draw = LambdaStep(16, outline, color)
                scope.a(m(13, draw))
            }

            16 -> {
                val outline = first as qd1
                val color = second as jq2
                ud1.u(arg as cc0, outline, color.a())
                Unit
            }

            17 -> {
                val scale = second as Function0<*>
                val size = first as MutableState<Any?>
                val input = arg as rh2
                val floatValue = (scale.invoke() as Number).toFloat()
                // The packed value holds the first float in the high 32 bits and the second in the low 32 bits.
                val width = Float.fromBits((input.a shr 32).toInt()) * floatValue
                val height = Float.fromBits((input.a and 0xffffffffL).toInt()) * floatValue
                // size is written only when either scaled dimension differs. Example: 10 by 20 at
                // scale 1.5 stores 15 by 30. Since NaN never equals itself, a NaN dimension
                // triggers a write every time.
                if (Float.fromBits(((size.value as rh2).a shr 32).toInt()) != width ||
                    Float.fromBits(((size.value as rh2).a and 0xffffffffL).toInt()) != height
                ) {
                    // Masking the height keeps its sign-extended bits out of the high half, where
                    // the width lives.
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    size.value = rh2(packed)
                }
                Unit
            }

            18 -> {
                ki(6, first as MutableState<Any?>, second as gi1)
            }

            19 -> {
                val onClose = first as Function0<*>
                val shouldClose = second as Function0<*>?
                val target = arg as vp2
                onClose.invoke()
                // onClose always runs first. target is closed when shouldClose is null or returns
                // true.
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    target.close()
                }
                Unit
            }

            20 -> {
                val scope = first as CoroutineScope
                val owner = second as iw2
                rl.Y(scope, null, ck1(owner, null), 1)
                z9(2)
            }

            21 -> {
                val owner = first as iw2
                val entry = second as gw2
                // entry is added to owner.j before ki is built around the pair.
                owner.j.add(entry)
                ki(9, owner, entry)
            }

            22 -> {
                val holder = first as zy
                val scope = second as CoroutineScope
                // The thread is captured when this runs, and the kind 25 step later compares
                // against it.
                val thread = Thread.currentThread()
                val notifier = zj2(LambdaStep(25, thread, scope))
                (holder as oc2).y(notifier)
                f3(12, holder)
            }

            23 -> {
                val owner = first as iw2
                val child = second as iw2
                owner.k.add(child)
                ki(7, owner, child)
            }

            24 -> {
                ki(8, first as iw2, second as dw2)
            }

            25 -> {
                val thread = first
                val scope = second as CoroutineScope
                val block = arg as Function0<*>
                // Runs the block directly on its original thread, otherwise launches it in the scope.
                if (thread === Thread.currentThread()) {
                    block.invoke()
                } else {
                    rl.Y(scope, null, rj(block, null, 5), 3)
                }
                Unit
            }

            26 -> {
                val tracker = first as bz2
                val onDelta = second as Function1<Any?, Any?>
                val delta = tracker.e
                // e is reset before the callback, so anything added to e during onDelta is kept
                // for the next call.
                tracker.e = 0.0f
                onDelta.invoke(delta)
                Unit
            }

            27 -> {
                val owner = first as u33
                val view = second as View
                owner.a(view)
                ki(10, owner, view)
            }

            28 -> {
                val owner = first as LifecycleOwner
                val layout = second as gu1
                val observer = y1(4, layout)
                owner.lifecycle.addObserver(observer)
                ki(11, owner, observer)
            }

            else -> {
                val host = first as d63
                val content = second as dy
                val scope = arg as jz
                // Nothing happens once host.d is true.
                if (!host.d) {
                    val owner = scope.d()
                    val view = scope.a
                    val lifecycle = owner.lifecycle
                    host.f = content
                    if (host.e == null) {
                        // Observer registration happens on the view's handler thread: inline when
                        // already there, and otherwise posted to the view.
                        if (Looper.myLooper() != view.handler.looper) {
                            view.post(k7(5, host, lifecycle))
                        } else {
                            host.e = lifecycle
                            lifecycle.addObserver(host)
                        }
                    } else if ((lifecycle as LifecycleRegistry).currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val composition = host.c
                        val wrapped = x1(host, scope, content, 21)
                        composition.B(dy(-1723985096, true, wrapped))
                    }
                }
                Unit
            }
        }
    }
}
