/*
 * A TTAdSdk callback that ignores both success and failure.
 */
package com.special.integration.layer.alayer.welcome.assist

import com.bytedance.sdk.openadsdk.TTAdSdk

class WelcomePresenterOnTTAdAgainClosure : TTAdSdk.Callback {
    override fun success() {}
    override fun fail(code: Int, msg: String) {}
}
