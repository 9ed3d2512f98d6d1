/*
 * Provides one no-argument action class whose byte `kind` picks a branch in `invoke`. `context`
 * and `data` are the two captured values that branch casts and uses. The branches detach a channel
 * entry, open a text-classification intent, start a coroutine job, compute a text-handle position,
 * or (moved to ToolsPageAction.java) set a traffic time range or open developer settings. Most
 * branches return `Unit`; the position branch returns an `Offset`, and a null is returned only
 * when a `noMatch()` path is taken.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.text.Handle;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import android.app.PendingIntent;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;

public final class ActionRunner2 implements Function0 {
    public final Object context;
    public final Object data;
    /**
     * Kinds 0 to 4 have their own branches (4 and the default below now in ToolsPageAction); every other value, including negative bytes, runs the
     * developer-settings branch.
     */
    public final byte kind;

    public ActionRunner2(Object context, Object data, byte kind) {
        this.kind = kind;
        this.context = context;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final Object data = this.data;
        final Object context = this.context;
        switch (kind) {
            case 0: {
                ChannelKey key = (ChannelKey) context;
                ChannelEntry entry = (ChannelEntry) data;
                // If the key already matches the entry, nothing is done. Otherwise each target is
                // run through a matcher for the key, and the dispatcher is then detached from its
                // owner when both exist.
                if (Intrinsics.areEqual(key, entry.key)) {
                    return unit;
                }
                CollectionAppender.forEachTarget(entry.targets, new ChannelMatcher(key, (byte) 8));
                final EventDispatcher dispatcher = entry.dispatcher;
                if (dispatcher != null) {
                    EventOwner owner = dispatcher.owner;
                    if (owner != null) {
                        owner.detach(dispatcher, null);
                    }
                }
                return unit;
            }
            case 1: {
                Context appContext = (Context) context;
                TextClassification classification = (TextClassification) data;
                String text = classification.getText();
                // The text's hash is used as the request code, and null text uses 0, so different
                // texts get different request codes for their pending intents.
                PrefPairs.launch(PendingIntent.getActivity(appContext, text == null ? 0 : text.hashCode(), classification.getIntent(), 0xC000000));
                return unit;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) context;
                Callback callback = (Callback) data;
                // The job is started with `CoroutineStart.UNDISPATCHED` on the captured scope and
                // receives the callback. The action returns without waiting for it.
                FileIO.launch(scope, null, CoroutineStart.UNDISPATCHED, new ReadyFlagJob(callback, null), 1);
                return unit;
            }
            case 3: {
                final TextFieldSelectionManager selectionState = (TextFieldSelectionManager) context;
                final long containerSize = GraphicsBridges.intSizeValue(((MutableState) data).getValue());
                Offset cursor = TextBridges.currentDragPosition(selectionState);
                long position = 9205357640488583168L; // unspecified offset (both coordinates NaN)
                if (cursor != null) {
                    long cursorPosition = GraphicsBridges.offsetValue(cursor);
                    AnnotatedString layoutText = selectionState.getTransformedText$foundation();
                    if (layoutText != null && layoutText.getText().length() != 0) {
                        Handle part = (Handle) selectionState.getDraggingHandle();
                        // A null handle part maps to -1, and then the position stays unspecified.
                        // Mapped values 1 and 2 use the selection's high 32 bits as the text
                        // offset, value 3 uses the low 32 bits, and any other value returns null.
                        int mapped = part == null ? -1 : TextSelectionMappings.$SwitchMap$unnamed$TextCaretPart[part.ordinal()];
                        if (mapped != -1) {
                            long offsetBits;
                            if (mapped == 1 || mapped == 2) {
                                offsetBits = TextBridges.selection(selectionState.getValue$foundation()) >> 32;
                            }
                            else if (mapped != 3) {
                                CoreBridges.noWhenBranchMatched();
                                return null;
                            }
                            else {
                                offsetBits = TextBridges.selection(selectionState.getValue$foundation()) & 0xFFFFFFFFL;
                            }

                            int offset = ((int) offsetBits);
                            LegacyTextFieldState holder = selectionState.getState$foundation();
                            TextLayoutResultProxy layout;
                            if (holder != null && (layout = holder.getLayoutResult()) != null) {
                                LegacyTextFieldState sameHolder = selectionState.getState$foundation();
                                AnnotatedString text;
                                if (sameHolder != null && (text = sameHolder.getTextDelegate().getText()) != null) {
                                    // The offset is converted through the offset mapping and
                                    // clamped to 0..text length before a line is looked up, so a
                                    // mapped offset past the end still finds the last valid
                                    // position.
                                    int transformed = RangesKt.coerceIn(selectionState.getOffsetMapping$foundation().originalToTransformed(offset), 0, text.getText().length());
                                    float x = Float.intBitsToFloat(((int) (TextBridges.translateDecorationToInnerCoordinates(layout, cursorPosition) >> 32)));
                                    MultiParagraph paragraph = layout.getValue().getMultiParagraph();
                                    int line = paragraph.getLineForOffset(transformed);
                                    float left = paragraph.getLineLeft(line);
                                    float right = paragraph.getLineRight(line);
                                    // The cursor x is clamped between the line's left and right
                                    // edges, whichever is smaller.
                                    float clampedX = RangesKt.coerceIn(x, Math.min(left, right), Math.max(left, right));
                                    // Keep the handle only while the cursor stays within half the container width
                                    if (containerSize == 0L || Math.abs(x - clampedX) <= ((int) (containerSize >> 32)) / 2) {
                                        float top = paragraph.getLineTop(line);
                                        float centerY = (paragraph.getLineBottom(line) - top) / 2 + top;
                                        // The result packs the clamped x into the high 32 bits and
                                        // the line's vertical centre into the low 32 bits, both as
                                        // raw float bits.
                                        position = (((long) Float.floatToRawIntBits(clampedX)) << 32) | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);
                                    }
                                }
                            }
                        }
                    }
                }
                return GraphicsBridges.offset(position);
            }
            // Kind 4 and the default kind (every other value) moved to ToolsPageAction.java.
        }
    }
}
