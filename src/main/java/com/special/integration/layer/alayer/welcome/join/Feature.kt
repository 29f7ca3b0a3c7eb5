/*
 * Holds a snapshot of device and environment attributes, each as a String even where the value is
 * a flag or count, together with whether privacy and terms were accepted.
 */
package com.special.integration.layer.alayer.welcome.join

data class Feature(
    val screenRecording: String,
    val abis: String,
    val adbMode: String,
    val androidID: String,
    val devMode: String,
    val manufacturer: String,
    val model: String,
    val networkType: String,
    val sdkCode: String,
    val sdkName: String,
    val simName: String,
    val timezone: String,
    val usingVPN: String,
    val userAppCounts: String,
    val isAcceptPrivacy: String,
    val isAcceptTerms: String
)
