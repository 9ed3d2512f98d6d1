/*
 * Drives the drag of one selection handle, start or end as chosen by isStart. It records the drag
 * origin in the shared TextSelectionManager and recomputes the selection as drag deltas arrive.
 * startSelection must run first, because updateSelection adds to the dragBeginPosition and
 * dragTotalDistance it sets. onStop and reset end a drag the same way.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class SelectionDragListener implements ProbeResult {
    public final TextSelectionManager state;
    public final boolean isStart;

    public SelectionDragListener(TextSelectionManager state, boolean isStart) {
        this.state = state;
        this.isStart = isStart;
    }

    @Override
    public void startSelection() {
        TextCaretPart handle = isStart ? TextCaretPart.SelectionStart : TextCaretPart.SelectionEnd;

        TextSelectionManager stateObject = this.state;
        stateObject.setDraggingHandle(handle);

        // The origin is the handle position passed through decrementPackedY and mapped by the
        // layout. Without text state or a layout, only the dragging handle is set.
        long handleVisibleCenterOffset = stateObject.getHandlePosition(isStart);
        long referencePoint = SelectionHandles.decrementPackedY(handleVisibleCenterOffset);
        TextInputState layoutResult = stateObject.textState;
        if (layoutResult != null) {
            TextLayoutProxy textLayoutResult = layoutResult.getLayoutResult();

            if (textLayoutResult != null) {
                long position = stateObject.dragBeginPosition = textLayoutResult.toDecorationCoordinates(referencePoint);
                stateObject.setCurrentDragPosition(new Offset(position));
                // Clears the running sum and previousRawDragOffset so an earlier drag does not
                // carry over.
                stateObject.dragTotalDistance = 0L;
                stateObject.previousRawDragOffset = -1;
                TextInputState baseLayoutResult = stateObject.textState;
                if (baseLayoutResult != null) {
                    baseLayoutResult.touchModeState.setValue(Boolean.TRUE);
                }
                // The toolbar stays hidden during the drag; onStop and reset pass true to show it
                // again.
                stateObject.updateFloatingToolbar(false);
            }
        }
    }

    @Override
    public void updateSelection(long dragAmount) {
        TextSelectionManager stateObject = this.state;
        // Deltas accumulate, so origin (100, 50) after deltas (5, 0) and (3, 2) gives position
        // (108, 52).
        long dragEndOffset = stateObject.dragTotalDistance = Offset.plus(stateObject.dragTotalDistance, dragAmount);

        long position = Offset.plus(stateObject.dragBeginPosition, dragEndOffset);
        stateObject.setCurrentDragPosition(new Offset(position));

        TextFieldValue textFieldValue = stateObject.getValue();

        Offset currentDragPosition = stateObject.getCurrentDragPosition();
        long adjustedCurrentDragPosition = currentDragPosition.packedValue;

        stateObject.applyDragSelection(textFieldValue, adjustedCurrentDragPosition, false, isStart, MotionSpecs.slowTween, true, new SelectionMode(9));
        stateObject.updateFloatingToolbar(false);
    }

    @Override
    public void onCancel() {}

    @Override
    public void onStop() {
        TextSelectionManager stateObject = this.state;
        stateObject.setDraggingHandle(null);
        stateObject.setCurrentDragPosition(null);
        stateObject.updateFloatingToolbar(true);
    }

    @Override
    public void onDown(long downPosition, SelectionAdjustment dragBehavior) {}

    @Override
    public void reset() {
        TextSelectionManager stateObject = this.state;
        stateObject.setDraggingHandle(null);
        stateObject.setCurrentDragPosition(null);
        stateObject.updateFloatingToolbar(true);
    }
}
