/*
 * Value holder for the outcome of resolving scenarios; every property has a default, so
 * ScenarioResolution() has null ids and trigger, false manual flag, empty name list and maps, and
 * zero counts.
 */
package com.dorvaza.model

data class ScenarioResolution(
    val activeId: String? = null,
    val activeName: String? = null,
    val activeNames: List<String> = emptyList(),
    val matchedTrigger: ScenarioTrigger? = null,
    val matchedSsid: String? = null,
    val appliedManually: Boolean = false,
    val effectiveRules: Map<Int, String> = emptyMap(),
    val overridden: Int = 0,
    val forcedDefault: Int = 0,
    val overriddenBy: Map<Int, String> = emptyMap(),
    val unresolved: Int = 0
)
