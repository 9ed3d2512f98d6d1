/*
 * The traffic cards of ComposeUi.kt, moved out unchanged but for their names so that they build
 * without the rest of that file: StatusCard (one interface's live rates and chart, its state read
 * by label from the view model's channel traffic through rememberConstraintsResult), NetworkStatusRow
 * (the receive and send rates), TrafficChart (the last samples drawn by ChartDrawer under the peak
 * label) and TrafficRow (one direction's icon and rate). The Tools page's traffic section shows one
 * StatusCard per interface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE")
@file:OptIn(InternalComposeApi::class)
@file:JvmName("TrafficCards")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/**
 * The derived state is looked up by label in stateMap and rebuilt when label or stateMap change.
 * Otherwise the remembered producer is reused.
 */
fun rememberConstraintsResult(label: String, stateMap: State<Map<String, ChannelTrafficStats>>, composer: Composer, changed: Int): ChannelTrafficStats? {
    val labelChanged = ((changed and 0xe) xor 6) > 4 && (composer as Composer).changed(label) || (changed and 6) == 4
    val impl = composer as Composer
    val invalid = labelChanged or impl.changed(stateMap)
    var remembered = impl.rememberedValue()
    if (!invalid) {
        if (remembered !== Composer.Empty) {
            return (remembered as State<ChannelTrafficStats?>).value
        }
    }
    remembered = derivedStateOf { stateMap.value[label] }
    impl.updateRememberedValue(remembered)
    return (remembered as State<ChannelTrafficStats?>).value
}

fun StatusCard(
    label: String,
    stateMap: State<Map<String, ChannelTrafficStats>>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-712429476)
    val dirty = changed or (if (impl.changed(label)) 4 else 2) or (if (impl.changedInstance(stateMap)) 32 else 16) or 0x180
    val modifierValue: Modifier
    if (ComposeRuntime.shouldExecute(impl, dirty and 1, (dirty and 0x93) != 146)) {
        val defaultModifier = Modifier
        val stats = rememberConstraintsResult(label, stateMap, impl, dirty and 0x7e)
        val themeLocal = LocalColorScheme
        val primary = impl.consume(LocalColorScheme).primary
        val tertiary = impl.consume(LocalColorScheme).tertiary
        val cardModifier = defaultModifier.fillMaxWidth(1f)
        val cardColor = impl.consume(LocalColorScheme).surfaceVariant.copy(alpha = 0.28f)
        val cardContent = ComposeRuntime.composableLambda(-1227947039, StatusCardContent(label, stateMap, stats, primary, tertiary, 0), impl)
        composeWith(impl) { Surface(cardModifier, RoundedCornerShape(Dp(10f)), cardColor, content = composable(cardContent)) }
        modifierValue = defaultModifier
    } else {
        impl.skipToGroupEnd()
        modifierValue = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> StatusCard(label, stateMap, modifierValue, c, updateChangedFlags(changed or 1)) }
    }
}

fun NetworkStatusRow(
    label: String,
    stateMap: State<Map<String, ChannelTrafficStats>>,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(364998167)
    var dirty = (if (impl.changed(label)) 4 else 2) or changed or (if (impl.changedInstance(stateMap)) 32 else 16)
    // Bit 4 of defaults marks modifier as not supplied, so no change check is made for it.
    val modifierDefault = defaults and 4
    var modifierValue: Modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        modifierValue = modifier
    } else if ((changed and 0x180) == 0) {
        modifierValue = modifier
        dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    } else {
        modifierValue = modifier
    }
    if (ComposeRuntime.shouldExecute(impl, dirty and 1, (dirty and 0x93) != 146)) {
        if (modifierDefault != 0) {
            modifierValue = Modifier
        }
        val brush = rememberConstraintsResult(label, stateMap, impl, dirty and 0x7e)
        val themeLocal = LocalColorScheme
        val primary = impl.consume(LocalColorScheme).primary
        val tertiary = impl.consume(LocalColorScheme).tertiary
        // Rates fall back to "--" when there are no stats or no data yet.
        val wrappedId = if (brush != null && brush.hasRate) StateSupport.formatRate(brush.rxBytesPerSec) else "--"
        val cellularFreq = if (brush != null && brush.hasRate) StateSupport.formatRate(brush.txBytesPerSec) else "--"
        val arrangement = ToolsUi.spacedBy(10f)
        val rowPolicy = composeValue(impl) { rowMeasurePolicy(arrangement, Alignment.CenterVertically) }
        val hashCode = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifierValue)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(ComposeUiNode.Constructor)
        } else {
            impl.useNode()
        }
        Updaters.set(impl, ComposeUiNode.SetMeasurePolicy, rowPolicy)
        Updaters.set(impl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        Updaters.set(impl, ComposeUiNode.SetCompositeKeyHash, hashCode)
        Updaters.commit(impl)
        Updaters.set(impl, ComposeUiNode.SetModifier, materialized)
        TrafficRow(true, wrappedId, primary.value.toLong(), impl, 6)
        TrafficRow(false, cellularFreq, tertiary.value.toLong(), impl, 6)
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> NetworkStatusRow(label, stateMap, modifierValue, c, updateChangedFlags(changed or 1), defaults) }
    }
}

