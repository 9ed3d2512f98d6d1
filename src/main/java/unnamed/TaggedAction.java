/*
 * One-argument function whose kind, fixed at construction, selects among eleven bodies that share
 * a single payload field. The bodies include copying graphics layer values, recording snapshot
 * reads, mapping or logging values, drawing a drawable, walking context menu nodes, setting a text
 * property and clamping a split-pane drag. Each branch casts the payload and the argument to the
 * types it expects, so a mismatched pair throws ClassCastException. Most branches return Unit:
 * kind 2 returns the mapped value, kind 8 returns Boolean.TRUE, and the default branch returns the
 * delta actually applied.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.MutableFloatState;

import android.graphics.Canvas;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.collection.MutableObjectIntMap;

/**
 * 按 kind 分派的单参数函数，持有一个载荷对象。
 */
public final class TaggedAction implements Function1 {
    public final int kind;
    public final Object payload;

    /**
     * Creates a kind 8 visitor that forwards each menu node's data to the given action; the marker
     * argument is not stored.
     */
    public TaggedAction(TaggedAction channel, Marker marker) {
        this.kind = 8;
        this.payload = channel;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result;
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                GraphicsLayerProps props = (GraphicsLayerProps) payload;

                androidx.compose.ui.graphics.ReusableGraphicsLayerScope semanticsScope = (androidx.compose.ui.graphics.ReusableGraphicsLayerScope) p1;
                semanticsScope.setScaleX(props.scaleX);
                semanticsScope.setScaleY(props.scaleY);
                semanticsScope.setAlpha(props.alpha);
                // Horizontal translation is always reset to 0, while the other plain properties
                // are copied straight from props.
                semanticsScope.setTranslationX(0.0f);

                semanticsScope.setTranslationY(props.translationY);
                float oldZ = props.cameraDistance;
                // Camera distance, compositing strategy, blend mode and shape are written only
                // when they differ. Each change ORs its own bit into the mutated-field mask, so
                // unchanged values leave the mask alone.
                if (semanticsScope.getCameraDistance() != oldZ) {
                    semanticsScope.setMutatedFields$ui(semanticsScope.getMutatedFields$ui() | 2048);
                    semanticsScope.setCameraDistance(oldZ);
                }

                semanticsScope.setRotationX(props.rotationX);
                semanticsScope.setRotationY(props.rotationY);
                semanticsScope.setEnabled(props.enabled);
                semanticsScope.setShadowElevation(props.shadowElevation);
                semanticsScope.setRotationZ(props.rotationZ);

                // The compositing strategy is forced to 0 rather than taken from props.
                if (GraphicsBridges.compositingStrategy(semanticsScope) != 0) {
                    semanticsScope.setMutatedFields$ui(semanticsScope.getMutatedFields$ui() | 32768);
                    GraphicsBridges.setCompositingStrategy(semanticsScope, 0);
                }

                int newComposite = props.blendMode;
                if (GraphicsBridges.blendMode(semanticsScope) != newComposite) {
                    semanticsScope.setMutatedFields$ui(semanticsScope.getMutatedFields$ui() | 524288);
                    GraphicsBridges.setBlendMode(semanticsScope, newComposite);
                }

                androidx.compose.ui.graphics.Shape shape = props.shape;
                if (!Intrinsics.areEqual(semanticsScope.getShape(), shape)) {
                    semanticsScope.setMutatedFields$ui(semanticsScope.getMutatedFields$ui() | 1048576);
                    semanticsScope.setShape(shape);
                }

                return Unit.INSTANCE;
            case 1:
                SubscriptionFlowManager manager = (SubscriptionFlowManager) payload;

                Subscription readSubscription = manager.readSubscription;
                readSubscription.getClass();
                if (!Intrinsics.areEqual(manager.readSubscription, readSubscription)) {
                    throw new IllegalStateException(
                            "Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                ObjectSet workingWatchSet = manager.workingWatchSet;
                Object workingSoleWatchedObject = manager.workingSoleWatchedObject;
                // Watched objects are kept as a single reference until a second one arrives. Then
                // both move into a new set and the single field is cleared, and from then on every
                // argument goes into the set.
                if (workingWatchSet == null) {
                    if (workingSoleWatchedObject == null) {
                        manager.workingSoleWatchedObject = p1;
                    } else {
                        ObjectSet emptySet = ScatterSets.EMPTY;
                        ObjectSet watchSet = new ObjectSet();
                        watchSet.add(workingSoleWatchedObject);
                        watchSet.add(p1);
                        manager.workingWatchSet = watchSet;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    // Holding both a set and a single object breaks that invariant, so this case
                    // throws.
                    if (workingSoleWatchedObject != null) {
                        throw new IllegalStateException("workingSoleWatchedObject must be null when workingWatchSet is "
                                + "non-null");
                    }
                    workingWatchSet.add(p1);
                }

                return Unit.INSTANCE;
            case 2:
                ValueMapper mapper = (ValueMapper) payload;

                // Returns whatever the mapper produces from the holder's wrapped value, instead of
                // Unit.
                return mapper.map(ChannelUiUtils.wrap(((ValueHolder) p1).value));
            case 3:
                SnapshotStateObserver observer = (SnapshotStateObserver) payload;

                Object target = observer.lock;
                // The observer's lock guards the current map, so reads recorded from different
                // threads do not interleave.
                synchronized (target) {
                    ScopeMap flowState = observer.currentMap;
                    flowState.getClass();
                    target = flowState.currentScope;
                    target.getClass();

                    int hashCode = flowState.currentToken;
                    MutableObjectIntMap snapshot = flowState.currentReads;
                    // The per-scope read map is created on the first read and registered under the
                    // current scope, so later reads in the same scope reuse it.
                    if (snapshot == null) {
                        snapshot = new MutableObjectIntMap();
                        flowState.currentReads = snapshot;
                        flowState.scopeToReads.set(target, snapshot);
                    }

                    // The read is recorded against the current scope with the map's current token.
                    flowState.recordRead(p1, hashCode, target, snapshot);
                }

                return Unit.INSTANCE;
            case 4:
                Function2 block = (Function2) payload;

                AnimatedValueHolder animatedState = (AnimatedValueHolder) p1;

                ValueConverter converter = Equality.VALUE_CONVERTER;
                Object stateValue = animatedState.valueState.getValue();
                // The block receives the state's current value and the animation vector converted
                // back through the shared converter.
                Object value = converter.fromVector.invoke(animatedState.animation);

                block.invoke(stateValue, value);
                return Unit.INSTANCE;
            case 5:
                TetheringHook hook = (TetheringHook) payload;

                String string = (String) p1;

                // Logs the message with a TetheringHook prefix at priority 4 through the hook's
                // Xposed interface.
                hook.xposed.log(4, "MultiRoute-SystemServer", "[TetheringHook] ".concat(string));
                return Unit.INSTANCE;
            case 6:
                Drawable delegate = (Drawable) payload;

                DrawScope drawScope = (DrawScope) p1;

                androidx.compose.ui.graphics.Canvas canvas = drawScope.getDrawContext().getCanvas();
                // The draw size packs two float bit patterns, width in the high 32 bits and height
                // in the low 32 bits. The bounds truncate them, so 120.7 by 48.2 becomes 120 by
                // 48.
                float dense = Float.intBitsToFloat((int) (DrawingScope.size(drawScope) >> 32));
                float degrees = Float.intBitsToFloat((int) (DrawingScope.size(drawScope) & 0xffffffffL));

                delegate.setBounds(0, 0, (int) dense, (int) degrees);
                androidx.compose.ui.graphics.Canvas nativeCanvas = canvas;
                Canvas delegateCanvas = AndroidCanvas_androidKt.getNativeCanvas(nativeCanvas);
                // The drawable paints onto the platform canvas that backs the Compose canvas.
                delegate.draw(delegateCanvas);

                return Unit.INSTANCE;
            case 7:
                // In this branch the roles flip: the argument is the function, and the stored pair
                // is passed into it.
                StatePair statePair = (StatePair) payload;

                ((Function1) p1).invoke(statePair);
                return Unit.INSTANCE;
            case 8:
                TaggedAction taggedAction = (TaggedAction) payload;

                TraversableNode node2 = (TraversableNode) p1;

                // A node of any other type throws IllegalStateException through throwIllegalState,
                // so the null assignment after it is not reached. A matching node makes the branch
                // return TRUE.
                if (node2 instanceof TextContextMenuDataNode) {
                    taggedAction.invoke(((TextContextMenuDataNode) node2).menuData);
                    result = Boolean.TRUE;
                } else {
                    Intrinsics.throwIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to " +
                            "instances of TextContextMenuDataNode.");
                    result = null;
                }

                return result;
            case 9:
                CharSequence charSequence = (CharSequence) payload;

                ResultCallback resultCallback = (ResultCallback) p1;

                // An existing AnnotatedString is reused, and any other CharSequence is copied through
                // toString().
                AnnotatedString newValue = (charSequence instanceof AnnotatedString) ? (AnnotatedString) charSequence : null;

                Object textValue = newValue != null ? newValue : new AnnotatedString(charSequence.toString(), CollectionsKt.emptyList());

                PropertyMetadata[] properties = PropertyDelegates.PROPERTIES;
                // The text is handed to the callback as a one-element list under the TEXT key.
                resultCallback.accept(PropertyKeys.TEXT, CollectionsKt.listOf(textValue));

                return Unit.INSTANCE;
            default:
                SplitPaneState panelState = (SplitPaneState) payload;

                float delta = (Float) p1;

                // The drag is clamped so the left width stays between 0 and the right width. For
                // example, left 0.3, right 0.7 and delta 0.5 would give 0.8, so delta becomes 0.4
                // and the left width ends at 0.7.
                MutableFloatState primaryPanelWeight = panelState.leftWidth;
                float newWeight = primaryPanelWeight.getFloatValue() + delta;

                MutableFloatState secondaryPanelWeight = panelState.rightWidth;
                if (newWeight > secondaryPanelWeight.getFloatValue()) {
                    delta = secondaryPanelWeight.getFloatValue() - primaryPanelWeight.getFloatValue();
                } else if (newWeight < 0.0f) {
                    delta = -primaryPanelWeight.getFloatValue();
                }

                primaryPanelWeight.setFloatValue(primaryPanelWeight.getFloatValue() + delta);
                // Returning the applied delta lets the caller see how much of the drag was
                // consumed.
                return Float.valueOf(delta);
        }
    }

    /**
     * General constructor. The payload must match the cast used by the chosen kind, and any kind
     * outside 0 to 9 selects the split-pane branch.
     */
    public TaggedAction(int kind, Object scope) {
        this.kind = kind;
        this.payload = scope;
    }
}
