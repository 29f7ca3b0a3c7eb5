/*
 * Immutable value holder for config fields: all are strings except the nested Feature.
 */
package com.special.integration.layer.alayer.welcome.join

data class ConfigData(
    val pkgName: String,
    val channelId: String,
    val version: String,
    val timestamp: String,
    val uuid: String,
    val ecpm: String,
    val feature: Feature)
