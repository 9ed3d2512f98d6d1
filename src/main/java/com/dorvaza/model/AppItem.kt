/*
 * Holds one app's display data, target channel and per-app flags such as disabled IPv6.
 */
package com.dorvaza.model

import android.graphics.drawable.Drawable
import unnamed.MultiRouteScripts

/**
 * When not given, uid defaults to -1 and userId to 0.
 */
data class AppItem(
    val packageName: String,
    val appName: String,
    val icon: Drawable?,
    val uid: Int = -1,
    val targetChannelId: String,
    val isSystemApp: Boolean,
    val userId: Int = 0,
    val ipv6Disabled: Boolean = false
) {
    /** 生成规则键：由包名和 userId 组成，区分同包名不同用户 */
    fun getRuleKey(): String = MultiRouteScripts.joinIndexedName(packageName, userId)
}
