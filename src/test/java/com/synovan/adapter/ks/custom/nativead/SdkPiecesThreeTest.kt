/*
 * Asserts what the example's helpers produce: two native ads with their text, bid and other keyed
 * values, the error codes and messages of a bad or no-fill slot, the express flag and rendered
 * text of a feed ad, a single draw ad, and the order in which a splash records the events of two
 * runnables.
 */
package com.synovan.adapter.ks.custom.nativead

import com.bytedance.msdk.adapter.ks.MediationLoader
import com.sigmob.windad.Splash.WindSplashAD
import com.sigmob.windad.WindAdError

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkPiecesThreeTest {

    private fun values(loader: MediationLoader, index: Int) = (loader.loaded[index] as MediationLoader.Bridge).values

    @Test
    fun nativeAdsCarryTheirFieldsAndBidsAndABadSlotFails() {
        val loader = SdkPiecesThreeExample.native("1001")
        assertEquals(2, loader.loaded.size)
        assertEquals("快手广告 1001-2", values(loader, 1).get(8049))
        assertEquals(200.0, values(loader, 1).get(8016))
        assertEquals(3, values(loader, 0).get(8060))
        assertEquals(4, values(loader, 0).get(8059))
        val bad = SdkPiecesThreeExample.native("abc")
        assertEquals(80001, bad.errorCode)
        assertEquals("代码位不合法", bad.errorMessage)
        assertEquals(40003, SdkPiecesThreeExample.native("0").errorCode)
    }

    @Test
    fun feedAndDrawAdsAreExpressAndABadDrawSlotFails() {
        val feed = SdkPiecesThreeExample.native("1002", express = true)
        assertEquals(true, values(feed, 0).get(8033))
        assertEquals(3, values(feed, 0).get(8059))
        assertEquals("快手广告 1002-1", SdkPiecesThreeExample.renderedFeed(feed).text.toString())
        val draw = SdkPiecesThreeExample.draw("2002")
        assertEquals(1, draw.loaded.size)
        // The draw ad has no value under 8016, while the second native ad above carries 200.0
        // there.
        assertEquals(null, values(draw, 0).get(8016))
        assertEquals("代码位ID不合法", SdkPiecesThreeExample.draw("abc").errorMessage)
    }

    @Test
    fun runnablesDispatchByKind() {
        val splash = WindSplashAD()
        app.dispatch.SplashCallbackRunnable(splash, WindAdError(500, "timeout"), "late", 1).run()
        app.dispatch.SplashRunnable(splash, "shown", 2).run()
        // Events keep call order: the callback runnable ran first, so its entry comes first
        // whatever the last arguments 1 and 2 are.
        assertEquals(listOf("i 500 timeout late", "j shown"), splash.events)
    }
}
