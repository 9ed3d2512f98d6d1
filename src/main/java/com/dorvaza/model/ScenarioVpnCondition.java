/*
 * Three-valued VPN condition used by scenarios, with a list of all constants built once from
 * values() and returned by getEntries.
 */
package com.dorvaza.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * VPN 環境條件，用於情境配置
 */
public enum ScenarioVpnCondition {
    ANY,
    CONNECTED,
    DISCONNECTED;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
