/*
 * Collects the provider's flow into a fresh list through ListCollector; the variants differ only
 * in the integer passed.
 */
package unnamed

import androidx.compose.runtime.MutableState

private suspend fun FlowProvider.collectListVariant0(state: MutableState<Any?>) {
    val list = mutableListOf<Any>()
    source().collect(ListCollector(list, state, 0))
}

private suspend fun FlowProvider.collectListVariant1(state: MutableState<Any?>) {
    val list = mutableListOf<Any>()
    source().collect(ListCollector(list, state, 1))
}
