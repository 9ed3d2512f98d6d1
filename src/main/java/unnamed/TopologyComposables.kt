/*
 * The Network page's topology view (ChannelListContent, view mode TOPOLOGY), written from its calls;
 * the first commit's body is not in the tree. renderTopology lays the RouteSnapshot out as three tiers
 * (app groups and hotspot, VPN routes, exits), has the first commit's drawers draw its edges on a canvas
 * under the nodes (ChannelPathDrawer: the edges, arrow heads and traffic dots; ShimmerPathAnimator: the
 * focused node's edge labels), and reports taps on a node (onNodeAction) or on the empty canvas (onClear).
 * Written here for the drawers: the states they read, their palette (OverlayPalette), the edge path
 * (buildEdgePath, EdgePath) and the queued label (EdgeLabel). isTrafficActive is the drawer's live-traffic test.
 * The graph pans and zooms through the first commit's TopologyViewport (zoomTo, clamped by ScaleMath's fit scale).
 * renderNodePanel is the selected node's panel (TopologyNodePanel).
 */
@file:JvmName("TopologyComposablesKt")

package unnamed

import android.graphics.PathMeasure
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.model.NetworkChannel
import com.dorvaza.ui.main.MainScreenViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.atan2
import kotlin.math.roundToInt

/** A channel's traffic counts as live once a rate is known and bytes move either way. */
fun isTrafficActive(stats: ChannelTrafficStats?): Boolean =
    stats != null && stats.hasRate && (stats.rxBytesPerSec > 0L || stats.txBytesPerSec > 0L)

/** An edge as drawn: its path, its middle point (a packed Offset) and the path's angle there (radians). */
class EdgePath(@JvmField val path: Path, @JvmField val center: Long, @JvmField val angle: Float)

/** An edge label waiting to be drawn: its text layout, its centre (a packed Offset), its colour and its alpha. */
class EdgeLabel(@JvmField val layout: TextLayoutResult, @JvmField val position: Long, @JvmField val color: Long, @JvmField val alpha: Float)

/** The topology's drawing colours (packed): one per edge style, and the labels' background and text. */
class OverlayPalette(
    private val solid: Long,
    private val dashed: Long,
    private val passthrough: Long,
    private val warning: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val textColor: Long,
) {
    fun colorFor(style: EdgeStyle): Long = when (style) {
        EdgeStyle.SOLID -> solid
        EdgeStyle.DASHED -> dashed
        EdgeStyle.CIDR_PASSTHROUGH -> passthrough
        EdgeStyle.WARNING -> warning
    }
}

/** Where each edge leaves its source and enters its target: its place among the node's outgoing (incoming) edges. */
private class EdgePorts(edges: List<RouteEdge>) {
    val outRanks = HashMap<RouteEdge, Int>()
    val inRanks = HashMap<RouteEdge, Int>()
    val outCounts = HashMap<String, Int>()
    val inCounts = HashMap<String, Int>()

    init {
        for (e in edges) {
            outRanks[e] = outCounts[e.from] ?: 0
            outCounts[e.from] = outRanks.getValue(e) + 1
            inRanks[e] = inCounts[e.to] ?: 0
            inCounts[e.to] = inRanks.getValue(e) + 1
        }
    }
}

/**
 * An edge's path: a curve from its source node's side facing the target's tier to the target's facing side, the
 * ports spread over the sides by the edge's rank among the node's edges; its middle point and angle carry the arrow
 * head and the label. Null when an end is not laid out.
 */
