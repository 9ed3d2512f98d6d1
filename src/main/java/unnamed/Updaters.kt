/*
 * Bridge: androidx.compose.runtime.Updater (a value class whose set-impl/reconcile-impl have no Java names) in the
 * form the decompiled layout code calls it on a new node: set(composer, setter, value); applyKeyHash(hash, composer,
 * setter, composer) for the composite key hash; commit(composer) for the deactivated-node check after the hash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

@Suppress("UNCHECKED_CAST")
object Updaters {
    @JvmStatic
    fun set(composer: Composer, setter: Function2<*, *, *>, value: Any?) =
        Updater<ComposeUiNode>(composer).set(value, setter as Function2<ComposeUiNode, Any?, Unit>)

    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") same: Composer) =
        Updater<ComposeUiNode>(composer).set(hash, setter as Function2<ComposeUiNode, Int, Unit>)

    @JvmStatic
    fun commit(composer: Composer) =
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
}
