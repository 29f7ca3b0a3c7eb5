/*
 * Runs the launch flow from WelcomeActivity. The privacy consent dialog stores agreement; the
 * config request to AdConfigServer decides the TTAd switch; user reports carry the stored UUID;
 * and the flow ends by starting MainActivity, possibly after ExcessiveActivity. Each screen is
 * built through open, which records its controller so tearDown can take it down. nextScreen waits
 * for the background requests to let an activity start before reading it.
 */
package com.special.integration

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.elretec.hudiexy.layer.blayer.main.MainFragment
import com.special.integration.essential.InteAPI
import com.special.integration.layer.alayer.excessive.ExcessiveActivity
import com.special.integration.layer.alayer.main.MainActivity
import com.special.integration.layer.alayer.welcome.WelcomeActivity
import com.special.synthesize.common.ReadAndWrite

import host.AdConfigServer
import host.AdConfigServer.Companion.waitUntil
import host.BehindTheCheck

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {

    private val app = RuntimeEnvironment.getApplication()

    private lateinit var server: AdConfigServer

    /**
     * Controllers of every screen built in a test, destroyed in tearDown in build order.
     */
    private val screens = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        BehindTheCheck.install(app)
        server = AdConfigServer()
    }

    @After
    fun tearDown() {
        server.close()
        screens.forEach { it.pause().stop().destroy() }
    }

    /**
     * Reads a stored preference through the same store the app uses.
     */
    private fun pref(key: String) = ReadAndWrite.getString(app, key)

    /**
     * The controller is recorded before setup, so tearDown also takes down a screen whose setup
     * threw.
     */
    private fun <A : Activity> open(type: Class<A>, intent: android.content.Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    private fun welcome() = open(WelcomeActivity::class.java)

    /**
     * Casts the latest dialog; this throws if none is showing or it is not an AlertDialog.
     */
    private fun consent(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Waits until the activity has started another one, then pops that intent so the next call
     * sees the one after it.
     */
    private fun nextScreen(from: Activity): android.content.Intent {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    @Test
    fun consentThenSwitchOffGoesStraightToMain() {
        val welcome = welcome()
        val text = consent().findViewById<TextView>(R.id.hyCont)!!.text.toString()
        // The consent text must contain both linked agreement strings.
        assertTrue(text.contains(app.getString(R.string.bsec_book2)) && text.contains(app.getString(R.string.bsec_book3)))
        consent().findViewById<View>(R.id.bwlComitText)!!.performClick()

        val next = nextScreen(welcome)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(welcome.isFinishing)
        assertEquals("1", pref("agreement"))
        // With the server's default answer, the stored switch is "0".
        assertEquals("0", pref("TTAd"))
        waitUntil { pref("OnceSubmit") == "1" && server.reports().contains("FirstSwitchOff") }
        val uuid = pref("UUID")!!
        assertTrue(uuid.isNotEmpty())
        assertTrue(server.received().any { it.first == InteAPI.CONFIG && it.second.getString("uuid") == uuid })
        // Only the USER reports that carry this device's UUID.
        val mine = server.received().filter { it.first == InteAPI.USER && it.second.getString("uuid") == uuid }
        // Sorted so the check holds whichever report arrives first; these two must be the only
        // ones.
        assertEquals(listOf("FirstSubmit", "FirstSwitchOff"), mine.map { it.second.getString("ecpmType") }.sorted())
        // Main shows the app's main page
        val main = open(MainActivity::class.java, next)
        waitUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        assertTrue(main.supportFragmentManager.fragments.single() is MainFragment<*, *, *, *, *>)
    }

    @Test
    fun switchOnShowsTheSplashThenTheSecondSplashThenMain() {
        // Agreement already stored, so no consent dialog appears.
        ReadAndWrite.putString(app, "agreement", "1")
        // Makes the config request answer with switch "1".
        server.answer("1")
        val welcome = welcome()
        assertNull(ShadowDialog.getLatestDialog())
        // the splash shows in flContent and reports its eCPM; its countdown ends it
        waitUntil { server.reports().contains("FirstSplash") }
        assertEquals("1", pref("TTAd"))
        val splash = server.received().first { it.first == InteAPI.USER && it.second.getString("ecpmType") == "FirstSplash" }
        // The splash's eCPM reported to the server.
        assertEquals("15.2", splash.second.getString("ecpm"))
        // getDataTwo with switch "1" opens the second splash for result 20
        waitUntil { shadowOf(welcome).peekNextStartedActivityForResult() != null }
        val forResult = shadowOf(welcome).nextStartedActivityForResult
        // The second splash is started for a result with request code 20.
        assertEquals(20, forResult.requestCode)
        val excessive = forResult.intent
        assertEquals(ExcessiveActivity::class.java.name, excessive.component!!.className)
        val second = open(ExcessiveActivity::class.java, excessive)
        // The intent carries the "isWelcome" marker to the second splash.
        assertEquals("isWelcome", second.isWelcome)
        waitUntil { second.isFinishing }
        // The second splash finishes itself and sets result code 20.
        assertEquals(20, shadowOf(second).resultCode)
        // The report name's spelling is the one the code sends.
        waitUntil { server.reports().contains("SecoendSplash") }
        // Hands the result back to the welcome screen, which then moves on to Main.
        shadowOf(welcome).receiveResult(excessive, 20, null)
        assertEquals(MainActivity::class.java.name, nextScreen(welcome).component!!.className)
    }

    @Test
    fun aFailingConfigIsRetriedOnceThenMainOpensWithAdsOff() {
        ReadAndWrite.putString(app, "agreement", "1")
        // Every config request is answered with HTTP status 500.
        server.answer("1", 500)
        val welcome = welcome()
        assertEquals(MainActivity::class.java.name, nextScreen(welcome).component!!.className)
        // Two config requests in total: the first and one retry.
        assertEquals(2, server.received().count { it.first == InteAPI.CONFIG })
        assertEquals("0", pref("TTAd"))
    }

    @Test
    fun disagreeClosesTheApp() {
        val welcome = welcome()
        consent().findViewById<View>(R.id.bwlComitTextCancle)!!.performClick()
        assertTrue(welcome.isFinishing)
        assertFalse(pref("agreement") == "1")
        // Nothing was sent before consent.
        assertTrue(server.received().isEmpty())
    }
}
