/*
 * Reads events from a b63 scope and turns the movement in their changes into zoom, rotation and
 * pan updates for the xm1 camera. Until the combined movement passes the slop read from the scope,
 * changes are only accumulated; after that, each event's own changes go straight to camera.m.
 * Before every suspension the coroutine copies its locals into the fields, and step tells q where
 * to resume: 0 starts, 1 follows y63.b, and 2 follows the wait for the next event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

public class CameraAnimationCoroutine(@JvmField val camera: xm1, completion: Continuation<Any?>?) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Accumulated rotation in degrees since the gesture began, used only for the slop test.
     */
    @JvmField
    var accumulatedBrg: Float = 0f

    @JvmField
    var accumulatedZoom: Float = 0f

    @JvmField
    var threshold: Float = 0f

    @JvmField
    var accumulatedPan: Long = 0L

    /**
     * started and bearingLocked are 0 or 1 flags: started turns 1 once the slop is passed, and
     * bearingLocked keeps rotation at zero for the rest of the gesture.
     */
    @JvmField
    var started: Int = 0

    @JvmField
    var bearingLocked: Int = 0

    @JvmField
    var step: Byte = 0

    @JvmField
    var receiver: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as b63
        return (create(scope, completion as Continuation<*>) as CameraAnimationCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = CameraAnimationCoroutine(camera, completion as Continuation<Any?>)
        coroutine.receiver = value
        return coroutine
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.value
        val currentStep = step.toInt()
        val suspended = COROUTINE_SUSPENDED
        var pastSlop: Int
        var pan: Long
        var event: Any?
        val scope: b63
        val slop: Float
        var zoom: Float
        var rotation: Float
        var locked: Int
        if (currentStep == 2) {
            locked = bearingLocked
            slop = threshold
            pastSlop = started
            pan = accumulatedPan
            zoom = accumulatedZoom
            rotation = accumulatedBrg
            scope = receiver as b63
            ResultUtils.throwOnFailure(result)
            event = result
        } else {
            if (currentStep == 1) {
                locked = bearingLocked
                slop = threshold
                pastSlop = started
                pan = accumulatedPan
                zoom = accumulatedZoom
                rotation = accumulatedBrg
                scope = receiver as b63
                ResultUtils.throwOnFailure(result)
            } else if (currentStep == 0) {
                ResultUtils.throwOnFailure(result)
                scope = receiver as b63
                // The totals start at rotation 0, zoom 1 and no pan, so the slop test measures
                // movement from the first event on.
                slop = scope.e().d()
                receiver = scope
                accumulatedBrg = 0.0f
                accumulatedZoom = 1.0f
                accumulatedPan = 0L
                started = 0
                threshold = slop
                bearingLocked = 0
                step = 1
                // step is set to 1 before this call, so a suspension here resumes in the branch
                // that reloads the fields.
                if (y63.b(scope, this, 2) === suspended) {
                    return suspended
                }
                pan = 0L
                zoom = 1.0f
                rotation = 0.0f
                locked = 0
                pastSlop = 0
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            receiver = scope
            accumulatedBrg = rotation
            accumulatedZoom = zoom
            accumulatedPan = pan
            started = pastSlop
            threshold = slop
            bearingLocked = locked
            step = 2
            event = scope.a(xb2.Main, this)
            if (event === suspended) {
                return suspended
            }
        }
        loop@ while (true) {
            val pointerEvent = event as wb2
            val changes = pointerEvent.a
            val size = changes.size
            var canceled = false
            // Any change reporting c() makes the whole event skip processing and ends the loop
            // with Unit.
            for (index in 0 until size) {
                if ((changes[index] as gc2).c()) {
                    canceled = true
                    break
                }
            }
            if (!canceled) {
                val currentSize = ex1.m(pointerEvent, true)
                val previousSize = ex1.m(pointerEvent, false)
                val zoomChange: Float
                // Zoom is the ratio of the current size to the previous size from ex1.m; 300
                // against 200 gives 1.5, and a zero on either side gives 1, so no division by zero
                // happens.
                if (currentSize == 0.0f || previousSize == 0.0f) {
                    zoomChange = 1.0f
                } else {
                    zoomChange = currentSize / previousSize
                }
                val changeCount = changes.size
                var pressedCount = 0
                for (index in 0 until changeCount) {
                    val change = changes[index] as gc2
                    pressedCount += if (change.h && change.d) 1 else 0
                }
                var rotationChange: Float
                // Rotation needs at least two changes with both h and d set; with fewer, this
                // event adds no rotation.
                if (pressedCount < 2) {
                    rotationChange = 0.0f
                } else {
                    val currentCentroid = ex1.l(pointerEvent, true)
                    val previousCentroid = ex1.l(pointerEvent, false)
                    val count = changes.size
                    var weightSum = 0.0f
                    var weightedRotation = 0.0f
                    for (index in 0 until count) {
                        val change = changes[index] as gc2
                        if (change.d && change.h) {
                            val position = change.c
                            val previousOffset = a22.e(change.g, previousCentroid)
                            val currentOffset = a22.e(position, currentCentroid)
                            val previousAngle = ex1.j(previousOffset)
                            var angleDiff = ex1.j(currentOffset) - previousAngle
                            // Each pointer's angle change is weighted by half of a22.d over its
                            // two offsets, and the weighted sum is divided by the total weight
                            // below.
                            val weight = a22.d(a22.f(currentOffset, previousOffset)) / 2.0f
                            // Keep the angle difference within [-180, 180]
                            if (angleDiff > 180.0f) {
                                angleDiff -= 360.0f
                            } else if (angleDiff < -180.0f) {
                                // For angles of 170 and -170 the raw difference of -340 becomes
                                // 20, so crossing the ±180 seam reads as a small turn.
                                angleDiff += 360.0f
                            }
                            weightedRotation = angleDiff * weight + weightedRotation
                            weightSum += weight
                        }
                    }
                    if (weightSum == 0.0f) {
                        rotationChange = 0.0f
                    } else {
                        rotationChange = weightedRotation / weightSum
                    }
                }
                val centroid = ex1.l(pointerEvent, true)
                val panChange: Long
                // When the current centroid matches the a22.c reference value the pan change is
                // zero; otherwise it comes from the current and previous centroids through a22.e.
                if (a22.c(centroid, 9205357640488583168L)) {
                    panChange = 0L
                } else {
                    panChange = a22.e(centroid, ex1.l(pointerEvent, false))
                }
                if (pastSlop == 0) {
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan = a22.f(pan, panChange)
                    val centroidSize = ex1.m(pointerEvent, false)
                    // The accumulated zoom and rotation become distances scaled by the previous
                    // size: with size 100, zoom 1.1 gives 10, and 5 degrees gives about 8.7, the
                    // arc length 3.1416 × 5 × 100 / 180.
                    val zoomMotion = Math.abs(1.0f - zoom) * centroidSize
                    val rotationMotion = Math.abs(3.1415927f * rotation * centroidSize / 180.0f)
                    val panMotion = a22.d(pan)
                    if (zoomMotion > slop || rotationMotion > slop || panMotion > slop) {
                        // The lock is decided once, when the slop is first passed: if rotation
                        // alone stayed under the slop, rotation is ignored for the rest of the
                        // gesture.
                        if (rotationMotion < slop) {
                            locked = 1
                        } else {
                            locked = 0
                        }
                        pastSlop = 1
                    }
                }
                // This also runs for the event that just passed the slop, so that event's own
                // changes are applied at once.
                if (pastSlop != 0) {
                    val centroidPosition = ex1.l(pointerEvent, false)
                    if (locked != 0) {
                        rotationChange = 0.0f
                    }
                    // camera.m is skipped when rotation is 0, zoom is 1 and pan is zero, so events
                    // without movement never reach the camera.
                    if (rotationChange != 0.0f || zoomChange != 1.0f || !a22.c(panChange, 0L)) {
                        camera.m(a22(centroidPosition), a22(panChange), zoomChange, rotationChange)
                    }
                    val count = changes.size
                    for (index in 0 until count) {
                        val change = changes[index] as gc2
                        val positionChange = ov1.F(change, false)
                        if (!a22.c(positionChange, 0L)) {
                            change.a()
                        }
                    }
                }
            }
            // The gesture continues while any change still has d set; the fields are saved before
            // waiting, so a resumption at step 2 restores the same totals.
            if (!canceled) {
                val count = changes.size
                for (index in 0 until count) {
                    if ((changes[index] as gc2).d) {
                        receiver = scope
                        accumulatedBrg = rotation
                        accumulatedZoom = zoom
                        accumulatedPan = pan
                        started = pastSlop
                        threshold = slop
                        bearingLocked = locked
                        step = 2
                        event = scope.a(xb2.Main, this)
                        if (event === suspended) {
                            return suspended
                        }
                        continue@loop
                    }
                }
            }
            // Reached when no change has d set or a change reported c(), which finishes the
            // coroutine.
            return Unit
        }
    }
}
