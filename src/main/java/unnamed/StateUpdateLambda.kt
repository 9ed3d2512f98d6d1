/*
 * Reads the slider's current progress fraction and hands it, with the drag scope, event and
 * converter, to updateAndDispatch.
 */
package unnamed

private suspend fun dispatchSliderUpdate(sliderState: OffsetSliderState, currentSliderState: SliderDragScope,
                                         offsetPointerInputScope: SliderEvent, pointerEvent: Any?,
                                         converter: Converter) {
    val value = sliderState.progress.currentFraction()
    updateAndDispatch(sliderState, value, currentSliderState, offsetPointerInputScope, pointerEvent,
        converter)
}