fun DrawScope.buildEdgePath(
    orientation: TopologyOrientation,
    centers: Map<String, Offset>,
    outRanks: Map<RouteEdge, Int>,
    inRanks: Map<RouteEdge, Int>,
    outCounts: Map<String, Int>,
    inCounts: Map<String, Int>,
    topology: RouteSnapshot,
    nodeWidth: Float,
    nodeHeight: Float,
    edge: RouteEdge,
): EdgePath? {
    val from = centers[edge.from] ?: return null
    val to = centers[edge.to] ?: return null
    val horizontal = orientation == TopologyOrientation.HORIZONTAL
    val tiers = tiers(topology)
    val dir = if (tiers.indexOfFirst { t -> t.any { it.id == edge.to } } >= tiers.indexOfFirst { t -> t.any { it.id == edge.from } }) 1f else -1f
    val halfMain = (if (horizontal) nodeWidth else nodeHeight) / 2f
    val cross = (if (horizontal) nodeHeight else nodeWidth) * 0.8f
    fun port(rank: Int?, count: Int?): Float = ((rank ?: 0) + 1f) / ((count ?: 1) + 1f) - 0.5f
    val outPort = port(outRanks[edge], outCounts[edge.from]) * cross
    val inPort = port(inRanks[edge], inCounts[edge.to]) * cross
    val start = if (horizontal) Offset(from.x + dir * halfMain, from.y + outPort) else Offset(from.x + outPort, from.y + dir * halfMain)
    val end = if (horizontal) Offset(to.x - dir * halfMain, to.y + inPort) else Offset(to.x + inPort, to.y - dir * halfMain)
    val bend = if (horizontal) Offset((end.x - start.x) / 2f, 0f) else Offset(0f, (end.y - start.y) / 2f)
    val c1 = start + bend
    val c2 = end - bend
    val path = Path().apply {
        moveTo(start.x, start.y)
        cubicTo(c1.x, c1.y, c2.x, c2.y, end.x, end.y)
    }
    // The cubic's point and direction at t = 0.5.
    val mid = (start + c1 * 3f + c2 * 3f + end) / 8f
    val slope = end + c2 - c1 - start
    return EdgePath(path, mid.packedValue, atan2(slope.y, slope.x))
}

/** The tiers in drawing order: app groups and the hotspot, VPN routes, exits. */
private fun tiers(topology: RouteSnapshot): List<List<ChannelTarget>> =
    listOf(topology.channelNodes, topology.routeNodes, topology.endpointNodes).map { tier -> tier.map { it as ChannelTarget } }

/** A node's label: its id without the kind prefix ("physical:wlan0" → "wlan0"). */
private fun nodeLabel(node: ChannelTarget): String = node.id.substringAfter(':')

private val NODE_WIDTH = 116.dp
private val NODE_HEIGHT = 44.dp

