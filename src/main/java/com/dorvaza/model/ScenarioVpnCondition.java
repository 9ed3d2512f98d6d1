/*
 * Three-valued VPN condition used by scenarios, with a list of all constants built once from
 * values() and returned by getEntries.
 */
package com.dorvaza.model;

import unnamed.ArrayEnumValueList;
import unnamed.EnumValueList;

/**
 * VPN 環境條件，用於情境配置
 */
public enum ScenarioVpnCondition {
    ANY,
    CONNECTED,
    DISCONNECTED;

    private static final EnumValueList $ENTRIES;

    static {
        $ENTRIES = new ArrayEnumValueList(values());
    }

    public static EnumValueList getEntries() {
        return $ENTRIES;
    }
}
