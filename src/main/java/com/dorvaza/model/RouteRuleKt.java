package com.dorvaza.model;

/**
 * Name of the default channel.
 */
public final class RouteRuleKt {
    public static final String CHANNEL_DEFAULT = "default";
}
