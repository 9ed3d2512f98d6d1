/*
 * The fixed composable slots of ScreenContentLambda kind 0, the CIDR override editor (the first commit's
 * singletons of that file are not in the tree): the two range fields' labels and placeholders and the label
 * of the chip that adds the carrier-grade NAT range.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvaza.R

object CommonRefs {
    @JvmField val firstFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.vpn_cidr_extra_label)) }
    @JvmField val firstFieldPlaceholder: @Composable () -> Unit = { Text("10.0.0.0/8") }
    @JvmField val secondFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.vpn_cidr_exclude_label)) }
    @JvmField val secondFieldPlaceholder: @Composable () -> Unit = { Text("192.168.0.0/16") }
    @JvmField val addRangeLabel: @Composable () -> Unit = { Text(stringResource(R.string.vpn_cidr_add_cgnat)) }
}
