package com.elretec.hudiexy.layer.clayer.home.join

/**
 * The screen that a recording captures, as the home page reads it from the display.
 */
object TalScreenParams {
    /**
     * All three are zero until the home page's initView fills them from the display's real
     * metrics.
     */
    var screenWidth = 0
    var screenHeight = 0
    var screenDensity = 0
}
