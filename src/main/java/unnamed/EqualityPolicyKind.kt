/*
 * Bundles many unrelated interface roles into one class whose integer kind selects the behaviour
 * of toString and equivalent, with one shared instance for each kind 0 through 29 in the
 * companion. As a snapshot mutation policy, kind 14 treats no two values as equivalent and every
 * other kind compares by reference. The three composable renderers share one restart-group
 * pattern: they pack per-parameter change flags, fill in defaults unless a restart can reuse them,
 * then draw or skip, and finally register a restart object that holds their arguments.
 * resolveStyle builds outlined text-field colors from a ColorScheme and caches them on it,
 * refreshing only the selection colors when those change. A helper picks a connection action from
 * a fetched code and two settings flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.TextFieldLabelPosition

import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.material3.Surface
import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.foundation.interaction.collectIsFocusedAsState

import androidx.compose.foundation.BorderStroke

import androidx.compose.runtime.rememberUpdatedState

import androidx.compose.animation.core.animateDpAsState

import androidx.compose.animation.animateColorAsState

import androidx.compose.material3.MaterialTheme

import androidx.compose.ui.graphics.Color

import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.border
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.material3.internal.textFieldBackground
import androidx.compose.foundation.text.selection.LocalTextSelectionColors

/**
 * Shared implementation whose behaviour for the policy methods and [toString] is selected by [kind].
 */
