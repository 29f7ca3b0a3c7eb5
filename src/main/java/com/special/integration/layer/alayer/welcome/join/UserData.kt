/*
 * Holds the same three identifiers as non-null Strings, plus ecpm fields and a Data value.
 */
package com.special.integration.layer.alayer.welcome.join

data class UserData(
    val uuid: String,
    val pkgName: String,
    val channelId: String,
    val ecpm: String,
    val ecpmType: String,
    val data: Data
)
