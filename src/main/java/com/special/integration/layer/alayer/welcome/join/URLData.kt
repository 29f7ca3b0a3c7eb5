/*
 * Bundles four identifiers as nullable Strings, so any may be absent.
 */
package com.special.integration.layer.alayer.welcome.join

data class URLData(
    val uuid: String?,
    val pkgName: String?,
    val channelId: String?,
    val category_id: String?
)
