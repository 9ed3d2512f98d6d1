/*
 * The Settings page's option group (the appearance section's theme and language choices, AppearanceSection):
 * a title over one selectable row per (value, label) option, the row of `selected` marked; a click hands the
 * option's value to onSelect.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object SettingsComposables {
    @JvmStatic
    @Composable
    fun optionGroup(title: String, options: List<Pair<String, String>>, selected: String, onSelect: (String) -> Unit) {
        Column(Modifier.fillMaxWidth().selectableGroup()) {
            Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
            for ((value, label) in options) {
                Row(
                    Modifier.fillMaxWidth()
                        .selectable(selected = value == selected, onClick = { onSelect(value) }, role = Role.RadioButton)
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = value == selected, onClick = null)
                    Text(label, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}
