package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

// Feeds the interactions of the source into the list through the collector of the given kind.
suspend fun collectInteractions(
    source: InteractionSource,
    interactions: SnapshotStateList<Interaction>,
    kind: Int,
) {
    // This suspends while the interaction flow runs, and cancelling the caller stops the
    // collection.
    source.interactions.collect(zn(interactions, kind))
}
