package com.special.synthesize.common.http.assist.model.join

/**
 * Settings handed to the HTTP model's init; the models here need none.
 */
class Configuration
