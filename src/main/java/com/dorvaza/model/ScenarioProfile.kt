/*
 * Describes one named scenario with its trigger, VPN condition and string overrides, enabled by
 * default with priority 100.
 */
package com.dorvaza.model

data class ScenarioProfile(
    val id: String,
    val name: String,
    val enabled: Boolean = true,
    val priority: Int = 100,
    val trigger: ScenarioTrigger,
    val vpnCondition: ScenarioVpnCondition = ScenarioVpnCondition.ANY,
    val bypassBaseRules: Boolean = false,
    val overrides: Map<String, String> = emptyMap()
)
