/*
 * ScreenContentLambda kind 1's hotspot client row (ClientLayoutKt.BoxLayoutContent), written from that
 * call site: the client's name and address; a tap runs [action] while [enabled]. No first-commit
 * body of it was found. Nothing constructs kind 1 yet (the hotspot section draws its own rows).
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
import androidx.compose.ui.unit.dp

@Composable
fun BoxLayoutContent(
    record: TetherClientRecord, policy: HotspotClientPolicy?, snapshot: ClientTrafficSnapshot?, enabled: Boolean,
    label: String, blocked: Boolean, routes: List<*>, action: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().clickable(enabled) { action() }.padding(vertical = 8.dp)) {
        Text(label, style = MaterialTheme.typography.bodyLarge)
        Text(listOfNotNull(record.ipv4, record.mac).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
    }
}