fun TrafficChart(
    series: List<*>,
    globalMaxValue: Long,
    receiveColor: Long,
    sendColor: Long,
    height: Float,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(411927004)
    val dirty = changed or (if (impl.changedInstance(series)) 4 else 2) or (if (impl.changed(globalMaxValue)) 32 else 16) or
        (if (impl.changed(receiveColor)) 256 else 128) or (if (impl.changed(sendColor)) 2048 else 1024) or 0x30000
    val modifierValue: Modifier
    if (ComposeRuntime.shouldExecute(impl, dirty and 1, (0x12493 and dirty) != 74898)) {
        val defaultModifier = Modifier
        val themeLocal = LocalColorScheme
        val gridColor = impl.consume(LocalColorScheme).outlineVariant.copy(alpha = 0.45f)
        val backgroundColor = impl.consume(LocalColorScheme).surface.copy(alpha = 0.45f)
        // This is true only when the slot for globalMaxValue is marked as changed, which forces
        // the ceiling to be recomputed instead of reusing the remembered one.
        val maxChanged = (dirty and 0x70) == 32
        var remembered = impl.rememberedValue()
        val empty = Composer.Empty
        // Chart ceiling: 12% above the peak, never below 32768
        if (!maxChanged) {
            if (remembered === empty) {
                // 100000 gives 112000, and any peak at or below 32768 gives 36700.16.
                val scaled = Math.max(globalMaxValue, 32768L) * 1.12f
                remembered = if (scaled < 32768.0f) 32768.0f else scaled
                impl.updateRememberedValue(remembered)
            }
        } else {
            val scaled = Math.max(globalMaxValue, 32768L) * 1.12f
            remembered = if (scaled < 32768.0f) 32768.0f else scaled
            impl.updateRememberedValue(remembered)
        }
        val ceiling = (remembered as Number).toFloat()
        val columnModifier = AppListBridges.padding(
            defaultModifier.fillMaxWidth(1f).background(backgroundColor, RoundedCornerShape(Dp(8f))),
            6f,
            4f
        )
        val arrangement = ToolsUi.spacedBy(3f)
        val columnPolicy = composeValue(impl) { columnMeasurePolicy(arrangement, Alignment.Start) }
        val hashCode = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(columnModifier)
        impl.startReusableNode()
        val inserting = impl.inserting
        val constructor = ComposeUiNode.Constructor
        if (inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updaters.set(impl, setMeasurePolicy, columnPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updaters.set(impl, setLocalMap, localMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updaters.set(impl, setKeyHash, hashCode)
        Updaters.commit(impl)
        val setModifier = ComposeUiNode.SetModifier
        Updaters.set(impl, setModifier, materialized)
        val rowModifier = defaultModifier.fillMaxWidth(1f)
        val rowPolicy = composeValue(impl) { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically) }
        val rowHash = impl.compositeKeyHashCode.hashCode()
        val rowLocalMap = impl.currentCompositionLocalMap
        val rowMaterialized = impl.materialize(rowModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        Updaters.set(impl, setMeasurePolicy, rowPolicy)
        Updaters.set(impl, setLocalMap, rowLocalMap)
        Updaters.applyKeyHash(rowHash, impl, setKeyHash, impl)
        Updaters.set(impl, setModifier, rowMaterialized)
        val title = TextBridges.stringResource(2131427979, impl)
        val fontSize = 10.sp
        val weight = FontWeight.Medium
        val titleStyle = TextStyle(fontSize = fontSize, fontWeight = weight)
        TextBridges.text(
            title, null, impl.consume(LocalColorScheme).outline.copy(alpha = 0.8f).value.toLong(), 0L, null, null, 0L, null, 0L, 0,
            false, 1, 0, titleStyle, impl, 0, 12610560, 106490
        )
        // The peak label is shown only for a positive peak. The empty group in the other branch
        // keeps the group structure the same on both paths.
        if (globalMaxValue > 0L) {
            impl.startReplaceGroup(1884521069)
            val peakLabel = TextBridges.stringResource(2131427974, arrayOf<Any?>(StateSupport.formatRate(globalMaxValue)), impl)
            val peakSize = 10.sp
            val peakStyle = TextStyle(fontSize = peakSize, fontWeight = weight)
            TextBridges.text(
                peakLabel, null, impl.consume(LocalColorScheme).outline.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                peakStyle, impl, 0, 12610560, 106490
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1885076000)
            impl.endReplaceGroup()
        }
        impl.endNode()
        val chartModifier = AppListBridges.height(defaultModifier.fillMaxWidth(1f), height)
        // The drawer captures the grid color, series, ceiling and both line colors, so it is
        // rebuilt when any of them changes. Height is applied through chartModifier instead.
        val invalid = impl.changed(gridColor) or impl.changedInstance(series) or impl.changed(ceiling) or
            ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
        var drawer = impl.rememberedValue()
        if (invalid || drawer === empty) {
            val created = ChartDrawer(gridColor.value.toLong(), series, ceiling, receiveColor, sendColor)
            impl.updateRememberedValue(created)
            drawer = created
        }
        composeWith(impl) { Canvas(chartModifier, drawer as DrawScope.() -> Unit) }
        impl.endNode()
        modifierValue = defaultModifier
    } else {
        impl.skipToGroupEnd()
        modifierValue = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> TrafficChart(series, globalMaxValue, receiveColor, sendColor, height, modifierValue, c, updateChangedFlags(changed or 1)) }
    }
}

fun TrafficRow(
    isUpload: Boolean,
    label: String,
    color: Long,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(93702042)
    val dirty = changed or (if (impl.changed(label)) 32 else 16) or (if (impl.changed(color)) 256 else 128)
    if (ComposeRuntime.shouldExecute(impl, dirty and 1, (dirty and 0x93) != 146)) {
        val arrangement = ToolsUi.spacedBy(3f)
        val defaultModifier = Modifier
        val rowPolicy = composeValue(impl) { rowMeasurePolicy(arrangement, Alignment.CenterVertically) }
        val hashCode = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(defaultModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(ComposeUiNode.Constructor)
        } else {
            impl.useNode()
        }
        Updaters.set(impl, ComposeUiNode.SetMeasurePolicy, rowPolicy)
        Updaters.set(impl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        Updaters.set(impl, ComposeUiNode.SetCompositeKeyHash, hashCode)
        Updaters.commit(impl)
        Updaters.set(impl, ComposeUiNode.SetModifier, materialized)
        composeWith(impl) { SettingsUi.icon(
            if (isUpload) Icons.Filled.ArrowDownward else Icons.Filled.ArrowUpward,
            TextBridges.stringResource(if (isUpload) 2131427973 else 2131427978, impl),
            AppListBridges.size(defaultModifier, 13f),
            color,
        ) }
        val baseStyle = impl.consume(LocalTypography).labelMedium
        val style = baseStyle.copy(fontWeight = FontWeight.SemiBold)
        TextBridges.text(
            label, null, color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, impl,
            (dirty shr 3) and 0xe or (dirty and 0x380), 28032, 102394
        )
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> TrafficRow(isUpload, label, color, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Each point packs x in the upper 32 bits and y in the lower 32 bits as float bits. One point
 * yields only a moveTo, and two points yield a straight line.
 */
fun buildSmoothPath(points: ArrayList<*>): Path {
    val path = Path()
    if (!points.isEmpty()) {
        var i = 0
        path.moveTo(
            Float.fromBits(((points[0] as Offset).packedValue shr 32).toInt()),
            Float.fromBits(((points[0] as Offset).packedValue and 0xffffffffL).toInt())
        )
        if (points.size != 1) {
            if (points.size == 2) {
                path.lineTo(
                    Float.fromBits(((points[1] as Offset).packedValue shr 32).toInt()),
                    Float.fromBits(((points[1] as Offset).packedValue and 0xffffffffL).toInt())
                )
                return path
            }
            // Quadratic segments through the midpoints of consecutive points
            val lastIndex = points.size - 1
            while (i < lastIndex) {
                val from = (points[i] as Offset).packedValue
                i++
                val to = (points[i] as Offset).packedValue
                val xBits = (from shr 32).toInt()
                val x = Float.fromBits(xBits)
                val midX = (Float.fromBits((to shr 32).toInt()) + x) * 0.5f
                val yBits = (from and 0xffffffffL).toInt()
                val y = Float.fromBits(yBits)
                val midY = (Float.fromBits((to and 0xffffffffL).toInt()) + y) * 0.5f
                val controlX = Float.fromBits(xBits)
                val controlY = Float.fromBits(yBits)
                // Each segment bends at point i and ends halfway to point i + 1. For (0,0),
                // (10,0), (10,10) this gives a curve ending at (5,0), then one through control
                // (10,0) ending at (10,5). The final lineTo then reaches (10,10). The first
                // control equals the start point, so the first segment is straight.
                path.quadraticTo(controlX, controlY, midX, midY)
            }
            // The curves stop at a midpoint, so the closing line is needed to reach the last point
            // exactly.
            val end = (points.last() as Offset).packedValue
            path.lineTo(Float.fromBits((end shr 32).toInt()), Float.fromBits((end and 0xffffffffL).toInt()))
            return path
        }
    }
    return path
}

/** Bytes per second as the cards show them: B/s, KB/s or MB/s (one decimal from KB/s on). */
object StateSupport {
    @JvmStatic
    fun formatRate(bytesPerSec: Long): String = when {
        bytesPerSec < 1024L -> "$bytesPerSec B/s"
        bytesPerSec < 1024L * 1024L -> String.format(java.util.Locale.ROOT, "%.1f KB/s", bytesPerSec / 1024.0)
        else -> String.format(java.util.Locale.ROOT, "%.1f MB/s", bytesPerSec / (1024.0 * 1024.0))
    }
}

/**
 * StatusCard's content (no file holds it): the interface's name with its receive and send rates
 * (NetworkStatusRow), then the chart of its recent samples (TrafficChart) under the higher of its
 * two peaks, in the primary (receive) and tertiary (send) colours.
 */
class StatusCardContent(
    private val label: String,
    private val stateMap: State<Map<String, ChannelTrafficStats>>,
    private val stats: ChannelTrafficStats?,
    private val primary: androidx.compose.ui.graphics.Color,
    private val tertiary: androidx.compose.ui.graphics.Color,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeWith(composer) {
            androidx.compose.foundation.layout.Column(
                Modifier.fillMaxWidth().then(AppListBridges.padding(Modifier, 12f, 10f)),
                verticalArrangement = Arrangement.spacedBy(Dp(6f)),
            ) {
                androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    androidx.compose.material3.Text(label, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
                    NetworkStatusRow(label, stateMap, Modifier, currentComposer, 0, 4)
                }
                val history = stats?.history ?: emptyList()
                val peak = Math.max(stats?.peakRxBytesPerSec ?: 0L, stats?.peakTxBytesPerSec ?: 0L)
                TrafficChart(history, peak, primary.value.toLong(), tertiary.value.toLong(), 56f, Modifier, currentComposer, 0)
            }
        }
    }
}