@Composable
fun renderTopology(
    topology: RouteSnapshot,
    channelTraffic: StateFlow<Map<String, ChannelTrafficStats>>,
    channelHealth: StateFlow<*>,
    channelInfo: Map<String, String>?,
    orientation: TopologyOrientation,
    onOrientationChange: () -> Unit,
    onNodeAction: (Any?) -> Unit,
    focusedId: String?,
    onClear: () -> Unit,
    modifier: Modifier,
) {
    val trafficState = channelTraffic.collectAsState()
    val traffic by trafficState
    val tiers = tiers(topology)
    val colors = MaterialTheme.colorScheme
    val edges = topology.edges.map { it as RouteEdge }
    val ports = remember(topology) { EdgePorts(edges) }
    // Node ids to the channel ids the traffic map is keyed by ("physical:wlan0" → "wlan0").
    val nameToState = remember(topology) { tiers.flatten().associate { it.id to nodeLabel(it) } }
    // A focused node dims the edges it is not on.
    val alphas = edges.associateWith { e ->
        key(e) { animateFloatAsState(if (focusedId == null || e.from == focusedId || e.to == focusedId) 1f else 0.3f) }
    }
    // An edge's load: its channel's rate against that channel's peak (the target's, else the source's).
    val loads = edges.associateWith { e ->
        val stats = traffic[nameToState[e.to]] ?: traffic[nameToState[e.from]]
        val peak = stats?.let { it.peakRxBytesPerSec + it.peakTxBytesPerSec } ?: 0L
        val load = if (stats == null || peak <= 0L) 0f else (stats.rxBytesPerSec + stats.txBytesPerSec).toFloat() / peak
        key(e) { animateFloatAsState(load) }
    }
    // The traffic dots run along the edges only while some channel carries traffic; their phase is read while
    // drawing, so it redraws the canvas alone.
    val dashPhase = if (traffic.values.any { isTrafficActive(it) }) {
        rememberInfiniteTransition().animateFloat(0f, 1f, infiniteRepeatable(tween(1600, easing = LinearEasing)))
    } else null
    val pathMeasure = remember { PathMeasure() }
    val position = remember { FloatArray(2) }
    val tangent = remember { FloatArray(2) }
    val palette = OverlayPalette(
        colors.primary.value.toLong(), colors.outline.value.toLong(), colors.tertiary.value.toLong(), colors.error.value.toLong(),
        colors.surface.value.toLong(), colors.onSurface.value.toLong(),
    )
    // The focused node's edges carry labels (a pass-through edge's route count); the last shown set stays
    // while the labels fade out.
    val labels = remember(topology) { edges.filter { it.priority > 0 }.associateWith { it.priority.toString() } }
    val labelPair = focusedId?.let { id -> Pair(id, edges.filter { it.from == id || it.to == id }.toSet()) }
    val shownEdges = remember { mutableStateOf<Set<RouteEdge>>(emptySet()) }
    val shownLabels = remember { mutableStateOf<Map<RouteEdge, String>>(emptyMap()) }
    if (labelPair != null) {
        SideEffect {
            @Suppress("UNCHECKED_CAST")
            shownEdges.value = labelPair.second as Set<RouteEdge>
            shownLabels.value = labels
        }
    }
    val labelProgress = animateFloatAsState(if (focusedId != null) 1f else 0f)
    val textMeasurer = rememberTextMeasurer()
    val labelStyle = MaterialTheme.typography.labelSmall
    Box(modifier.fillMaxSize()) {
        if (tiers.all { it.isEmpty() }) {
            Text(
                stringResource(R.string.topology_empty),
                Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            // Pan and zoom (TopologyViewport): two fingers zoom about their centre, one pans; the view stays between
            // the fitted scale and 2.5 and keeps the laid-out graph in view. A new orientation starts it afresh.
            // The graph lies below the layout button's row, clipped to its own area, so the button stays clear.
            val viewport = remember(orientation) { mutableStateOf(TopologyViewport(1f, 1)) }
            BoxWithConstraints(
                Modifier
                    .fillMaxSize()
                    .padding(top = 48.dp)
                    .clipToBounds()
                    .pointerInput(orientation) {
                        detectTransformGestures { centroid, pan, zoom, _ ->
                            viewport.value = viewport.value.zoomTo(centroid.packedValue, pan.packedValue, zoom, size.packedValue, size.packedValue, 0)
                        }
                    },
            ) {
                val density = LocalDensity.current
                val widthPx = constraints.maxWidth.toFloat()
                val heightPx = constraints.maxHeight.toFloat()
                val nodeW = with(density) { NODE_WIDTH.toPx() }
                val nodeH = with(density) { NODE_HEIGHT.toPx() }
                val horizontal = orientation == TopologyOrientation.HORIZONTAL
                // Node centres: tier t sits at (t + 0.5) / 3 along the main axis; the nodes of a tier
                // are spread evenly over the cross axis.
                val centers = HashMap<String, Offset>()
                tiers.forEachIndexed { t, tier ->
                    val main = (t + 0.5f) / tiers.size * (if (horizontal) widthPx else heightPx)
                    tier.forEachIndexed { i, node ->
                        val cross = (i + 1f) / (tier.size + 1f) * (if (horizontal) heightPx else widthPx)
                        centers[node.id] = if (horizontal) Offset(main, cross) else Offset(cross, main)
                    }
                }
                Box(
                    Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            val v = viewport.value
                            transformOrigin = TransformOrigin(0f, 0f)
                            scaleX = v.scale
                            scaleY = v.scale
                            translationX = Float.fromBits((v.offset shr 32).toInt())
                            translationY = Float.fromBits(v.offset.toInt())
                        }
                        .pointerInput(onClear) { detectTapGestures { onClear() } },
                ) {
                    // The edges, their arrow heads and traffic dots (ChannelPathDrawer), then the focused node's edge
                    // labels (ShimmerPathAnimator), both over the same edge paths (buildEdgePath).
                    val labelDrawer = ShimmerPathAnimator(
                        labelPair, labels, pathMeasure, position, tangent, alphas, palette, textMeasurer, labelStyle,
                        shownEdges, shownLabels, labelProgress,
                        orientation, centers, ports.outRanks, ports.inRanks, ports.outCounts, ports.inCounts, topology, nodeW, nodeH,
                    )
                    Canvas(Modifier.fillMaxSize()) {
                        ChannelPathDrawer(
                            topology, alphas, palette, nameToState, loads, pathMeasure, dashPhase?.value ?: 0f, position, tangent,
                            orientation, centers, ports.outRanks, ports.inRanks, ports.outCounts, ports.inCounts, nodeW, nodeH, trafficState,
                        ).invoke(this)
                        labelDrawer.invoke(this)
                    }
                    for (tier in tiers) {
                        for (node in tier) {
                            val c = centers[node.id] ?: continue
                            val selected = node.id == focusedId
                            val info = channelInfo?.get(node.id.substringAfter(':'))
                            Surface(
                                Modifier
                                    .offset { IntOffset((c.x - nodeW / 2).roundToInt(), (c.y - nodeH / 2).roundToInt()) }
                                    .size(NODE_WIDTH, NODE_HEIGHT)
                                    .clickable { onNodeAction(node) },
                                shape = RoundedCornerShape(10.dp),
                                color = if (selected) colors.primaryContainer else colors.surfaceContainerHigh,
                                contentColor = if (selected) colors.onPrimaryContainer else colors.onSurface,
                            ) {
                                Column(Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalArrangement = Arrangement.Center) {
                                    Text(nodeLabel(node), style = MaterialTheme.typography.labelLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
                                    if (info != null) {
                                        Text(info, style = MaterialTheme.typography.labelSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        TextButton(onClick = onOrientationChange, modifier = Modifier.align(Alignment.TopEnd)) {
            Text(
                stringResource(
                    if (orientation == TopologyOrientation.HORIZONTAL) R.string.topology_layout_vertical
                    else R.string.topology_layout_horizontal,
                ),
            )
        }
    }
}

/**
 * The selected node's panel below the topology (TopologyNodePanel): the node, its links in the
 * snapshot, a details button for a channel node and a close button. [node] is the last selected
 * node, kept while the panel animates out.
 */
@Composable
fun renderNodePanel(
    node: ChannelTarget?,
    topology: RouteSnapshot,
    channel: NetworkChannel?,
    viewModel: MainScreenViewModel,
    selectedIdState: MutableState<Any?>,
) {
    if (node == null) return
    Surface(
        Modifier.fillMaxWidth().padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceContainer,
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(nodeLabel(node), style = MaterialTheme.typography.titleMedium)
            val labels = tiers(topology).flatten().associate { it.id to nodeLabel(it) }
            val links = topology.edges.map { it as RouteEdge }.filter { it.from == node.id || it.to == node.id }
            if (links.isNotEmpty()) {
                Text(stringResource(R.string.topology_node_links), style = MaterialTheme.typography.labelLarge)
                for (link in links) {
                    Text(
                        "${labels[link.from] ?: link.from} → ${labels[link.to] ?: link.to}",
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                if (channel != null) {
                    TextButton(onClick = { viewModel.selectChannelForDetail(channel) }) {
                        Text(stringResource(R.string.topology_node_details))
                    }
                }
                TextButton(onClick = { selectedIdState.value = null }) {
                    Text(stringResource(R.string.topology_node_close))
                }
            }
        }
    }
}