class EqualityPolicyKind(@JvmField val kind: Int) : SnapshotMutationPolicy<Any?>, StoreClearer, PairMatcher, IndicatorDrawer,
    DecorationBoxProvider, LabelProvider, AlignScope, ConditionAwaiter, ConnectionTypeResolver, SharedSingleton {

    /**
     * Only kinds 14, 20 and 29 have their own names; every other kind falls back to Any.toString,
     * which gives the class name and a hash.
     */
    override fun toString(): String {
        return when (kind) {
            14 -> "NeverEqualPolicy"
            20 -> "ReferentialEqualityPolicy"
            29 -> "Start"
            else -> super.toString()
        }
    }

    /**
     * Works the same for every kind: it forwards to the store's own clear, so the ClearableStore
     * decides what clearing means.
     */
    override fun clear(store: ClearableStore) {
        store.clear()
    }

    /**
     * Snapshot state calls this to decide whether a new value replaces the old one. Kind 14
     * answers false even for the same object, so every write counts as a change. All other kinds
     * answer true only for the identical reference, so two equal but distinct strings still count
     * as changed.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean {
        return when (kind) {
            14 -> false
            else -> first === second
        }
    }

    /**
     * Answers false for every kind and every pair, including two nulls or the same reference.
     */
    override fun matches(first: Any?, second: Any?): Boolean {
        return false
    }

    /**
     * Draws a text field's indicator and container box. It picks the indicator and container
     * colors from the enabled, error and focus state, animates them and the stroke width while
     * enabled, and applies them to the modifier as a border plus a background. In defaults, bits
     * 8, 0x40 and 0x80 mark modifier, focusedThickness and unfocusedThickness as not supplied;
     * those then become Modifier, 2.0f and 1.0f.
     */
    fun renderToggle(
        enabled: Boolean, isError: Boolean, interactionSource: InteractionSource,
        modifier: Modifier, colors: TextFieldColors, shape: Shape, focusedThickness: Float, unfocusedThickness: Float,
        composer: Composer, changed: Int, defaults: Int
    ) {
        // These are reassigned when the defaults mask asks for default thicknesses, so the restart
        // scope receives the resolved values.
        var focusedThickness = focusedThickness
        var unfocusedThickness = unfocusedThickness
        val composerImpl = composer as Composer
        // Opens the restart group that endRestartGroup closes at the end; both branches below
        // reach that call, so the group stays balanced.
        composerImpl.startRestartGroup(1035477640)
        // Change flags for each parameter, as expected by the composer
        var dirty = (if (composerImpl.changed(enabled)) 4 else 2) or changed or
                (if (composerImpl.changed(isError)) 32 else 16) or
                (if (composerImpl.changed(interactionSource)) 256 else 128)
        // A defaulted modifier gets both low bits of its slot (0xc00) set, so it is never
        // compared. Otherwise it is compared only when the caller left that slot empty.
        val modifierDefault = defaults and 8
        var currentModifier: Modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            currentModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        } else {
            currentModifier = modifier
        }
        // Colors and shape are always compared, each adding its changed or unchanged value
        // (16384/8192 and 131072/65536) into its slot.
        var dirty2 = dirty or (if (composerImpl.changed(colors)) 16384 else 8192) or
                (if (composerImpl.changed(shape)) 131072 else 65536)
        // A thickness is compared only when the caller left its slot empty and the value was
        // passed explicitly. A defaulted thickness is recorded as unchanged (524288 or 4194304).
        if ((0x180000 and changed) == 0) {
            val flag: Int
            if ((defaults and 0x40) == 0 && composerImpl.changed(focusedThickness)) {
                flag = 1048576
            } else {
                flag = 524288
            }
            dirty2 = dirty2 or flag
        }
        if ((0xc00000 and changed) == 0) {
            val flag: Int
            if ((defaults and 0x80) == 0 && composerImpl.changed(unfocusedThickness)) {
                flag = 8388608
            } else {
                flag = 4194304
            }
            dirty2 = dirty2 or flag
        }
        // The mask 0x2492493 keeps the force bit and the low bit of each three-bit slot. The
        // masked value equals 38347922 (0x2492492) only when nothing is forced and every slot
        // reads unchanged, so the third argument is true as soon as any input changed.
        if (ComposeRuntime.shouldExecute(composerImpl, dirty2 and 1, (0x2492493 and dirty2) != 38347922)) {
            composerImpl.startDefaults()
            // On a restart with valid defaults, the defaults block is skipped and the arguments
            // are kept as given; only the flag bits of defaulted thicknesses are cleared.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    dirty2 = dirty2 and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirty2 = dirty2 and 0x1c00000.inv()
                }
            } else {
                // On first composition or with invalid defaults, Modifier, 2.0f and 1.0f replace
                // whichever parameters the defaults mask marks as not supplied, and their flag
                // bits are cleared.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion
                }
                if ((defaults and 0x40) != 0) {
                    dirty2 = dirty2 and 0x380000.inv()
                    focusedThickness = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirty2 = dirty2 and 0x1c00000.inv()
                    unfocusedThickness = 1.0f
                }
            }
            composerImpl.endDefaults()
            // Focus is read as state from the interaction source, so a focus change recomposes
            // this group.
            val focused: Boolean =
                composeValue(composerImpl) { interactionSource.collectIsFocusedAsState() }.value
            // The priority is disabled, then error, then focused, then unfocused. For example, an
            // enabled field with isError true uses errorIndicatorColor even while focused.
            val indicatorColor: Color
            if (!enabled) {
                indicatorColor = colors.disabledIndicatorColor
            } else if (isError) {
                indicatorColor = colors.errorIndicatorColor
            } else if (focused) {
                indicatorColor = colors.focusedIndicatorColor
            } else {
                indicatorColor = colors.unfocusedIndicatorColor
            }
            val colorSpec = composeValue(composerImpl) { MaterialTheme.motionScheme.fastEffectsSpec<Color>() }
            val animatedColor: State<Color>
            // The two branches use different replace-group keys, so their remembered slots never
            // mix. Toggling enabled discards the running animation and starts a plain updated
            // state, and the reverse.
            if (enabled) {
                composerImpl.startReplaceGroup(-1674528831)
                animatedColor = composeValue(composerImpl) { animateColorAsState(indicatorColor, colorSpec) }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1674448076)
                animatedColor = composeValue(composerImpl) { rememberUpdatedState(indicatorColor) }
                composerImpl.endReplaceGroup()
            }
            val thicknessSpec = composeValue(composerImpl) { MaterialTheme.motionScheme.fastSpatialSpec<Dp>() }
            val animatedThickness: State<Dp>
            // While enabled, the width animates toward focusedThickness or unfocusedThickness (2.0
            // or 1.0 when defaulted). A disabled field jumps to unfocusedThickness with no
            // animation.
            if (enabled) {
                composerImpl.startReplaceGroup(-1674266664)
                animatedThickness = composeValue(composerImpl) {
                    animateDpAsState(Dp(if (focused) focusedThickness else unfocusedThickness), thicknessSpec)
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1674084601)
                animatedThickness = composeValue(composerImpl) { rememberUpdatedState(Dp(unfocusedThickness)) }
                composerImpl.endReplaceGroup()
            }
            // The stroke is rebuilt from the current animated values each time this runs, then
            // held in updated state so the border reads the latest stroke.
            val borderStroke = BorderStroke(animatedThickness.value, animatedColor.value)
            val borderState = composeValue(composerImpl) { rememberUpdatedState(borderStroke) }
            // Uses the same priority as the indicator, but the container color animates in every
            // state, including disabled.
            val targetContainerColor =
                if (!enabled) colors.disabledContainerColor
                else if (isError) colors.errorContainerColor
                else if (focused) colors.focusedContainerColor
                else colors.unfocusedContainerColor
            val containerColor = composeValue(composerImpl) {
                animateColorAsState(targetContainerColor, MaterialTheme.motionScheme.fastEffectsSpec())
            }
            val border = borderState.value
            val width = border.width
            val brush = border.brush
            // The border is added first, then the background in the same shape. The producer reads
            // containerColor's value each time it is invoked, so a color animation does not need a
            // new modifier.
            val bordered = currentModifier.border(width, brush, shape)
            val colorProducer = ColorProducer(containerColor::value)
            val boxModifier = bordered.textFieldBackground(colorProducer, shape)
            composeWith(composerImpl) { Box(boxModifier) }
        } else {
            // Nothing changed and nothing was forced, so the previous output is kept.
            composerImpl.skipToGroupEnd()
        }
        // A null scope means nothing read in the group can invalidate it. Otherwise the restart
        // object keeps the arguments, including the resolved modifier and thicknesses, for the
        // next recomposition.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IndicatorRestart(
                this, enabled, isError, interactionSource, currentModifier, colors, shape,
                focusedThickness, unfocusedThickness, changed, defaults
            ))
        }
    }

    /**
     * Applies the visual transformation to value and hands the resulting text, the slot lambdas
     * and the state to ComposeHelpers.decorationBox, with an attached label position. When the
     * body runs fresh, the padding is always 16.0f on each side. The passed contentPadding is used
     * only on a restart with valid defaults or when the group is skipped.
     */
    fun renderTextField(
        value: String, innerTextField: ComposableLambda,
        enabled: Boolean, singleLine: Boolean, visualTransformation: VisualTransformation,
        interactionSource: InteractionSource, isError: Boolean, label: ComposableLambda?, placeholder: ComposableLambda,
        leadingIcon: ComposableLambda, trailingIcon: ComposableLambda, supportingText: ComposableLambda,
        colors: TextFieldColors, contentPadding: PaddingValues, container: ComposableLambda, composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1732281618)
        // Change flags for each parameter, as expected by the composer
        var dirty: Int
        // Each slot is compared only when the caller left its three bits at zero. Lambdas use
        // changedInstance, which compares by reference.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(innerTextField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(visualTransformation)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changed(isError)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(leadingIcon)) 536870912 else 268435456)
        }
        // The remaining parameters go into a second flag word. Its constant bits (0xd80000 and
        // 0x10000) set some slots without any comparison.
        val dirty1 = 0xd80000 or (if (composerImpl.changedInstance(trailingIcon)) 4 else 2) or
                (if (composerImpl.changedInstance(null)) 32 else 16) or
                (if (composerImpl.changedInstance(null)) 256 else 128) or
                (if (!composerImpl.changedInstance(supportingText)) 1024 else 2048) or
                (if (composerImpl.changed(colors)) 16384 else 8192) or 0x10000
        val padding: PaddingValues
        // The skip test needs both words: dirty is checked against 0x12492493 and dirty1 against
        // 0x492493, each compared with its all-unchanged pattern.
        if (ComposeRuntime.shouldExecute(composerImpl, 
                dirty and 1,
                (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490
            )
        ) {
            composerImpl.startDefaults()
            val dirtyDefaults: Int
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                // Both branches clear bits 16 to 18 of dirty1 (0x70000) before the flags are
                // repacked.
                dirtyDefaults = dirty1 and 0x70000.inv()
                padding = contentPadding
            } else {
                padding = ToolsUi.paddingValues(16.0f, 16.0f, 16.0f, 16.0f)
                dirtyDefaults = dirty1 and 0x70000.inv()
            }
            composerImpl.endDefaults()
            // The remembered transformation is recomputed only when value's slot reads 4
            // (changed), visualTransformation's slot reads 16384 (changed), or nothing is
            // remembered yet. Recomposing with the same value and transformation reuses the cached
            // result.
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0xe000) != 16384) 0 else 1)
            var transformed = composerImpl.rememberedValue()
            if (invalid != 0 || transformed === Composer.Empty) {
                transformed = visualTransformation.filter(AnnotatedString(value))
                composerImpl.updateRememberedValue(transformed)
            }
            // Only the plain transformed string is passed on; the offset mapping and any styles in
            // TransformedText are dropped here.
            val text = (transformed as TransformedText).text.text
            val decorationStyle = TextFieldLabelPosition.Attached()
            val labelContent: ComposableLambda?
            if (label == null) {
                composerImpl.startReplaceGroup(1927010204)
                composerImpl.endReplaceGroup()
                labelContent = null
            } else {
                composerImpl.startReplaceGroup(1927010205)
                labelContent = ComposeRuntime.composableLambda(-1819131923, SlotLambda(9, label), composerImpl)
                composerImpl.endReplaceGroup()
            }
            // The flags are repacked for decorationBox by shifting each slot to a new position.
            // For example, dirty shr 12 moves placeholder's bits 25 to 27 down to 13 to 15, which
            // the 0xe000 mask keeps.
            val shifted = dirty shr 12
            val shiftedDefaults = dirtyDefaults shl 18
            ComposeHelpers.decorationBox(
                text, innerTextField, decorationStyle, labelContent, placeholder, leadingIcon, trailingIcon,
                supportingText, singleLine, enabled, isError, interactionSource, padding, colors, container,
                composerImpl,
                (dirty and 0x70) or (shifted and 0xe000) or (shifted and 0x70000) or
                        (shiftedDefaults and 0x380000) or (shiftedDefaults and 0x1c00000) or
                        (shiftedDefaults and 0xe000000) or (shiftedDefaults and 0x70000000),
                (shifted and 0x380) or (((dirty shr 9) and 0xe) or ((dirty shr 3) and 0x70)) or
                        ((dirty shr 6) and 0x1c00) or ((dirtyDefaults shl 3) and 0x70000) or 0x180000
            )
        } else {
            // On the skip path the given contentPadding is recorded, so the restart object carries
            // what the caller passed.
            composerImpl.skipToGroupEnd()
            padding = contentPadding
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DecorationRestart(
                this, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError,
                label, placeholder, leadingIcon, trailingIcon, supportingText, colors, padding, container, changed
            ))
        }
    }

    /**
     * Draws a small filled Surface with a content description taken from a string resource, padded
     * on the modifier. When the body runs fresh, it ignores the passed modifier, width, height,
     * shape and color and uses Modifier, 32.0f, 4.0f, the theme's small shape and
     * onSurfaceVariant. Only a restart with valid defaults keeps the given values.
     */
    fun renderLabel(
        modifier: Modifier, width: Float, height: Float,
        shape: Shape, color: Color, composer: Composer, changed: Int
    ) {
        var width = width
        var height = height
        var color = color
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1364277227)
        // ORing in 0x2496 sets the low bit of every slot, so (dirty and 0x2493) differs from 9362
        // only when bit 0, the force bit, is set. The third argument below therefore depends on
        // that bit alone.
        val dirty = changed or 0x2496
        val currentShape: Shape
        val currentModifier: Modifier
        if (ComposeRuntime.shouldExecute(composerImpl, dirty and 1, (dirty and 0x2493) != 9362)) {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
                currentShape = shape
            } else {
                currentModifier = Modifier.Companion
                val themeShape = composerImpl.consume(LocalShapes).small
                color = composerImpl.consume(LocalColorScheme).onSurfaceVariant
                width = 32.0f
                currentShape = themeShape
                height = 4.0f
            }
            composerImpl.endDefaults()
            // The description comes from a resource id; a change in the resulting text rebuilds
            // the semantics block below.
            val description = TextBridges.stringResource(2131427709, composerImpl)
            val padded = LayoutBridges.padding(currentModifier, 0.0f, 22.0f, 1)
            val descriptionChanged = composerImpl.changed(description)
            // The semantics block is remembered and rebuilt only when the description changed or
            // nothing is stored yet, which keeps the modifier stable across recompositions.
            var semanticsBlock = composerImpl.rememberedValue()
            if (descriptionChanged || semanticsBlock === Composer.Empty) {
                semanticsBlock = SemanticsLambda(description, 2)
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val surfaceModifier = padded.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
            // The content lambda receives the resolved width and height. On a fresh run these are
            // always 32.0f and 4.0f.
            val surfaceContent = ComposeRuntime.composableLambda(-1039573072, LabelContentLambda(width, height), composerImpl)
            val surfaceColor = color
            composeWith(composerImpl) { Surface(surfaceModifier, currentShape, surfaceColor, content = composable(surfaceContent)) }
        } else {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
            currentShape = shape
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LabelRestart(this, currentModifier, width, height, currentShape, color, changed))
        }
    }

    /**
     * Appends an alignment element after the existing modifier. Because of the cast, any Alignment
     * that is not a BiasAlignment throws ClassCastException here.
     */
    fun withPointerInput(modifier: Modifier, alignment: Alignment): Modifier {
        return modifier.then(AlignElement(alignment as BiasAlignment))
    }

    /**
     * Fetches a result code from the source, then picks an action. A non-null code of zero or more
     * connects at once, whatever the flags; otherwise disabled settings give SYSTEM_SETTINGS, a
     * secured target without a password gives PASSWORD, and anything else connects. For example, a
     * null code with settings enabled, secured true and no password gives PASSWORD, and code 0
     * with the same flags gives CONNECT.
     */
    suspend fun awaitConnectionType(
        enabledInSettings: Boolean,
        secured: Boolean,
        hasPassword: Boolean,
        source: ResultCodeSource
    ): Enum<*> {
        val result: Int? = source.fetch()
        val connect = ConnectAction.CONNECT
        if (result != null && result >= 0) {
            return connect
        }
        if (!enabledInSettings) {
            return ConnectAction.SYSTEM_SETTINGS
        }
        // The settings check comes first, so a disabled, secured target without a password gives
        // SYSTEM_SETTINGS, not PASSWORD.
        if (secured && !hasPassword) {
            return ConnectAction.PASSWORD
        }
        return connect
    }

    /**
     * The companion holds one shared instance for each kind 0 through 29. Only kinds 14, 20 and 29
     * change toString and only kind 14 changes equivalent, so the other kinds behave alike in
     * those methods.
     */
    companion object {
        @JvmField
        val policy0 = EqualityPolicyKind(0)

        @JvmField
        val defaultMergePolicy = EqualityPolicyKind(1)

        @JvmField
        val SaveableStateHolderImpl = EqualityPolicyKind(2)

        @JvmField
        val Start = EqualityPolicyKind(3)

        @JvmField
        val MediaCodecInfo = EqualityPolicyKind(4)

        @JvmField
        val URLStreamHandler = EqualityPolicyKind(5)

        @JvmField
        val Success = EqualityPolicyKind(6)

        @JvmField
        val OAuth2Credentials = EqualityPolicyKind(7)

        @JvmField
        val Main = EqualityPolicyKind(8)

        @JvmField
        val ExperimentalCoroutinesApi = EqualityPolicyKind(9)

        @JvmField
        val AccessControlContext = EqualityPolicyKind(10)

        @JvmField
        val Spare = EqualityPolicyKind(11)

        @JvmField
        val Java19 = EqualityPolicyKind(12)

        @JvmField
        val Java16 = EqualityPolicyKind(13)

        /**
         * Kind 14: equivalent is always false, so each write through this policy counts as a
         * change.
         */
        @JvmField
        val NeverEqual = EqualityPolicyKind(14)

        @JvmField
        val AtomicReference = EqualityPolicyKind(15)

        @JvmField
        val ArrayList = EqualityPolicyKind(16)

        @JvmField
        val KotlinIO = EqualityPolicyKind(17)

        @JvmField
        val Collectors = EqualityPolicyKind(18)

        @JvmField
        val ServiceLoader = EqualityPolicyKind(19)

        /**
         * Kind 20: values are equivalent only when they are the same reference.
         */
        @JvmField
        val ReferentialEqualityPolicy = EqualityPolicyKind(20)

        @JvmField
        val Eq = EqualityPolicyKind(21)

        @JvmField
        val InetAddress = EqualityPolicyKind(22)

        @JvmField
        val Objects = EqualityPolicyKind(23)

        @JvmField
        val AutoMeasureKt = EqualityPolicyKind(24)

        @JvmField
        val window = EqualityPolicyKind(25)

        @JvmField
        val Default = EqualityPolicyKind(26)

        @JvmField
        val Extra = EqualityPolicyKind(27)

        @JvmField
        val Start_ = EqualityPolicyKind(28)

        /**
         * Kind 29: the one instance whose toString returns "Start".
         */
        @JvmField
        val obtainStyle_ = EqualityPolicyKind(29)

        /**
         * Reads the ColorScheme provided to the composition and returns resolveStyle's colors for
         * it.
         */
        @JvmStatic
        fun obtainStyle(changed: Int, composer: Composer): TextFieldColors {
            return resolveStyle(
                (composer as Composer).consume(LocalColorScheme),
                composer
            )
        }

        /** Returns the color scheme's cached field colors, refreshing or building them when needed. */
        @JvmStatic
        fun resolveStyle(colorScheme: ColorScheme, composer: Composer): TextFieldColors {
            // The cache lives on the ColorScheme object, so each scheme instance keeps its own
            // colors and a new scheme starts empty.
            var cached = colorScheme.cachedOutlinedColors
            if (cached == null) {
                val composerImpl = composer as Composer
                // This empty group has its own key, which keeps the group layout of a cold cache
                // distinct from the cached path.
                composerImpl.startReplaceGroup(390452338)
                composerImpl.endReplaceGroup()
                cached = null
            } else {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1788520081)
                val selectionColors =
                    composerImpl.consume(LocalTextSelectionColors) as TextSelectionColors
                // Only the selection colors come from the composition rather than the scheme, so
                // they are the one field checked. When LocalTextSelectionColors differs, a copy
                // carrying the new selection colors replaces the cache, with every other color
                // unchanged.
                if (cached.textSelectionColors != selectionColors) {
                    cached = cached.copy(
                        cached.focusedTextColor, cached.unfocusedTextColor, cached.disabledTextColor,
                        cached.errorTextColor, cached.focusedContainerColor, cached.unfocusedContainerColor,
                        cached.disabledContainerColor, cached.errorContainerColor, cached.cursorColor,
                        cached.errorCursorColor, selectionColors, cached.focusedIndicatorColor,
                        cached.unfocusedIndicatorColor, cached.disabledIndicatorColor, cached.errorIndicatorColor,
                        cached.focusedLeadingIconColor, cached.unfocusedLeadingIconColor,
                        cached.disabledLeadingIconColor, cached.errorLeadingIconColor,
                        cached.focusedTrailingIconColor, cached.unfocusedTrailingIconColor,
                        cached.disabledTrailingIconColor, cached.errorTrailingIconColor, cached.focusedLabelColor,
                        cached.unfocusedLabelColor, cached.disabledLabelColor, cached.errorLabelColor,
                        cached.focusedPlaceholderColor, cached.unfocusedPlaceholderColor,
                        cached.disabledPlaceholderColor, cached.errorPlaceholderColor,
                        cached.focusedSupportingTextColor, cached.unfocusedSupportingTextColor,
                        cached.disabledSupportingTextColor, cached.errorSupportingTextColor,
                        cached.focusedPrefixColor, cached.unfocusedPrefixColor, cached.disabledPrefixColor,
                        cached.errorPrefixColor, cached.focusedSuffixColor, cached.unfocusedSuffixColor,
                        cached.disabledSuffixColor, cached.errorSuffixColor
                    )
                    colorScheme.cachedOutlinedColors = cached
                }
                composerImpl.endReplaceGroup()
            }
            // Null here means the cache was cold. Every color is built from the scheme, with
            // transparent containers and disabled variants at 0.38 alpha (0.12 for the indicator),
            // then stored and returned.
            if (cached == null) {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1788321191)
                val focusedText = colorScheme.onSurface
                val unfocusedText = colorScheme.onSurface
                val disabledText = colorScheme.onSurface.copy(alpha = 0.38f)
                val errorText = colorScheme.onSurface
                val transparent = Color.Transparent
                val cursor = colorScheme.primary
                val errorCursor = colorScheme.error
                val selectionColors =
                    composerImpl.consume(LocalTextSelectionColors) as TextSelectionColors
                val focusedIndicator = colorScheme.primary
                val unfocusedIndicator = colorScheme.outline
                val disabledIndicator = colorScheme.onSurface.copy(alpha = 0.12f)
                val errorIndicator = colorScheme.error
                val focusedLeadingIcon = colorScheme.onSurfaceVariant
                val unfocusedLeadingIcon = colorScheme.onSurfaceVariant
                val disabledLeadingIcon = colorScheme.onSurface.copy(alpha = 0.38f)
                val errorLeadingIcon = colorScheme.onSurfaceVariant
                val focusedTrailingIcon = colorScheme.onSurfaceVariant
                val unfocusedTrailingIcon = colorScheme.onSurfaceVariant
                val disabledTrailingIcon = colorScheme.onSurface.copy(alpha = 0.38f)
                // In the error state, the cursor, indicator, trailing icon, label and supporting
                // text use the error color. The leading icon, placeholder, prefix and suffix stay
                // onSurfaceVariant.
                val errorTrailingIcon = colorScheme.error
                val focusedLabel = colorScheme.primary
                val unfocusedLabel = colorScheme.onSurfaceVariant
                val disabledLabel = colorScheme.onSurface.copy(alpha = 0.38f)
                val errorLabel = colorScheme.error
                val focusedPlaceholder = colorScheme.onSurfaceVariant
                val unfocusedPlaceholder = colorScheme.onSurfaceVariant
                val disabledPlaceholder = colorScheme.onSurface.copy(alpha = 0.38f)
                val errorPlaceholder = colorScheme.onSurfaceVariant
                val focusedSupportingText = colorScheme.onSurfaceVariant
                val unfocusedSupportingText = colorScheme.onSurfaceVariant
                val disabledSupportingText = colorScheme.onSurface.copy(alpha = 0.38f)
                val errorSupportingText = colorScheme.error
                val focusedPrefix = colorScheme.onSurfaceVariant
                val unfocusedPrefix = colorScheme.onSurfaceVariant
                // The disabled prefix and suffix fade onSurfaceVariant, whereas the other disabled
                // text colors fade onSurface.
                val disabledPrefix = colorScheme.onSurfaceVariant.copy(alpha = 0.38f)
                val errorPrefix = colorScheme.onSurfaceVariant
                val focusedSuffix = colorScheme.onSurfaceVariant
                val unfocusedSuffix = colorScheme.onSurfaceVariant
                val disabledSuffix = colorScheme.onSurfaceVariant.copy(alpha = 0.38f)
                val errorSuffix = colorScheme.onSurfaceVariant
                val created = TextFieldColors(
                    focusedText, unfocusedText, disabledText, errorText, transparent, transparent, transparent,
                    transparent, cursor, errorCursor, selectionColors, focusedIndicator, unfocusedIndicator,
                    disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon,
                    errorLeadingIcon, focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon,
                    errorTrailingIcon, focusedLabel, unfocusedLabel, disabledLabel, errorLabel, focusedPlaceholder,
                    unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder, focusedSupportingText,
                    unfocusedSupportingText, disabledSupportingText, errorSupportingText, focusedPrefix,
                    unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix, disabledSuffix,
                    errorSuffix
                )
                colorScheme.cachedOutlinedColors = created
                composerImpl.endReplaceGroup()
                return created
            }
            // Reached only when a cache existed; it returns the cached colors, possibly just
            // refreshed with new selection colors.
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-1788515437)
            composerImpl.endReplaceGroup()
            return cached
        }
    }
}
