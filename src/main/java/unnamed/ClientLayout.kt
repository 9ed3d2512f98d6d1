/*
 * ScreenContentLambda kind 1's hotspot client row (ClientLayoutKt.BoxLayoutContent), written from that
 * call site (no file holds its body): the client's name, address and policy (blocked, or the route it
 * takes); a tap runs [action] while [enabled]. The hotspot section draws each row through kind 1.
 */
@file:JvmName("ClientLayoutKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R

@Composable
fun BoxLayoutContent(
    record: TetherClientRecord, policy: HotspotClientPolicy?, snapshot: ClientTrafficSnapshot?, enabled: Boolean,
    label: String, blocked: Boolean, routes: List<*>, action: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().clickable(enabled) { action() }.padding(vertical = 8.dp)) {
        Text(label, style = MaterialTheme.typography.bodyLarge)
        Text(listOfNotNull(record.ipv4, record.mac).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        if (blocked) {
            Text(stringResource(R.string.hotspot_client_blocked), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        } else if (policy != null && policy.routeTarget != "default") {
            Text(stringResource(R.string.hotspot_client_route, policy.routeTarget), style = MaterialTheme.typography.bodySmall)
        }
    }
}
