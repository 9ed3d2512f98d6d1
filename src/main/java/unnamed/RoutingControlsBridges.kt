/*
 * Kotlin bridge for the routing controls (RoutingControls, RoutingSearchField, RoutingFieldSlot): the members Java can't
 * reach directly (mangled Dp parameters, default arguments). Colours are packed longs, Dp plain floats.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object RoutingControlsBridges {
    private fun color(packed: Long) = Color(packed.toULong())

    @JvmStatic fun paddingVertical(modifier: Modifier, top: Float, bottom: Float) = modifier.padding(top = top.dp, bottom = bottom.dp)

    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun horizontalScroll(modifier: Modifier, state: ScrollState) = modifier.horizontalScroll(state)

    @JvmStatic fun transparent(): Long = Color.Transparent.value.toLong()

    /** The search field's colours: its container in both states and the focused/unfocused outline. */
    @Composable
    @JvmStatic
    fun searchFieldColors(focusedContainer: Long, unfocusedContainer: Long, focusedBorder: Long, unfocusedBorder: Long): TextFieldColors =
        OutlinedTextFieldDefaults.colors(
            focusedContainerColor = color(focusedContainer),
            unfocusedContainerColor = color(unfocusedContainer),
            focusedBorderColor = color(focusedBorder),
            unfocusedBorderColor = color(unfocusedBorder),
        )

    /** One-line outlined field: label, placeholder, a search icon at the start and the given trailing slot. */
    @Composable
    @JvmStatic
    fun searchField(
        query: String,
        onQueryChange: (String) -> Unit,
        modifier: Modifier,
        label: @Composable () -> Unit,
        placeholder: @Composable () -> Unit,
        trailing: @Composable () -> Unit,
        colors: TextFieldColors,
    ) {
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = modifier,
            label = label,
            placeholder = placeholder,
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            trailingIcon = trailing,
            singleLine = true,
            colors = colors,
        )
    }

    @Composable
    @JvmStatic
    fun text(text: String) {
        Text(text)
    }

    /** The clear button of the search field. */
    @Composable
    @JvmStatic
    fun clearButton(description: String, onClick: () -> Unit) {
        IconButton(onClick = onClick) { Icon(Icons.Filled.Clear, contentDescription = description) }
    }
}
