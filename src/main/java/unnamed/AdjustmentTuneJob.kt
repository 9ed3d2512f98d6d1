/*
 * Three suspending animations on TuneSettings. Each one is skipped when its animatable is null and
 * passes an AdjustmentCallback with its own mode id.
 */
package unnamed

suspend fun TuneSettings.adjustRotation() {
    val anim = rotation ?: return
    val current = (anim.currentValue() as Number).toFloat()
    // Adds three full turns (1080 = 3 × 360) to wherever the rotation currently stands.
    val next = current + 1080f
    anim.animateTo(
        targetValue = next,
        animationSpec = EmptyArrays.toSpec(
            EmptyArrays.keyframes(6000, 2, EmptyClassLoader)
        ),
        continuation = AdjustmentCallback(tuneSettings = this, modeId = 2)
    )
}

suspend fun TuneSettings.adjustHue() {
    val anim = hue ?: return
    val current = (anim.currentValue() as Number).toFloat()
    // One full hue cycle beyond the current value.
    anim.animateTo(
        targetValue = current + 360f,
        animationSpec = EmptyArrays.toSpec(
            EmptyArrays.repeatable(SwitchFunction(1))
        ),
        continuation = AdjustmentCallback(tuneSettings = this, modeId = 3)
    )
}

suspend fun TuneSettings.adjustIntensity() {
    val anim = intensity ?: return
    val current = (anim.currentValue() as Number).toFloat()
    // Heads toward the far end: 0.485 is the midpoint of 0.1 and 0.87, so 0.3 goes to 0.87 and 0.5
    // goes to 0.1.
    val next = if (current < 0.485f) 0.87f else 0.1f
    anim.animateTo(
        targetValue = next,
        animationSpec = EmptyArrays.toSpec(
            KeyframesSpec(
                KeyframesConfig<Float>()
                    .apply {
                        // The keyframes place 0.87 at 3000 ms, with SpringSpecs.b easing the
                        // segment that starts there, and 0.1 at 6000 ms.
                        durationMillis = 6000
                        0.87f at 3000 using SpringSpecs.b
                        0.1f at 6000
                    }
            )
        ),
        continuation = AdjustmentCallback(tuneSettings = this, modeId = 4)
    )
}
