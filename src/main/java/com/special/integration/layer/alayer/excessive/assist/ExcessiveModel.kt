package com.special.integration.layer.alayer.excessive.assist

/**
 * The interstitial splash fetches nothing itself; its reports go through WelcomeApi.
 */
class ExcessiveModel : ExcessiveContract.Model
