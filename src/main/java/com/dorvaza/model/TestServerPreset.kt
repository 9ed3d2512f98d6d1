package com.dorvaza.model

import androidx.annotation.StringRes

/**
 * 预设测速节点
 */
data class TestServerPreset(
    val id: String,
    @param:StringRes val nameRes: Int,
    val url: String,
    @param:StringRes val descriptionRes: Int
)
