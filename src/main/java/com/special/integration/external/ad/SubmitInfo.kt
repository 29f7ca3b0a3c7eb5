package com.special.integration.external.ad

import com.special.integration.layer.alayer.welcome.join.WelcomeApi

/**
 * One eCPM report: value string, ad type and an optional message.
 */
class SubmitInfo constructor(val ecpm: String, val ecpmType: WelcomeApi.Companion.EcpmType, val message: String?)
