/*
 * The Network page's topology view (ChannelListContent, view mode TOPOLOGY), written from its calls;
 * the first commit's body is not in the tree. renderTopology draws the RouteSnapshot as three tiers
 * (app groups and hotspot, VPN routes, exits) with an arrow line for each edge, and reports taps on a
 * node (onNodeAction) or on the empty canvas (onClear).
 * renderNodePanel is the selected node's panel (TopologyNodePanel). isTrafficActive is the live-traffic
 * test the edge drawer (ChannelPathDrawer) uses.
 */
@file:JvmName("TopologyComposablesKt")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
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
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/** A channel's traffic counts as live once a rate is known and bytes move either way. */
fun isTrafficActive(stats: ChannelTrafficStats?): Boolean =
    stats != null && stats.hasRate && (stats.rxBytesPerSec > 0L || stats.txBytesPerSec > 0L)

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
    val traffic by channelTraffic.collectAsState()
    val tiers = tiers(topology)
    val colors = MaterialTheme.colorScheme
    Box(modifier.fillMaxSize()) {
        if (tiers.all { it.isEmpty() }) {
            Text(
                stringResource(R.string.topology_empty),
                Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            BoxWithConstraints(Modifier.fillMaxSize().clipToBounds()) {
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
                        .pointerInput(onClear) { detectTapGestures { onClear() } },
                ) {
                    Canvas(Modifier.fillMaxSize()) {
                        for (edge in topology.edges) {
                            val e = edge as RouteEdge
                            val from = centers[e.from] ?: continue
                            val to = centers[e.to] ?: continue
                            val alive = isTrafficActive(traffic[e.to.substringAfter(':')]) ||
                                isTrafficActive(traffic[e.from.substringAfter(':')])
                            val color = when (e.style) {
                                EdgeStyle.WARNING -> colors.error
                                EdgeStyle.CIDR_PASSTHROUGH -> colors.tertiary
                                EdgeStyle.DASHED -> colors.outline
                                else -> colors.primary
                            }
                            val dash = if (e.style == EdgeStyle.DASHED) {
                                PathEffect.dashPathEffect(floatArrayOf(6.dp.toPx(), 4.dp.toPx()))
                            } else null
                            drawLine(color, from, to, (if (alive) 2.5f else 1.8f).dp.toPx(), pathEffect = dash)
                            // The arrow head at the middle of the line, pointing to the target.
                            val mid = (from + to) / 2f
                            val angle = atan2(to.y - from.y, to.x - from.x)
                            val len = 6.5.dp.toPx()
                            val half = 3.2.dp.toPx()
                            val base = Offset(mid.x - cos(angle) * len, mid.y - sin(angle) * len)
                            val perp = Offset(-sin(angle) * half, cos(angle) * half)
                            drawLine(color, mid, base + perp, 1.8.dp.toPx())
                            drawLine(color, mid, base - perp, 1.8.dp.toPx())
                        }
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
