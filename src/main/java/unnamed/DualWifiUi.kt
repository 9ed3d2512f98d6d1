/*
 * Bridge: the Compose calls of the dual Wi-Fi section (CapabilityBlock) in the form the decompiled
 * Java calls them.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R

object DualWifiUi {
    /** The capability-check button's content: a progress ring while checking, else the check icon. */
    @JvmStatic
    @Composable
    fun capabilityIcon(checking: Boolean) {
        if (checking) {
            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Icon(Icons.Filled.Refresh, stringResource(R.string.dual_wifi_check_capability))
        }
    }
}
