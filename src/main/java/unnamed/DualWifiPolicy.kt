/*
 * Builds root shell command text that tears down and rebuilds tethering firewall, policy-routing
 * and traffic-accounting rules. It also drives the Wi-Fi service's multi-internet mode and
 * secondary network requests through SuHelper, and supplies band helpers plus outlined text-field
 * colors and drawing for the UI. The companion's rule builders only validate, deduplicate and emit
 * commands, as one space-joined string or a list, for a caller to run in one root shell. The
 * instance methods branch on kind: kind 0 holds the Wi-Fi logic and other kinds forward to KIND_0,
 * while kinds 17 and 23 change equality and toString. The request SSID saved in the
 * multiroute_rules preferences links requestSecondaryNetwork, which writes it, to
 * removeNetworkRequest, which reads and clears it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import androidx.compose.material3.Surface

import androidx.compose.foundation.interaction.collectIsFocusedAsState

import androidx.compose.foundation.BorderStroke

import androidx.compose.runtime.rememberUpdatedState

import androidx.compose.animation.core.animateDpAsState

import androidx.compose.animation.animateColorAsState

import androidx.compose.material3.MaterialTheme

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import com.dorvaza.util.SuHelper
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.regex.Pattern
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.material3.internal.textFieldBackground
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Each instance is a behavior selector identified by kind, and every override chooses its behavior
 * with a when on kind. Adding a kind means checking each of those branches, including the else
 * branches that delegate to KIND_0.
 */
