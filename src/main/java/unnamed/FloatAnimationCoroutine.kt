/*
 * Animates a clock-held float toward a target, choosing a rising or falling spec by direction, and
 * runs a node's stored scroll action on a packed float pair, returning the result's low half.
 */
package unnamed

private suspend fun ClockHolder.animateFloatTo(targetValue: Float) {
    val currentValue = (readValue() as Number).toFloat()
    val animationSpec =
        if (currentValue < targetValue) {
            ValueConstants.rising
        } else {
            ValueConstants.falling
        }
    animateTo(targetValue, animationSpec)
}

private suspend fun ScrollCaptor.animateScrollFloat(value: Float): Float {
    val config = this.node.config
    val scrollKey = OtherConstants.scrollBy
    val scrollAction =
        checkNotNull(config.props.get(scrollKey) as (suspend (FloatBits) -> FloatBits)?)
    val scrollRange = this.node.config.require(ZeroKeys.scrollRange) as ValueElement
    // The high 32 bits hold 0f and the low 32 bits hold the value; masking stops sign extension
    // from overwriting the high half.
    val first =
        (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32 or
            (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFF))
    val result = scrollAction(FloatBits(first))
    return java.lang.Float.intBitsToFloat(((result.packed) and 0xFFFFFFFF).toInt())
}
