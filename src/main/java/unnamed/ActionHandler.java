/*
 * Routes a single-argument call to one of many bound targets, chosen by the kind byte fixed at
 * construction. Each constructor stores a receiver, a member name and a signature in the
 * superclass, and h later reads that receiver back from the inherited field c and casts it
 * according to kind. Most branches reject a null argument through getClass, call one view-model,
 * state or utility method, and return either that method's value or the shared Unit.INSTANCE value. The
 * larger branches do real work: ending tracked interactions, selecting a routed channel, turning
 * hardware key events into text edits, and converting an address with a prefix into its network
 * CIDR form.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldKeyInput;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;

import androidx.compose.foundation.text.KeyCommand;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.Unit;
import android.view.KeyCharacterMap;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import android.view.KeyEvent;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;
import androidx.compose.ui.input.key.KeyEventType;

/**
 * Implements Function1 through h. One class serves every kind, so the receiver given to a constructor
 * must match the cast that its kind's branch performs in h, or h fails with ClassCastException.
 */
public final class ActionHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in h. Kinds 0 through 22 have their own cases; any other value runs the
     * default branch, which expects an IpRangeUtils receiver and a String argument.
     */
    public final byte kind;

    /**
     * General constructor. Arity, receiver, owner class, member name, signature and flags go to
     * the superclass unchanged, so the caller must pair them with a kind whose branch in h casts
     * to that receiver's type.
     */
    public ActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Binds a MainUiState method. Kinds 11 and 15 record physicalVpnBypassWarning and every other
     * kind records mayBypassTransparentProxy. This agrees with h, where 11 and 15 call the warning
     * method and 10 and 14 call the bypass check, so only those four kinds belong here.
     */
    public ActionHandler(MainUiState mainUiState, byte kind) {
        super(1, mainUiState, MainUiState.class,
                kind == 11 || kind == 15 ? "physicalVpnBypassWarning" : "mayBypassTransparentProxy",
                kind == 11 || kind == 15
                        ? "physicalVpnBypassWarning$app(Lcom/dorvaza/model/NetworkChannel;)Lcom/dorvaza/ui/main/PhysicalVpnBypassWarning;"
                        : "mayBypassTransparentProxy$app(Lcom/dorvaza/model/NetworkChannel;)Z",
                0);
        this.kind = kind;
    }

    /**
     * Binds placeCanvas on a CanvasPlacer, which kinds 16 and 17 call in h. The recorded name is
     * the same for every kind.
     */
    public ActionHandler(CanvasPlacer canvasPlacer, byte kind) {
        super(1, canvasPlacer, CanvasPlacer.class, "placeCanvas",
                "placeCanvas(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0);
        this.kind = kind;
    }

    /**
     * Binds a MainScreenViewModel method. Only kind 13 records reorderScenarios; every other kind
     * records setScenarioManualMode, which matches cases 13 and 12 in h.
     */
    public ActionHandler(MainScreenViewModel model, byte kind) {
        super(1, model, MainScreenViewModel.class,
                kind == 13 ? "reorderScenarios" : "setScenarioManualMode",
                kind == 13 ? "reorderScenarios(Ljava/util/List;)V" : "setScenarioManualMode(Ljava/util/Set;)V",
                0);
        this.kind = kind;
    }

    /**
     * Dispatches on kind. The receiver comes from the inherited field c, set by whichever
     * constructor ran, and obj is the single argument. Its expected type differs per case, so the
     * caller must pass the type that the current kind casts to.
     */
    @Override
    public final Object invoke(Object obj) {
        Object receiver = this.c;
        switch (this.kind) {
            // Takes a Boolean. True calls d1 and leaves tracked interactions alone. False ends
            // every tracked interaction, clears the set and the pending H, then calls e1.
            case 0: {
                boolean booleanValue = (Boolean) obj;
                l node = (l) receiver;
                MutableLongObjectMap interactions = node.F;
                if (booleanValue) {
                    node.d1();
                } else {
                    // Follow-up jobs are launched only when r is non-null. The set and H are
                    // cleared afterwards either way, so with r null the tracked interactions are
                    // dropped without any job being started.
                    if (node.r != null) {
                        Object[] values = interactions.values;
                        long[] metadata = interactions.metadata;
                        // lastIndex is the last metadata word the loop visits. A metadata array of
                        // length 1 gives -1, and the walk is skipped entirely.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            // Walks the occupied slots of the set, eight slots per metadata word
                            while (true) {
                                long slots = metadata[group];
                                // A group whose masked metadata equals the fixed pattern has no
                                // slot to inspect, so the whole group is skipped.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group has eight slots except the last. While group is
                                    // below lastIndex, ~(group - lastIndex) is non-negative and
                                    // shifts down to 0, giving 8. At group == lastIndex, ~0 is -1,
                                    // which shifts down to 1, giving 7.
                                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The low byte of the shifted word describes the current
                                        // slot, and a value below 128 marks an occupied one. That
                                        // slot's element sits at index group*8 + slot in values;
                                        // for example, group 2, slot 3 reads values[19].
                                        if ((slots & 0xffL) < 128L) {
                                            PressInteraction.Press interaction = (PressInteraction.Press) values[(group << 3) + slot];
                                            // Each occupied interaction gets its own job built
                                            // with variant byte 0. The object is captured here,
                                            // before interactions.clear() empties the map below.
                                            FileIO.launch(node.G0(), null, null, new j(node, interaction, null, (byte) 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last word yields a partial group, so breaking here
                                    // ends the walk once that word is done.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The pending interaction H gets a separate job with variant byte 1. It is
                        // nulled below, so a later call does not end it again.
                        PressInteraction.Press pending = node.H;
                        if (pending != null) {
                            FileIO.launch(node.G0(), null, null, new j(node, pending, null, (byte) 1), 3);
                        }
                    }
                    interactions.clear();
                    node.H = null;
                    node.e1();
                }
                return Unit.INSTANCE;
            }
            // Forwards the Boolean to setCellularAutoStartOnBoot. The cast unboxes, so a null
            // argument throws.
            case 1: {
                boolean booleanValue = (Boolean) obj;
                ((MainScreenViewModel) receiver).setCellularAutoStartOnBoot(booleanValue);
                return Unit.INSTANCE;
            }
            // Answers whether the action string matches "action:block" according to j81.v. The
            // ActionMatcher receiver itself is only checked for null.
            case 2: {
                String action = (String) obj;
                ((ActionMatcher) receiver).getClass();
                return Intrinsics.areEqual(action, "action:block");
            }
            // Given a channel name, switches the repository to the channel that the current
            // routing maps that name to. This happens only if a channel with that name exists and
            // the selector accepts the target; every miss returns Unit.INSTANCE and changes nothing.
            case 3: {
                String channelName = (String) obj;
                channelName.getClass();
                ChannelRepository channelRepository = (ChannelRepository) receiver;
                MutableStateFlow stateFlow = channelRepository.state;
                List channels = MainScreenViewModel.channelsFor(channelRepository.source.channels);
                // An empty channel list skips straight to the return.
                if (channels == null || !channels.isEmpty()) {
                    Iterator it = channels.iterator();
                    // Scans the channels for one whose ResultHelper.getName matches the argument.
                    // Running out of channels returns without selecting anything.
                    do {
                        if (!it.hasNext()) {
                            return Unit.INSTANCE;
                        }
                    } while (!Intrinsics.areEqual(ResultHelper.getName((NetworkChannel) it.next()), channelName));
                    // The state flow is read twice, once for the selector and once for routing.
                    // Both must be present before a selection is made.
                    ChannelSelector selector = ((ChannelState) stateFlow.getValue()).selector;
                    if (selector == null) {
                        return Unit.INSTANCE;
                    }
                    RoutingInfo routingInfo = ((ChannelState) stateFlow.getValue()).routing;
                    if (routingInfo != null) {
                        Map mappings = routingInfo.mappings;
                        if (mappings != null) {
                            String target = (String) mappings.get(channelName);
                            // The mapped target is selected only when the selector's member map
                            // contains it, so a mapping to an unknown channel is ignored.
                            if (target == null || !selector.members.map.containsKey(target)) {
                                return Unit.INSTANCE;
                            }
                            channelRepository.selectChannel(target);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                NetworkChannel networkChannel = (NetworkChannel) obj;
                // Calling getClass on the argument throws NullPointerException for null, so
                // testSingleChannel never receives null. The other cases that call getClass on
                // their argument use the same guard.
                networkChannel.getClass();
                ((MainScreenViewModel) receiver).testSingleChannel(networkChannel);
                return Unit.INSTANCE;
            }
            case 5: {
                String name = (String) obj;
                name.getClass();
                ((NameParser) receiver).getClass();
                // Returns NameParser.parse of the name. The receiver is only checked for null
                // because parse is called through the class.
                return NameParser.parse(name);
            }
            case 6: {
                String address = (String) obj;
                address.getClass();
                ((IpRangeUtils) receiver).getClass();
                // Returns the address as normalized by IpRangeUtils, exactly as case 18 does.
                return IpRangeUtils.normalizeAddress(address);
            }
            case 7:
                ((e91) receiver).n((Throwable) obj);
                return Unit.INSTANCE;
            case 9:
                ((MainScreenViewModel) receiver).setSelectedTab(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 10: {
                NetworkChannel networkChannel = (NetworkChannel) obj;
                networkChannel.getClass();
                // Cases 10 and 14 return the Boolean from mayBypassTransparentProxy$app for the
                // channel, which is the name the MainUiState constructor records for these kinds.
                return ((MainUiState) receiver).mayBypassTransparentProxy$app(networkChannel);
            }
            case 11: {
                NetworkChannel networkChannel = (NetworkChannel) obj;
                networkChannel.getClass();
                // Cases 11 and 15 return the PhysicalVpnBypassWarning from
                // physicalVpnBypassWarning$app, which the MainUiState constructor records for
                // these two kinds.
                return ((MainUiState) receiver).physicalVpnBypassWarning$app(networkChannel);
            }
            case 12: {
                Set channelNames = (Set) obj;
                channelNames.getClass();
                ((MainScreenViewModel) receiver).setScenarioManualMode(channelNames);
                return Unit.INSTANCE;
            }
            case 13: {
                List list = (List) obj;
                list.getClass();
                ((MainScreenViewModel) receiver).reorderScenarios(list);
                return Unit.INSTANCE;
            }
            case 14: {
                NetworkChannel networkChannel = (NetworkChannel) obj;
                networkChannel.getClass();
                return ((MainUiState) receiver).mayBypassTransparentProxy$app(networkChannel);
            }
            case 15: {
                NetworkChannel networkChannel = (NetworkChannel) obj;
                networkChannel.getClass();
                return ((MainUiState) receiver).physicalVpnBypassWarning$app(networkChannel);
            }
            case 16: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                coordinates.getClass();
                ((CanvasPlacer) receiver).placeCanvas(coordinates);
                return Unit.INSTANCE;
            }
            case 17: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                coordinates.getClass();
                ((CanvasPlacer) receiver).placeCanvas(coordinates);
                return Unit.INSTANCE;
            }
            case 18: {
                String address = (String) obj;
                address.getClass();
                ((IpRangeUtils) receiver).getClass();
                // Same normalization as case 6.
                return IpRangeUtils.normalizeAddress(address);
            }
            case 19: {
                // Takes the long position from the Offset argument.
                long position = ((Offset) obj).getPackedValue();
                l83 node = (l83) receiver;
                node.getClass();
                // Looks up the LocalTextContextMenuDropdownProvider from the l83 node through currentValueOf. With no
                // target the event is dropped. Otherwise a g job is launched carrying the node,
                // the position, the target and a j83 callback built from the same position.
                TextContextMenuProvider target = (TextContextMenuProvider) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider());
                if (target != null) {
                    j83 callback = new j83(node, position);
                    FileIO.launch(node.G0(), null, null, new g(node, position, target, callback, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Function1 function = (Function1) obj;
                ((TextContextMenuBuilderScope) receiver).addFilter$foundation(function);
                return Unit.INSTANCE;
            }
            case 21: {
                // Turns one key event into either a typed character or a text action and returns
                // whether it was handled. A printable key-down first goes through dead-key
                // combining. The event is mapped to an editing action only when that step yields
                // no commit.
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                TextFieldKeyInput keyInputState = (TextFieldKeyInput) receiver;
                TextPreparedSelectionState composeState = keyInputState.getPreparedSelectionState();
                boolean editable = keyInputState.getEditable();
                boolean handled = false;
                CommitTextCommand commit;
                // Only key-down events (action 0) whose Unicode character is not an ISO control
                // character can produce typed text. A key with no character reports 0, which
                // counts as a control character, so arrow keys and similar keys fall through to
                // the action mapping.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    ra0 deadKeyCombiner = keyInputState.i;
                    deadKeyCombiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The high bit marks a dead key, kept until the next character arrives
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The accent is stored without its marker bit and nothing is typed yet;
                        // the next printable key consumes it.
                        deadKeyCombiner.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadKey = deadKeyCombiner.a;
                        if (deadKey != null) {
                            // The stored accent is cleared before combining, so it applies to
                            // exactly one following key.
                            deadKeyCombiner.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            Integer combined = deadChar;
                            // getDeadChar returns 0 when the accent and the key do not combine. In
                            // that case the key's own character is typed and the accent is lost.
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint writes one or two chars, so characters outside the Basic
                        // Multilingual Plane are committed whole.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        commit = new CommitTextCommand(text, 1);
                    } else {
                        commit = null;
                    }
                } else {
                    commit = null;
                }
                if (commit != null) {
                    // Typed text is applied only when the field is editable. On a read-only field
                    // the key is reported as unhandled and is not retried as an action.
                    if (editable) {
                        keyInputState.a(CollectionsKt.listOf(commit));
                        composeState.resetCachedX();
                        handled = true;
                    }
                } else {
                    int eventType = qm.Q(keyEvent);
                    KeyEventType.Companion.getClass();
                    // Only events that qm.Q reports as type 2 are mapped to actions; any other
                    // type returns false.
                    if (eventType == 2) {
                        fa1 keyMap = l7.S;
                        int lineModifiers = wm.M(keyEvent);
                        ha1.Companion.getClass();
                        KeyCommand textAction;
                        // Action lookup runs in tiers, each keyed on the exact modifier value from
                        // wm.M and the key id from Key_androidKt.Key. The first tier that yields a non-null
                        // action wins. This first tier covers line movement and line selection for
                        // two modifier values.
                        if (lineModifiers == ha1.a) {
                            long keyId = Key_androidKt.Key(keyEvent.getKeyCode());
                            v91.Companion.getClass();
                            if (v91.a(keyId, v91.f)) {
                                textAction = KeyCommand.SELECT_LINE_LEFT;
                            } else if (v91.a(keyId, v91.g)) {
                                textAction = KeyCommand.SELECT_LINE_RIGHT;
                            } else if (v91.a(keyId, v91.d)) {
                                textAction = KeyCommand.SELECT_HOME;
                            } else if (v91.a(keyId, v91.e)) {
                                textAction = KeyCommand.SELECT_END;
                            } else {
                                textAction = null;
                            }
                        } else if (lineModifiers == 1) {
                            long keyId = Key_androidKt.Key(keyEvent.getKeyCode());
                            v91.Companion.getClass();
                            if (v91.a(keyId, v91.f)) {
                                textAction = KeyCommand.LINE_LEFT;
                            } else if (v91.a(keyId, v91.g)) {
                                textAction = KeyCommand.LINE_RIGHT;
                            } else if (v91.a(keyId, v91.d)) {
                                textAction = KeyCommand.HOME;
                            } else if (v91.a(keyId, v91.e)) {
                                textAction = KeyCommand.END;
                            } else if (v91.a(keyId, v91.s)) {
                                textAction = KeyCommand.DELETE_FROM_LINE_START;
                            } else {
                                textAction = null;
                            }
                        } else {
                            textAction = null;
                        }
                        if (textAction == null) {
                            // Second tier: backspace and the two newline keys, each accepted under
                            // several modifier values.
                            n7 keyMapBinding = ea1.a;
                            int editModifiers = wm.M(keyEvent);
                            long editKeyId = Key_androidKt.Key(keyEvent.getKeyCode());
                            v91.Companion.getClass();
                            boolean isBackspace = v91.a(editKeyId, v91.s);
                            int combinedModifiers = ha1.b;
                            if (isBackspace) {
                                ha1.Companion.getClass();
                                // Backspace deletes one character under modifiers 0, 8 or ha1.c,
                                // and a whole word under 2 or ha1.b. Any other modifier leaves
                                // textAction null, and lookup moves on to the next tier.
                                if (editModifiers == 0 || editModifiers == 8 || editModifiers == ha1.c) {
                                    textAction = KeyCommand.DELETE_PREV_CHAR;
                                } else if (editModifiers == 2 || editModifiers == combinedModifiers) {
                                    textAction = KeyCommand.DELETE_PREV_WORD;
                                } else {
                                    textAction = null;
                                }
                            } else if (v91.a(editKeyId, v91.r) || v91.a(editKeyId, v91.E)) {
                                ha1.Companion.getClass();
                                if (editModifiers == 0 || editModifiers == 8 || editModifiers == 2
                                        || editModifiers == combinedModifiers) {
                                    textAction = KeyCommand.NEW_LINE;
                                } else {
                                    textAction = null;
                                }
                            } else {
                                textAction = null;
                            }
                            if (textAction == null) {
                                // Third tier: word and paragraph movement or selection under
                                // combinedModifiers and 2, line-edge selection under 8, and one
                                // delete-to-line-end pairing under 1.
                                int wordModifiers = wm.M(keyEvent);
                                ha1.Companion.getClass();
                                if (wordModifiers == combinedModifiers) {
                                    long keyId = Key_androidKt.Key(keyEvent.getKeyCode());
                                    if (v91.a(keyId, v91.f) || v91.a(keyId, v91.H)) {
                                        textAction = KeyCommand.SELECT_LEFT_WORD;
                                    } else if (v91.a(keyId, v91.g) || v91.a(keyId, v91.I)) {
                                        textAction = KeyCommand.SELECT_RIGHT_WORD;
                                    } else if (v91.a(keyId, v91.d) || v91.a(keyId, v91.F)) {
                                        textAction = KeyCommand.SELECT_PREV_PARAGRAPH;
                                    } else if (v91.a(keyId, v91.e) || v91.a(keyId, v91.G)) {
                                        textAction = KeyCommand.SELECT_NEXT_PARAGRAPH;
                                    } else {
                                        textAction = null;
                                    }
                                } else if (wordModifiers == 2) {
                                    long keyId = Key_androidKt.Key(keyEvent.getKeyCode());
                                    if (v91.a(keyId, v91.f) || v91.a(keyId, v91.H)) {
                                        textAction = KeyCommand.LEFT_WORD;
                                    } else if (v91.a(keyId, v91.g) || v91.a(keyId, v91.I)) {
                                        textAction = KeyCommand.RIGHT_WORD;
                                    } else if (v91.a(keyId, v91.d) || v91.a(keyId, v91.F)) {
                                        textAction = KeyCommand.PREV_PARAGRAPH;
                                    } else if (v91.a(keyId, v91.e) || v91.a(keyId, v91.G)) {
                                        textAction = KeyCommand.NEXT_PARAGRAPH;
                                    } else if (v91.a(keyId, v91.k)) {
                                        textAction = KeyCommand.DELETE_PREV_CHAR;
                                    } else if (v91.a(keyId, v91.t)) {
                                        textAction = KeyCommand.DELETE_NEXT_WORD;
                                    } else if (v91.a(keyId, v91.B)) {
                                        textAction = KeyCommand.DESELECT;
                                    } else {
                                        textAction = null;
                                    }
                                } else if (wordModifiers == 8) {
                                    long keyId = Key_androidKt.Key(keyEvent.getKeyCode());
                                    if (v91.a(keyId, v91.v) || v91.a(keyId, v91.J)) {
                                        textAction = KeyCommand.SELECT_LINE_START;
                                    } else if (v91.a(keyId, v91.w) || v91.a(keyId, v91.K)) {
                                        textAction = KeyCommand.SELECT_LINE_END;
                                    } else {
                                        textAction = null;
                                    }
                                } else if (wordModifiers == 1 && v91.a(Key_androidKt.Key(keyEvent.getKeyCode()), v91.t)) {
                                    textAction = KeyCommand.DELETE_TO_LINE_END;
                                } else {
                                    textAction = null;
                                }
                                if (textAction == null) {
                                    // Last tier: clipboard, undo and redo, and single-character
                                    // movement. Modifier value 10 maps only to REDO, while 2, 8
                                    // and 0 each have their own table; any other modifier leaves
                                    // textAction null.
                                    Object fallback = keyMapBinding.c;
                                    int charModifiers = wm.M(keyEvent);
                                    ha1.Companion.getClass();
                                    textAction = null;
                                    if (charModifiers != 10) {
                                        // Each modifier value is matched exactly, so the same key
                                        // can map to different actions; for example, one key id
                                        // gives COPY under 2 but PASTE under 8.
                                        if (charModifiers == 2) {
                                            long keyId = Key_androidKt.Key(keyEvent.getKeyCode());
                                            v91.Companion.getClass();
                                            if (v91.a(keyId, v91.j) || v91.a(keyId, v91.x) || v91.a(keyId, v91.N)) {
                                                textAction = KeyCommand.COPY;
                                            } else if (v91.a(keyId, v91.l)) {
                                                textAction = KeyCommand.PASTE;
                                            } else if (v91.a(keyId, v91.m)) {
                                                textAction = KeyCommand.CUT;
                                            } else if (v91.a(keyId, v91.i)) {
                                                textAction = KeyCommand.SELECT_ALL;
                                            } else if (v91.a(keyId, v91.n)) {
                                                textAction = KeyCommand.REDO;
                                            } else if (v91.a(keyId, v91.o)) {
                                                textAction = KeyCommand.UNDO;
                                            }
                                        } else if (charModifiers == 8) {
                                            long keyId = Key_androidKt.Key(keyEvent.getKeyCode());
                                            v91.Companion.getClass();
                                            if (v91.a(keyId, v91.f) || v91.a(keyId, v91.H)) {
                                                textAction = KeyCommand.SELECT_LEFT_CHAR;
                                            } else if (v91.a(keyId, v91.g) || v91.a(keyId, v91.I)) {
                                                textAction = KeyCommand.SELECT_RIGHT_CHAR;
                                            } else if (v91.a(keyId, v91.d) || v91.a(keyId, v91.F)) {
                                                textAction = KeyCommand.SELECT_UP;
                                            } else if (v91.a(keyId, v91.e) || v91.a(keyId, v91.G)) {
                                                textAction = KeyCommand.SELECT_DOWN;
                                            } else if (v91.a(keyId, v91.C) || v91.a(keyId, v91.L)) {
                                                textAction = KeyCommand.SELECT_PAGE_UP;
                                            } else if (v91.a(keyId, v91.D) || v91.a(keyId, v91.M)) {
                                                textAction = KeyCommand.SELECT_PAGE_DOWN;
                                            } else if (v91.a(keyId, v91.v) || v91.a(keyId, v91.J)) {
                                                textAction = KeyCommand.SELECT_LINE_START;
                                            } else if (v91.a(keyId, v91.w) || v91.a(keyId, v91.K)) {
                                                textAction = KeyCommand.SELECT_LINE_END;
                                            } else if (v91.a(keyId, v91.x) || v91.a(keyId, v91.N)) {
                                                textAction = KeyCommand.PASTE;
                                            }
                                        } else if (charModifiers == 0) {
                                            long keyId = Key_androidKt.Key(keyEvent.getKeyCode());
                                            v91.Companion.getClass();
                                            if (v91.a(keyId, v91.f) || v91.a(keyId, v91.H)) {
                                                textAction = KeyCommand.LEFT_CHAR;
                                            } else if (v91.a(keyId, v91.g) || v91.a(keyId, v91.I)) {
                                                textAction = KeyCommand.RIGHT_CHAR;
                                            } else if (v91.a(keyId, v91.d) || v91.a(keyId, v91.F)) {
                                                textAction = KeyCommand.UP;
                                            } else if (v91.a(keyId, v91.e) || v91.a(keyId, v91.G)) {
                                                textAction = KeyCommand.DOWN;
                                            } else if (v91.a(keyId, v91.h)) {
                                                textAction = KeyCommand.CENTER;
                                            } else if (v91.a(keyId, v91.C) || v91.a(keyId, v91.L)) {
                                                textAction = KeyCommand.PAGE_UP;
                                            } else if (v91.a(keyId, v91.D) || v91.a(keyId, v91.M)) {
                                                textAction = KeyCommand.PAGE_DOWN;
                                            } else if (v91.a(keyId, v91.v) || v91.a(keyId, v91.J)) {
                                                textAction = KeyCommand.LINE_START;
                                            } else if (v91.a(keyId, v91.w) || v91.a(keyId, v91.K)) {
                                                textAction = KeyCommand.LINE_END;
                                            } else if (v91.a(keyId, v91.r) || v91.a(keyId, v91.E)) {
                                                textAction = KeyCommand.NEW_LINE;
                                            } else if (v91.a(keyId, v91.s)) {
                                                textAction = KeyCommand.DELETE_PREV_CHAR;
                                            } else if (v91.a(keyId, v91.t)) {
                                                textAction = KeyCommand.DELETE_NEXT_CHAR;
                                            } else if (v91.a(keyId, v91.A)) {
                                                textAction = KeyCommand.PASTE;
                                            } else if (v91.a(keyId, v91.y)) {
                                                textAction = KeyCommand.CUT;
                                            } else if (v91.a(keyId, v91.z)) {
                                                textAction = KeyCommand.COPY;
                                            } else if (v91.a(keyId, v91.p)) {
                                                textAction = KeyCommand.TAB;
                                            }
                                        }
                                    } else {
                                        long keyId = Key_androidKt.Key(keyEvent.getKeyCode());
                                        v91.Companion.getClass();
                                        if (v91.a(keyId, v91.o)) {
                                            textAction = KeyCommand.REDO;
                                        }
                                    }
                                }
                            }
                        }
                        // Actions whose b flag is set run only on an editable field; on a
                        // non-editable field they are reported as unhandled.
                        if (textAction != null && (!textAction.getEditsText() || editable)) {
                            // handledRef starts true and is passed into the v1 action, which can
                            // change it; its final value becomes the result.
                            Ref.BooleanRef handledRef = new Ref.BooleanRef();
                            handledRef.element = true;
                            v1 action = new v1(textAction, keyInputState, handledRef, (byte) 27);
                            TextFieldValue value = keyInputState.getValue();
                            // The edit session starts from the current value plus g, a.d() and
                            // composeState. The action changes the session, not the stored value.
                            BaseTextPreparedSelection session = new TextFieldPreparedSelection(value, keyInputState.getOffsetMapping(), keyInputState.getState().getLayoutResult(), composeState);
                            action.h(session);
                            // A new value is published through j only when the selection or the
                            // text differs from the value before the action, so an action that
                            // changes nothing publishes nothing.
                            boolean sameSelection = bc3.b(TextBridges.preparedSelection(session), TextBridges.selection(value));
                            AnnotatedString text = session.getAnnotatedString();
                            if (!sameSelection || !Intrinsics.areEqual(text, value.getAnnotatedString())) {
                                keyInputState.j.h(sa3.a(value, text, TextBridges.preparedSelection(session), 4));
                            }
                            // h.e is set after every action that ran, whether or not anything
                            // changed.
                            keyInputState.getUndoManager().forceNextSnapshot();
                            handled = handledRef.element;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                }
                return handled;
            }
            case 22: {
                String script = (String) obj;
                script.getClass();
                ((ScriptFactory) receiver).getClass();
                // Returns ScriptFactory.Companion.parse of the script text.
                return ScriptFactory.Companion.parse(script);
            }
            default: {
                // Turns an address that carries a prefix into the CIDR of its network, or returns
                // null. Null comes back when normalization fails, when the input is already a
                // network address, when the prefix does not parse, or when the prefix is out of
                // range.
                String input = (String) obj;
                input.getClass();
                ((IpRangeUtils) receiver).getClass();
                String normalized = IpRangeUtils.normalizeAddress(input);
                Object result = null;
                if (normalized != null && !IpRangeUtils.isNetworkAddress(normalized)) {
                    // The part of the normalized text that h43.J0 takes at '/' is parsed as a
                    // base-10 integer; if that parse gives null, the result is null.
                    Integer prefix = StringsKt.toIntOrNull(StringsKt.substringAfter(normalized, '/', normalized), 10);
                    if (prefix != null) {
                        int prefixLength = prefix;
                        String host = StringsKt.substringBefore(normalized, '/', normalized);
                        // A ':' in the normalized text sends it down the IPv6 path; otherwise it
                        // is handled as IPv4.
                        if (StringsKt.contains(normalized, ':', false)) {
                            // IPv6 prefixes 1 through 126 are accepted; 0, 127 and 128 give null.
                            if (1 <= prefixLength && prefixLength < 127) {
                                Object address;
                                // A lookup failure is caught as jk2 and becomes a null byte array,
                                // so any exception here yields null instead of propagating.
                                try {
                                    address = InetAddress.getByName(host).getAddress();
                                } catch (Throwable e) {
                                    address = ResultKt.createFailure(e);
                                }
                                byte[] bytes = (byte[]) (address instanceof Result.Failure ? null : address);
                                // Only a 16-byte address continues; a 4-byte result from getByName
                                // gives null.
                                if (bytes != null && bytes.length == 16) {
                                    byte[] masked = Arrays.copyOf(bytes, bytes.length);
                                    // For prefix 52, fullBytes is 6 and remainingBits is 4: byte 6
                                    // keeps its top four bits (mask 0xF0) and bytes 7 to 15 are
                                    // zeroed. For prefix 64, remainingBits is 0 and bytes 8 to 15
                                    // are zeroed.
                                    int fullBytes = prefixLength / 8;
                                    int remainingBits = prefixLength % 8;
                                    // Clears every bit after the prefix to get the network address
                                    if (fullBytes < 16) {
                                        if (remainingBits > 0) {
                                            // Shifting 255 left by 8 - remainingBits and masking
                                            // with 0xff keeps the top remainingBits bits. The 0xff
                                            // mask also discards the sign extension of the Java
                                            // byte.
                                            masked[fullBytes] = (byte) (0xff & 255 << 8 - remainingBits & masked[fullBytes]);
                                            for (int index = fullBytes + 1; index < 16; index++) {
                                                masked[index] = 0;
                                            }
                                        } else {
                                            for (; fullBytes < 16; fullBytes++) {
                                                masked[fullBytes] = 0;
                                            }
                                        }
                                    }
                                    Object hostAddress;
                                    try {
                                        // getHostAddress formats the masked bytes as text; a
                                        // failure again becomes null through jk2.
                                        hostAddress = InetAddress.getByAddress(masked).getHostAddress();
                                    } catch (Throwable e) {
                                        hostAddress = ResultKt.createFailure(e);
                                    }
                                    String network = (String) (hostAddress instanceof Result.Failure ? null : hostAddress);
                                    if (network != null) {
                                        // Lowercasing with Locale.ROOT keeps the hex digits
                                        // independent of the device locale. The CIDR is returned
                                        // only if CidrValidator.isValid accepts it.
                                        String cidr = new StringBuilder(network).append("/").append(prefixLength).toString()
                                                .toLowerCase(Locale.ROOT);
                                        cidr.getClass();
                                        CidrValidatorCompanion companion = CidrValidator.Companion;
                                        if (CidrValidator.isValid(cidr)) {
                                            result = cidr;
                                        }
                                    }
                                }
                            }
                        } else if (1 <= prefixLength && prefixLength < 32) {
                            // IPv4 prefixes 1 through 31 are accepted here; 0 and 32 give null.
                            Long ipv4 = IpRangeUtils.parseIpv4(host);
                            if (ipv4 != null) {
                                long network = ipv4 & (4294967295L << 32 - prefixLength & 0xffffffffL);
                                result = (network >>> 24 & 0xffL) + "." + (network >>> 16 & 0xffL) + "."
                                        + (network >>> 8 & 0xffL) + "." + (network & 0xffL) + "/" + prefixLength;
                            }
                        }
                    }
                }
                return result;
            }
        }
    }
}