class DualWifiPolicy(
    @JvmField val kind: Byte
) : ComponentDefaults, StyleDefaults, ContentDefaults, ValuePolicy, EquivalencePolicy, CollectionClearer,
    VersionProvider, DualWifiController, DualWifiRequester, DualWifiInstaller, DualWifiRemover {

    companion object {
        /**
         * VERSION and VERSION_CODE both equal the value getVersion returns, so the three have to
         * change together.
         */
        const val VERSION: Byte = 20

        const val VERSION_CODE: Byte = 20

        /**
         * Shared instances, one per kind value. The non-zero kinds forward their Wi-Fi calls to
         * KIND_0, so KIND_0 must stay kind 0 or those calls would recurse.
         */
        @JvmField
        val KIND_0: DualWifiPolicy = DualWifiPolicy(0)

        @JvmField
        val KIND_1: DualWifiPolicy = DualWifiPolicy(1)

        @JvmField
        val KIND_2: DualWifiPolicy = DualWifiPolicy(2)

        @JvmField
        val KIND_3: DualWifiPolicy = DualWifiPolicy(3)

        @JvmField
        val KIND_4: DualWifiPolicy = DualWifiPolicy(4)

        @JvmField
        val KIND_5: DualWifiPolicy = DualWifiPolicy(5)

        @JvmField
        val KIND_6: DualWifiPolicy = DualWifiPolicy(6)

        @JvmField
        val KIND_8: DualWifiPolicy = DualWifiPolicy(8)

        @JvmField
        val KIND_9: DualWifiPolicy = DualWifiPolicy(9)

        @JvmField
        val KIND_11: DualWifiPolicy = DualWifiPolicy(11)

        @JvmField
        val KIND_12: DualWifiPolicy = DualWifiPolicy(12)

        @JvmField
        val KIND_14: DualWifiPolicy = DualWifiPolicy(14)

        @JvmField
        val KIND_15: DualWifiPolicy = DualWifiPolicy(15)

        @JvmField
        val KIND_16: DualWifiPolicy = DualWifiPolicy(16)

        @JvmField
        val KIND_17: DualWifiPolicy = DualWifiPolicy(17)

        @JvmField
        val KIND_18: DualWifiPolicy = DualWifiPolicy(18)

        @JvmField
        val KIND_19: DualWifiPolicy = DualWifiPolicy(19)

        @JvmField
        val KIND_20: DualWifiPolicy = DualWifiPolicy(20)

        @JvmField
        val KIND_21: DualWifiPolicy = DualWifiPolicy(21)

        @JvmField
        val KIND_22: DualWifiPolicy = DualWifiPolicy(22)

        @JvmField
        val KIND_23: DualWifiPolicy = DualWifiPolicy(23)

        @JvmField
        val KIND_24: DualWifiPolicy = DualWifiPolicy(24)

        @JvmField
        val KIND_25: DualWifiPolicy = DualWifiPolicy(25)

        @JvmField
        val KIND_26: DualWifiPolicy = DualWifiPolicy(26)

        @JvmField
        val KIND_27: DualWifiPolicy = DualWifiPolicy(27)

        @JvmField
        val KIND_28: DualWifiPolicy = DualWifiPolicy(28)

        @JvmField
        val KIND_29: DualWifiPolicy = DualWifiPolicy(29)

        /**
         * Used by getBandLabel, which treats one of the returned ids specially.
         */
        @JvmStatic
        fun bandLayoutId(freq: Int): Int {
            // Picks a string resource id from a frequency in MHz using half-open ranges.
            // 2400–2500, 4900–5320, 5321–5900 and 5925–7125 each get their own id. Any other
            // positive value, such as 5910 in the gap before 5925, gets the id that getBandLabel
            // formats with the frequency. Zero or a negative value gets the last id.
            return when {
                freq in 2400..<2501 -> 2131428828
                freq in 4900..<5321 -> 2131428830
                freq in 5321..<5901 -> 2131428829
                freq in 5925..<7126 -> 2131428832
                freq > 0 -> 2131428868
                else -> 2131428833
            }
        }

        /**
         * Reads the color scheme from the theme provided through LocalColorScheme and hands
         * it to colorsFor.
         */
        @JvmStatic
        fun colors(changed: Int, composer: Composer): TextFieldColors {
            return colorsFor((composer as Composer).consume(LocalColorScheme), composer)
        }

        /**
         * Only the catch-all id for other positive frequencies receives the frequency as a format
         * argument. For example, 3600 yields that string formatted with 3600; every other id is
         * used without arguments.
         */
        @JvmStatic
        fun getBandLabel(freq: Int, context: Context): String {
            val layoutRes = bandLayoutId(freq)
            return if (layoutRes == 2131428868) {
                context.getString(layoutRes, freq)
            } else {
                context.getString(layoutRes)
            }
        }

        /**
         * Reads the color scheme from the theme value provided through LocalColorScheme.
         * currentMotion, currentShapes and currentTypography read the other parts of the same
         * value.
         */
        @JvmStatic
        fun currentColorScheme(composer: Composer): ColorScheme {
            return (composer as Composer).consume(LocalColorScheme)
        }

        // Outlined text field colors, cached on the color scheme and refreshed when the selection colors change
        @JvmStatic
        fun colorsFor(scheme: ColorScheme, composer: Composer): TextFieldColors {
            // Every path opens a replace group with its own fixed key and closes it before
            // returning, so any change to the branching must keep starts and ends paired.
            var cached = scheme.cachedOutlinedColors
            if (cached == null) {
                val impl = composer as Composer
                impl.startReplaceGroup(390452338)
                impl.endReplaceGroup()
                // There is no cache yet, so execution falls through to the build below.
                cached = null
            } else {
                val impl = composer as Composer
                impl.startReplaceGroup(-1788520081)
                val selectionColors = impl.consume(LocalTextSelectionColors) as TextSelectionColors
                // The cached set is reused unless the current selection colors differ from its
                // own. In that case a copy carrying the new selection colors replaces the cache.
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
                    scheme.cachedOutlinedColors = cached
                }
                impl.endReplaceGroup()
            }
            if (cached == null) {
                val impl = composer as Composer
                impl.startReplaceGroup(-1788321191)
                // Colors come from theme token indexes. Disabled text, icons, labels,
                // placeholders, supporting text, prefixes and suffixes use 38% alpha, the disabled
                // indicator uses 12%, and all four container colors are transparent.
                val focusedText = scheme.onSurface
                val unfocusedText = scheme.onSurface
                val disabledText = scheme.onSurface.copy(alpha = 0.38f)
                val errorText = scheme.onSurface
                val transparent = Color.Transparent
                val cursor = scheme.primary
                val errorCursor = scheme.error
                val selectionColors = impl.consume(LocalTextSelectionColors) as TextSelectionColors
                val focusedIndicator = scheme.primary
                val unfocusedIndicator = scheme.outline
                val disabledIndicator = scheme.onSurface.copy(alpha = 0.12f)
                val errorIndicator = scheme.error
                val focusedLeadingIcon = scheme.onSurfaceVariant
                val unfocusedLeadingIcon = scheme.onSurfaceVariant
                val disabledLeadingIcon = scheme.onSurface.copy(alpha = 0.38f)
                val errorLeadingIcon = scheme.onSurfaceVariant
                val focusedTrailingIcon = scheme.onSurfaceVariant
                val unfocusedTrailingIcon = scheme.onSurfaceVariant
                val disabledTrailingIcon = scheme.onSurface.copy(alpha = 0.38f)
                val errorTrailingIcon = scheme.error
                val focusedLabel = scheme.primary
                val unfocusedLabel = scheme.onSurfaceVariant
                val disabledLabel = scheme.onSurface.copy(alpha = 0.38f)
                val errorLabel = scheme.error
                val focusedPlaceholder = scheme.onSurfaceVariant
                val unfocusedPlaceholder = scheme.onSurfaceVariant
                val disabledPlaceholder = scheme.onSurface.copy(alpha = 0.38f)
                val errorPlaceholder = scheme.onSurfaceVariant
                val focusedSupportingText = scheme.onSurfaceVariant
                val unfocusedSupportingText = scheme.onSurfaceVariant
                val disabledSupportingText = scheme.onSurface.copy(alpha = 0.38f)
                val errorSupportingText = scheme.error
                val focusedPrefix = scheme.onSurfaceVariant
                val unfocusedPrefix = scheme.onSurfaceVariant
                val disabledPrefix = scheme.onSurfaceVariant.copy(alpha = 0.38f)
                val errorPrefix = scheme.onSurfaceVariant
                val focusedSuffix = scheme.onSurfaceVariant
                val unfocusedSuffix = scheme.onSurfaceVariant
                val disabledSuffix = scheme.onSurfaceVariant.copy(alpha = 0.38f)
                val errorSuffix = scheme.onSurfaceVariant
                val built = TextFieldColors(
                    focusedText, unfocusedText, disabledText, errorText, transparent, transparent, transparent,
                    transparent, cursor, errorCursor, selectionColors, focusedIndicator, unfocusedIndicator,
                    disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon,
                    disabledLeadingIcon, errorLeadingIcon, focusedTrailingIcon, unfocusedTrailingIcon,
                    disabledTrailingIcon, errorTrailingIcon, focusedLabel, unfocusedLabel, disabledLabel,
                    errorLabel, focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder,
                    focusedSupportingText, unfocusedSupportingText, disabledSupportingText, errorSupportingText,
                    focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix,
                    disabledSuffix, errorSuffix
                )
                // The new set is stored on this scheme object, so later calls with the same scheme
                // take the reuse path.
                scheme.cachedOutlinedColors = built
                impl.endReplaceGroup()
                return built
            }
            val impl = composer as Composer
            impl.startReplaceGroup(-1788515437)
            impl.endReplaceGroup()
            return cached
        }

        @JvmStatic
        fun currentMotion(composer: Composer): MotionScheme {
            return composeValue(composer) { MaterialTheme.motionScheme }
        }

        @JvmStatic
        fun currentShapes(composer: Composer): Shapes {
            return (composer as Composer).consume(LocalShapes)
        }

        @JvmStatic
        fun currentTypography(composer: Composer): Typography {
            return (composer as Composer).consume(LocalTypography)
        }

        /**
         * Two frequencies in MHz are compared by band. A non-positive value on either side gives
         * false.
         */
        @JvmStatic
        fun isConflictingBands(freqA: Int, freqB: Int, sameEssid: Boolean): Boolean {
            if (freqA <= 0 || freqB <= 0) return false

            // Two 2.4 GHz frequencies always conflict.
            val is2g = (2400 <= freqA && freqA < 2501) && (2400 <= freqB && freqB < 2501)
            if (is2g) return true

            // Within 4900–5900, a pair on the same ESSID conflicts only when both lie in 5150–5350
            // or both in 5470–5850. On one ESSID, 5180 and 5745 do not conflict while 5180 and
            // 5240 do. Any 5 GHz pair on different ESSIDs conflicts.
            val is5g = (4900 <= freqA && freqA < 5901) && (4900 <= freqB && freqB < 5901)
            if (is5g) {
                if (sameEssid &&
                    !((5150 <= freqB && freqB < 5351) && (5150 <= freqA && freqA < 5351)) &&
                    !((5470 <= freqB && freqB < 5851) && (5470 <= freqA && freqA < 5851))
                ) {
                    return false
                }
                return true
            }

            // Two 6 GHz frequencies conflict, while pairs from different bands, or pairs outside
            // all ranges, do not.
            val is6g = (5925 <= freqA && freqA < 7126) && (5925 <= freqB && freqB < 7126)
            if (is6g) return true

            return false
        }

        @JvmStatic
        fun isNonConflictingBands(freqA: Int, freqB: Int): Boolean {
            // Compares as if both networks share an ESSID. A missing frequency gives false, not
            // true.
            if (freqA > 0 && freqB > 0) {
                return !isConflictingBands(freqA, freqB, true)
            }
            return false
        }

        /**
         * A match needs a non-empty target SSID equal to ssid ignoring case; a null or empty
         * target never matches.
         */
        @JvmStatic
        fun matchesNetwork(
            ssid: String,
            bssid: String?,
            frequency: Int,
            targetSsid: String?,
            targetBssid: String?,
            targetFrequency: Int
        ): Boolean {
            if (targetSsid != null && targetSsid.length != 0 && ssid.equals(targetSsid, ignoreCase = true)) {
                // Placeholder or empty BSSIDs cannot identify an access point
                if (targetBssid != null && targetBssid.length != 0 && targetBssid != "02:00:00:00:00:00" &&
                    targetBssid != "00:00:00:00:00:00"
                ) {
                    // A usable target BSSID decides on its own, compared ignoring case. A null
                    // bssid then never matches.
                    return bssid.equals(targetBssid, ignoreCase = true)
                }
                // Without a usable BSSID, the band group decides when both frequencies are known;
                // otherwise the SSID match is enough.
                if (targetFrequency > 0 && frequency > 0) {
                    return BandUtils.isSameBandGroup(frequency, targetFrequency)
                }
                return true
            }
            return false
        }
    }

    /**
     * Draws the outlined field's container: a border whose color and width follow enabled, error
     * and focus state, over a background filled with a matching container color. Parameters not
     * already flagged in changed are compared with the composer to build a dirty mask, and an
     * unchanged call skips the body. The restart scope receives a ContainerRecompose so the same
     * call can run again.
     */
    fun container(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier,
        colors: TextFieldColors,
        shape: Shape,
        focusedIndicatorThickness: Float,
        unfocusedIndicatorThickness: Float,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var focusedThickness = focusedIndicatorThickness
        var unfocusedThickness = unfocusedIndicatorThickness
        val impl = composer as Composer
        impl.startRestartGroup(1035477640)
        var dirty = (if (impl.changed(enabled)) 4 else 2) or changed or (if (impl.changed(isError)) 32 else 16) or
            (if (impl.changed(interactionSource)) 256 else 128)
        // Bit 8 of defaults means modifier was omitted. Bits 0x40 and 0x80 mark omitted focused
        // and unfocused thickness, which become 2.0 and 1.0 below.
        val modifierDefault = defaults and 8
        var actualModifier: Modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            actualModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            actualModifier = modifier
            dirty = dirty or (if (impl.changed(modifier)) 2048 else 1024)
        } else {
            actualModifier = modifier
        }
        var dirtyAll = dirty or (if (impl.changed(colors)) 16384 else 8192) or (if (impl.changed(shape)) 131072 else 65536)
        if ((0x180000 and changed) == 0) {
            val bits: Int
            if ((defaults and 0x40) == 0 && impl.changed(focusedThickness)) {
                bits = 1048576
            } else {
                bits = 524288
            }
            dirtyAll = dirtyAll or bits
        }
        if ((0xc00000 and changed) == 0) {
            val bits: Int
            if ((defaults and 0x80) == 0 && impl.changed(unfocusedThickness)) {
                bits = 8388608
            } else {
                bits = 4194304
            }
            dirtyAll = dirtyAll or bits
        }
        // shouldExecute decides from the dirty mask whether the body runs; otherwise the whole
        // group is skipped.
        if (ComposeRuntime.shouldExecute(impl, dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
            impl.startDefaults()
            // When the caller's defaults are still valid, the earlier values are kept. Otherwise
            // the omitted parameters get their defaults here, before any of them are read.
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    dirtyAll = dirtyAll and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirtyAll = dirtyAll and 0x1c00000.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion
                }
                if ((defaults and 0x40) != 0) {
                    dirtyAll = dirtyAll and 0x380000.inv()
                    focusedThickness = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirtyAll = dirtyAll and 0x1c00000.inv()
                    unfocusedThickness = 1.0f
                }
            }
            impl.endDefaults()
            // Focus is read from the interaction source. Color precedence is disabled, then error,
            // then focused, then unfocused, so an error field shows the error color even while
            // focused.
            val focused = composeValue(impl) { interactionSource.collectIsFocusedAsState() }.value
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
            val colorSpec = composeValue(impl) { MaterialTheme.motionScheme.fastEffectsSpec<Color>() }
            val colorState: State<*>
            // Only enabled fields animate. A disabled field switches to its color and its
            // unfocused width at once.
            if (enabled) {
                impl.startReplaceGroup(-1674528831)
                colorState = composeValue(impl) { animateColorAsState(indicatorColor, colorSpec) }
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-1674448076)
                colorState = composeValue(impl) { rememberUpdatedState(indicatorColor) }
                impl.endReplaceGroup()
            }
            val widthSpec = composeValue(impl) { MaterialTheme.motionScheme.fastSpatialSpec<Dp>() }
            val widthState: State<*>
            if (enabled) {
                impl.startReplaceGroup(-1674266664)
                widthState = composeValue(impl) { animateDpAsState(Dp(if (focused) focusedThickness else unfocusedThickness), widthSpec) }
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-1674084601)
                widthState = composeValue(impl) { rememberUpdatedState(Dp(unfocusedThickness)) }
                impl.endReplaceGroup()
            }
            // Width and color are combined into one remembered stroke, which is read back for the
            // border.
            val borderStroke = BorderStroke(widthState.value as Dp, colorState.value as Color)
            val strokeState = composeValue(impl) { rememberUpdatedState(borderStroke) }
            val targetContainerColor =
                if (!enabled) colors.disabledContainerColor
                else if (isError) colors.errorContainerColor
                else if (focused) colors.focusedContainerColor
                else colors.unfocusedContainerColor
            val containerState = composeValue(impl) {
                animateColorAsState(targetContainerColor, MaterialTheme.motionScheme.fastEffectsSpec())
            }
            val stroke = strokeState.value
            val width = stroke.width
            val brush = stroke.brush
            val borderedModifier = actualModifier.border(width, brush, shape)
            // The container color is passed as a reference to the animated state's value, so the
            // draw block reads the current color each time it draws.
            val containerColor = ColorProducer(containerState::value)
            val boxModifier = borderedModifier.textFieldBackground(containerColor, shape)
            composeWith(impl) { Box(boxModifier) }
        } else {
            impl.skipToGroupEnd()
        }
        // A non-null scope means the call may run again. It is handed the resolved modifier and
        // thicknesses, so defaults chosen here carry into the rerun.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ContainerRecompose(
                this, enabled, isError, interactionSource, actualModifier, colors, shape, focusedThickness,
                unfocusedThickness, changed, defaults
            ))
        }
    }

    /**
     * Kind 17 reports every pair as unequal, even a value compared with itself; every other kind
     * compares by reference.
     */
    override fun areEqual(a: Any?, b: Any?): Boolean {
        return when (kind.toInt()) {
            17 -> false
            else -> a === b
        }
    }

    /**
     * Empties the given snapshot in place, whatever the kind.
     */
    override fun unbind(value: DataSizeSnapshot) {
        value.clear()
    }

    /**
     * Removes the network request whose SSID was saved by requestSecondaryNetwork; with nothing
     * saved it returns true at once. After a successful removal, the saved SSID is deleted with a
     * synchronous commit and true is returned. Otherwise false is returned and the SSID is kept,
     * so a later call can retry.
     */
    override suspend fun removeNetworkRequest(context: Context): Boolean {
        when (kind.toInt()) {
            0 -> {
                var confirmed = false
                val sharedPreferences = context.getSharedPreferences("multiroute_rules", 0)
                val string = sharedPreferences.getString("dual_wifi_shell_request_ssid", null)
                val result: Boolean
                if (string == null) {
                    result = true
                } else {
                    // The SSID is wrapped in single quotes, and each inner quote is closed,
                    // emitted inside double quotes, and reopened. The shell therefore receives it
                    // as one literal argument.
                    val removed = SuHelper.run(
                        "cmd wifi remove-request ".plus("'" + string.replace("'", "'\"'\"'") + "'")
                    )
                    // A failed removal still counts as done when the request list reports no
                    // active requests.
                    if (!removed) {
                        val list = SuHelper.runForOutput("cmd wifi list-requests")
                        confirmed = list.any { it.contains("No active requests") }
                    } else {
                        confirmed = true
                    }
                    if (!removed && !confirmed) {
                        result = false
                    } else {
                        sharedPreferences.edit().remove("dual_wifi_shell_request_ssid").commit()
                        result = true
                    }
                }
                return result
            }
            else -> return KIND_0.removeNetworkRequest(context)
        }
    }

    /**
     * Clears any earlier request first, then refuses to continue while the Wi-Fi service still
     * lists any request. Both failures throw IllegalStateException with a localized message. Only
     * after that does it set multi-internet mode 2 and mark network requests approved for the
     * android package, passing 5 as the second argument of SuHelper.run.
     */
    override suspend fun enableMultiInternet(context: Context): Boolean? {
        when (kind.toInt()) {
            0 -> {
                var result: Boolean? = null
                if (removeNetworkRequest(context)) {
                    val list = SuHelper.runForOutput("cmd wifi list-requests")
                    // Blank lines and the no-active-requests message are ignored, so empty output
                    // counts as no requests.
                    if (list.any { !it.isBlank() && !it.contains("No active requests") }) {
                        error(context.getString(2131428899))
                    }
                    result = SuHelper.run(
                        "cmd wifi set-multi-internet-mode 2 2>/dev/null\ncmd wifi network-requests-set-user-approved android yes",
                        5L
                    )
                } else {
                    error(context.getString(2131428906))
                }
                return result
            }
            else -> return KIND_0.enableMultiInternet(context)
        }
    }

    /**
     * Enables dual Wi-Fi concurrency now and at boot. If one of two Wi-Fi resource packages is
     * installed, overlays for two boolean config values are fabricated and enabled. The same
     * values are then forced through the Wi-Fi service and multi-internet mode 2 is set. Finally a
     * boot script under /data/adb/service.d repeats the enables and forces. Other kinds only set
     * the mode.
     */
    override suspend fun applyDualWifiConfig(context: Context): Boolean {
        when (kind.toInt()) {
            0 -> {
                // A failing lookup is treated as no package, which skips only the overlay steps.
                val output = runCatching {
                    SuHelper.runForOutput(
                        "if pm path com.google.android.wifi.resources >/dev/null 2>&1; then echo com.google.android.wifi.resources; elif pm path com.android.wifi.resources >/dev/null 2>&1; then echo com.android.wifi.resources; fi",
                        2L
                    )
                }.getOrDefault(emptyList())
                // Output lines are trimmed and matched exactly against the two names, so nothing
                // else from the output can become the overlay target.
                val packageName = output.asSequence()
                    .map { it.trim() }
                    .firstOrNull { it == "com.google.android.wifi.resources" || it == "com.android.wifi.resources" }
                var bootOverlays = ""
                val fabricateScript: String
                if (packageName != null) {
                    // trimIndent strips the shared indentation and the blank first and last lines
                    // of this literal, leaving one overlay command per line.
                    fabricateScript = ("\n            cmd overlay fabricate --target-name WifiCustomization --target " +
                        packageName + " --name DualWifi " + packageName +
                        ":bool/config_wifiMultiStaMultiInternetConcurrencyEnabled 0x12 1\n            cmd overlay enable com.android.shell:DualWifi\n            cmd overlay fabricate --target-name WifiCustomization --target " +
                        packageName + " --name Dual5G " + packageName +
                        ":bool/config_wifiAllowMultiInternetConnectDual5GFrequency 0x12 1\n            cmd overlay enable com.android.shell:Dual5G\n            ")
                        .trimIndent()
                } else {
                    fabricateScript = ""
                }
                // The boot-time lines only re-enable the overlays fabricated now, so they are
                // written only when a package was found.
                if (packageName != null) {
                    bootOverlays = "cmd overlay enable com.android.shell:DualWifi\ncmd overlay enable com.android.shell:Dual5G"
                }
                val builder = StringBuilder()
                if (fabricateScript.length > 0) {
                    builder.append(fabricateScript)
                    builder.append('\n')
                }
                // The heredoc delimiter is quoted, so the shell writes the script body literally
                // without expanding anything in it. Everything up to DUALWIFI_EOF becomes the boot
                // script.
                builder.append("cmd wifi force-overlay-config-value bool config_wifiMultiStaMultiInternetConcurrencyEnabled enabled true\ncmd wifi force-overlay-config-value bool config_wifiAllowMultiInternetConnectDual5GFrequency enabled true\ncmd wifi set-multi-internet-mode 2\n\nmkdir -p /data/adb/service.d\ncat << 'DUALWIFI_EOF' > /data/adb/service.d/01-multiroute-dualwifi.sh\n#!/system/bin/sh\n")
                if (bootOverlays.length > 0) {
                    builder.append(bootOverlays)
                    builder.append('\n')
                }
                // The script ends by making the boot file executable. The whole script runs as one
                // root call, with 10 as the second argument.
                val script = builder.append("cmd wifi force-overlay-config-value bool config_wifiMultiStaMultiInternetConcurrencyEnabled enabled true\ncmd wifi force-overlay-config-value bool config_wifiAllowMultiInternetConnectDual5GFrequency enabled true\ncmd wifi set-multi-internet-mode 2\nDUALWIFI_EOF\nchmod 755 /data/adb/service.d/01-multiroute-dualwifi.sh")
                    .toString()
                return SuHelper.run(script, 10L)
            }
            else -> return SuHelper.run("cmd wifi set-multi-internet-mode 2 2>/dev/null", 5L)
        }
    }

    /**
     * Wraps the inner text field with a label, placeholder, icons, supporting text and the
     * container by calling DecorationBoxes.decorationBoxImpl. It builds dirty masks from the
     * changed flags and remembers the visually transformed value. It then records a
     * DecorationBoxRecompose on the restart scope so the same call can run again.
     */
    fun decorationBox(
        value: String,
        innerTextField: ComposableLambda,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: InteractionSource,
        isError: Boolean,
        label: ComposableLambda?,
        placeholder: ComposableLambda?,
        leadingIcon: ComposableLambda?,
        trailingIcon: ComposableLambda?,
        supportingText: ComposableLambda?,
        colors: TextFieldColors,
        contentPadding: PaddingValues,
        container: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-1732281618)
        var dirty: Int
        // Bit groups already set by the caller in changed are trusted. Only unset groups trigger a
        // comparison, which sets either the changed or the unchanged bit for that parameter.
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(innerTextField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changed(visualTransformation)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (impl.changed(isError)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (impl.changedInstance(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (impl.changedInstance(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (impl.changedInstance(leadingIcon)) 536870912 else 268435456)
        }
        val dirty1 = 0xd80000 or (if (impl.changedInstance(trailingIcon)) 4 else 2) or
            (if (impl.changedInstance(null)) 32 else 16) or (if (impl.changedInstance(null)) 256 else 128) or
            (if (!impl.changedInstance(supportingText)) 1024 else 2048) or
            (if (impl.changed(colors)) 16384 else 8192) or 0x10000
        val padding: PaddingValues
        if (ComposeRuntime.shouldExecute(impl, dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
            impl.startDefaults()
            val dirty2: Int
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                dirty2 = dirty1 and 0x70000.inv()
                padding = contentPadding
            } else {
                // Without valid defaults, padding becomes 16 on every side and the passed
                // contentPadding is not used.
                padding = ToolsUi.paddingValues(16.0f, 16.0f, 16.0f, 16.0f)
                dirty2 = dirty1 and 0x70000.inv()
            }
            impl.endDefaults()
            // The transformed text is recomputed only when value or visualTransformation was
            // flagged as changed, or when nothing has been remembered yet.
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0xe000) != 16384) 0 else 1)
            var remembered = impl.rememberedValue()
            if (invalid != 0 || remembered === Composer.Empty) {
                remembered = visualTransformation.filter(AnnotatedString(value))
                impl.updateRememberedValue(remembered)
            }
            val transformedText = (remembered as TransformedText).text.text
            val placement = TextFieldLabelPosition.Attached()
            // A label is wrapped in a remembered lambda, while no label gives a null block. Each
            // path opens and closes its own replace group.
            val labelBlock: ComposableLambda?
            if (label == null) {
                impl.startReplaceGroup(1927010204)
                impl.endReplaceGroup()
                labelBlock = null
            } else {
                impl.startReplaceGroup(1927010205)
                labelBlock = ComposeRuntime.composableLambda(-1819131923, LabelContent(label, 12), impl)
                impl.endReplaceGroup()
            }
            val shifted = dirty shr 12
            val shiftedDefaults = dirty2 shl 18
            // The two masks are repacked into the bit layout decorationBoxImpl expects. Each shift
            // moves a parameter's bits to its new argument position, so reordering arguments means
            // updating these shifts.
            DecorationBoxes.decorationBoxImpl(
                transformedText, innerTextField, placement, labelBlock, placeholder, leadingIcon, trailingIcon,
                supportingText, singleLine, enabled, isError, interactionSource, padding, colors, container, impl,
                (dirty and 0x70) or (shifted and 0xe000) or (shifted and 0x70000) or (shiftedDefaults and 0x380000) or
                    (shiftedDefaults and 0x1c00000) or (shiftedDefaults and 0xe000000) or
                    (shiftedDefaults and 0x70000000),
                (shifted and 0x380) or (((dirty shr 9) and 0xe) or ((dirty shr 3) and 0x70)) or
                    ((dirty shr 6) and 0x1c00) or ((dirty2 shl 3) and 0x70000) or 0x180000
            )
        } else {
            impl.skipToGroupEnd()
            padding = contentPadding
        }
        // The rerun receives the resolved padding, not necessarily the passed one.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DecorationBoxRecompose(
                this, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError,
                label, placeholder, leadingIcon, trailingIcon, supportingText, colors, padding, container, changed
            ))
        }
    }

    /**
     * Draws a small indicator bar inside a surface, with semantics carrying a content description
     * from a string resource. When defaults are not skipped, the passed modifier, shape, color,
     * width and height are replaced. They become the default modifier, the theme's extraLarge
     * shape, a theme color token, and a 32 by 4 size.
     */
    fun labeledSurface(
        modifier: Modifier,
        width: Float,
        height: Float,
        shape: Shape,
        color: Color,
        composer: Composer,
        changed: Int
    ) {
        var currentWidth = width
        var currentHeight = height
        var currentColor = color
        val impl = composer as Composer
        impl.startRestartGroup(-1364277227)
        // Fixed bits are OR-ed into changed instead of comparing each parameter with the composer.
        val dirty = changed or 0x2496
        val actualShape: Shape
        val actualModifier: Modifier
        if (ComposeRuntime.shouldExecute(impl, dirty and 1, (dirty and 0x2493) != 9362)) {
            impl.startDefaults()
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                actualModifier = modifier
                actualShape = shape
            } else {
                actualModifier = Modifier.Companion
                val extraLarge = impl.consume(LocalShapes).extraLarge
                currentColor = impl.consume(LocalColorScheme).onSurfaceVariant
                currentWidth = 32.0f
                actualShape = extraLarge
                currentHeight = 4.0f
            }
            impl.endDefaults()
            val description = TextBridges.stringResource(2131427969, impl)
            val padded = LayoutBridges.padding(actualModifier, 0.0f, 22.0f, 1)
            val descriptionChanged = impl.changed(description)
            // The semantics block is rebuilt only when the description string changes.
            var remembered = impl.rememberedValue()
            if (descriptionChanged || remembered === Composer.Empty) {
                remembered = ContentDescriptionSetter(description, 2)
                impl.updateRememberedValue(remembered)
            }
            val surfaceModifier = padded.semantics(false, remembered as SemanticsPropertyReceiver.() -> Unit)
            val surfaceContent = ComposeRuntime.composableLambda(-1039573072, IndicatorContent(currentWidth, currentHeight), impl)
            val surfaceColor = currentColor
            composeWith(impl) { Surface(surfaceModifier, actualShape, surfaceColor, content = composable(surfaceContent)) }
        } else {
            impl.skipToGroupEnd()
            actualModifier = modifier
            actualShape = shape
        }
        // The rerun receives the resolved values, so it keeps the defaults chosen in this pass.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LabeledSurfaceRecompose(
                this, actualModifier, currentWidth, currentHeight, actualShape, currentColor, changed
            ))
        }
    }

    /**
     * Matches VERSION and VERSION_CODE.
     */
    override fun getVersion(): Int = 20

    /**
     * Returns false for every kind and every pair of values.
     */
    override fun isNotEqual(a: Any?, b: Any?): Boolean {
        return false
    }

    /**
     * Clears the saved request and ignores that result, then deletes the boot script written by
     * applyDualWifiConfig; only the deletion decides the return value.
     */
    override suspend fun removeDualWifiConfig(context: Context): Boolean {
        when (kind.toInt()) {
            0 -> {
                removeNetworkRequest(context)
                return SuHelper.run("rm -f /data/adb/service.d/01-multiroute-dualwifi.sh", 5L)
            }
            else -> return KIND_0.removeDualWifiConfig(context)
        }
    }

    /**
     * Asks the Wi-Fi service for a secondary network by BSSID and band, reporting two progress
     * steps to the listener. Other kinds forward to KIND_0.
     */
    override suspend fun requestSecondaryNetwork(
        context: Context,
        ssid: String,
        bssidHint: String?,
        frequency: Int,
        networkLabel: String?,
        networkKey: String?,
        listener: ProgressListener
    ): Boolean? {
        when (kind.toInt()) {
            0 -> {
                var result: Boolean? = null
                // Without a usable BSSID hint, take the BSSID of a scan result with the same SSID and band group
                val bssid = bssidHint?.takeIf { !it.isBlank() } ?: SharedHelpers.parseScanResults(
                    SuHelper.runForOutput("cmd wifi list-scan-results 2>/dev/null", 3L),
                    emptyMap(), emptyMap(), null, null, 0, null, null, 0, false, null, emptySet(), emptyMap()
                ).firstOrNull { it.ssid == ssid && isSameBandGroup(it.frequency, frequency) }?.bssid
                // With no BSSID from either the hint or the scan, the call throws
                // IllegalStateException with a localized message.
                if (bssid != null) {
                    // The BSSID must be six colon-separated hex octets with the low bit of the
                    // first octet clear, the unicast bit. It also must not be one of the two
                    // placeholder values, or require throws IllegalArgumentException. Example: a
                    // first octet of 3a is 58, and 58 and 1 is 0, so it is accepted; a first octet
                    // of 01 is rejected.
                    val pattern = Pattern.compile("[0-9a-fA-F]{2}(:[0-9a-fA-F]{2}){5}")
                    require(pattern.matcher(bssid).matches())
                    val firstOctet = bssid.take(2)
                    require(
                        (firstOctet.toInt(16) and 1) == 0 && bssid != "00:00:00:00:00:00" &&
                            bssid != "02:00:00:00:00:00"
                    )
                    // The BSSID is single-quoted for the shell, and -d takes the band that
                    // BandUtils.bandOf returns for the frequency.
                    val command = "cmd wifi add-request -s -b " + "'" + bssid.replace("'", "'\"'\"'") + "'" +
                        " -d " + BandUtils.bandOf(frequency) + " -i"
                    listener.onStep()
                    // An SSID built from the band, not the ssid argument, is saved before the
                    // request is sent, so removeNetworkRequest can later pass it to
                    // remove-request. A failed commit or a failed command makes check throw
                    // IllegalStateException.
                    check(
                        context.getSharedPreferences("multiroute_rules", 0).edit()
                            .putString("dual_wifi_shell_request_ssid", "NoSsid_" + BandUtils.bandOf(frequency) + "g_internet")
                            .commit()
                    )
                    listener.onStep()
                    check(SuHelper.run(command, 5L))
                    // A scan is started afterwards, and its result is not checked.
                    SuHelper.run("cmd wifi start-scan", 3L)
                    result = true
                } else {
                    error(context.getString(2131427772))
                }
                return result
            }
            else -> {
                // The delegated result, including null, is discarded and true is returned;
                // exceptions from KIND_0 still propagate.
                KIND_0.requestSecondaryNetwork(context, ssid, bssidHint, frequency, networkLabel, networkKey, listener)
                return true
            }
        }
    }

    /**
     * Kinds 17 and 23 name their equality behavior; all other kinds use the default object string.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            17 -> "NeverEqualPolicy"
            23 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }
}
