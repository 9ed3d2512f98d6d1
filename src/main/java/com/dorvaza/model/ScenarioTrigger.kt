/*
 * Sealed set of trigger kinds, so a when over them can be exhaustive; kinds without parameters are
 * singleton objects, and the others are data classes that carry their values.
 */
package com.dorvaza.model

sealed class ScenarioTrigger {
    object Always : ScenarioTrigger()

    object Manual : ScenarioTrigger()

    data class SsidMatch(
        val ssids: List<String>
    ) : ScenarioTrigger()

    object CellularOnly : ScenarioTrigger()

    data class WifiLinkCount(
        val min: Int = 0,
        val max: Int? = null
    ) : ScenarioTrigger()
}
