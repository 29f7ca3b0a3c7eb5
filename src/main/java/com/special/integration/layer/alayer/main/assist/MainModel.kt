package com.special.integration.layer.alayer.main.assist

/**
 * The main shell fetches nothing itself; its reports go through WelcomeApi.
 */
class MainModel : MainContract.Model
