/*
 * Drives the app's main screen under Robolectric through its tabs, list rows, sheets and dialogs.
 * Each action is checked both in the views and in what LupingService or MemoService load. setUp
 * writes two recording files into the app's files directory, each with a matching Luping row, and
 * then starts MainActivity. Every helper reaches pages through MainFragment's child fragments.
 * Rows exist only after rows() measures and lays the list out, so checks call it again after the
 * data changes. Clicks that post work are followed by idle(), so fragment switches and stored
 * changes are done before the asserts.
 */
package com.elretec.hudiexy

import android.app.Activity
import android.app.AppOpsManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.elretec.hudiexy.databinding.ItemAllBinding
import com.elretec.hudiexy.external.sql.Luping
import com.elretec.hudiexy.external.sql.LupingService
import com.elretec.hudiexy.external.sql.MemoService
import com.elretec.hudiexy.layer.blayer.main.MainFragment
import com.elretec.hudiexy.layer.clayer.all.AllFragment
import com.elretec.hudiexy.layer.clayer.home.HomeFragment
import com.elretec.hudiexy.layer.clayer.me.MeFragment
import com.elretec.hudiexy.layer.clayer.memo.MemoFragment
import com.elretec.hudiexy.layer.dlayer.play.PlayActivity
import com.special.integration.layer.alayer.main.MainActivity
import com.special.integration.layer.dlayer.aboutus.AboutUsActivity
import com.special.integration.layer.dlayer.feedback.FeedBackActivity
import com.special.integration.layer.dlayer.web.WebActivity
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.essential.EventAny

import host.BehindTheCheck

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * MainActivity is generic with five type parameters, hence the star projections.
     */
    private lateinit var controller: ActivityController<MainActivity<*, *, *, *, *>>

    /**
     * A getter, so each use reads the controller's current activity.
     */
    private val main get() = controller.get()

    @Before
    fun setUp() {
        BehindTheCheck.install(app)
        val service = LupingService(app)
        // The two files are listed in insertion order, which is the row order the list test
        // expects.
        for ((name, alias) in listOf("录屏-1.mp4" to "早会", "录屏-2.mp4" to "周报")) {
            // Bytes 0 to 2047 cast to Byte wrap past 127 to negative values. The 2048-byte size
            // matches the row's 2.00KB text: 2048 / 1024 = 2.00. The content is compared byte for
            // byte after the download copy.
            File(app.filesDir, name).writeBytes(ByteArray(2048) { it.toByte() })
            // The file name ties the row to the file written just above; the alias is what the
            // list shows.
            service.insert(Luping(name, alias, "12", 0, "00:00:12", "2.00KB", "2026/12/12", ""))
        }
        // setup() creates, starts and resumes the activity. idle() then runs what it posted to the
        // main looper, so MainFragment and its first page are in place.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @After
    fun tearDown() {
        // Tears the activity down after each test so the next setUp starts a fresh one.
        controller.pause().stop().destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Expects exactly one top-level fragment; single() throws otherwise.
     */
    private fun mainFragment() = main.supportFragmentManager.fragments.single() as MainFragment<*, *, *, *, *>

    /**
     * Picks the one visible child page of type F. reified lets filterIsInstance check F at run
     * time, and single() throws if none or several are visible.
     */
    private inline fun <reified F : Fragment> page(): F =
        mainFragment().childFragmentManager.fragments.filterIsInstance<F>().single { it.isVisible }

    /**
     * Clicks a tab button in MainFragment's view, then idles so the page switch completes.
     */
    private fun tab(id: Int) {
        mainFragment().requireView().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Gives the list an exact 1080×1920 size and lays it out so the adapter binds rows. Only rows
     * that fit that height come back, in layout order.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Collects TextView texts depth first in child order, so texts(row)[0] is the first text in
     * the row. Views of other kinds add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the aliases through a new service each time, so asserts see the stored state, not the
     * list's.
     */
    private fun aliases() = LupingService(app).loadAll().map { it.alias }

    private fun allPage(): AllFragment<*, *, *, *, *> {
        tab(R.id.secondButton)
        return page()
    }

    /**
     * Opens a row's edit sheet, checks that it is visible, and clicks the one action whose label
     * equals action. single() fails if no entry has that label, or if more than one does.
     */
    private fun sheet(all: AllFragment<*, *, *, *, *>, row: Int, action: String) {
        rows(all.binding.recyclerView)[row].findViewById<View>(R.id.edit).performClick()
        val layer = all.editLayer!!
        assertEquals(View.VISIBLE, layer.visibility)
        listOf(R.id.download, R.id.rename, R.id.delete).map { layer.findViewById<TextView>(it) }.single { it.text == action }.performClick()
        idle()
    }

    @Test
    fun theListShowsTheRowsAndATapPlaysOne() {
        // The three tab labels, in button order.
        assertEquals(listOf("录屏", "全部", "我的"), listOf(R.id.firstButton, R.id.secondButton, R.id.thirdButton)
            .map { mainFragment().requireView().findViewById<TextView>(it).text.toString() })
        val all = allPage()
        val list = rows(all.binding.recyclerView)
        assertEquals(listOf("早会", "周报"), list.map { texts(it)[0] })
        // The empty-list view stays hidden while there are rows.
        assertEquals(View.GONE, all.binding.allnull.visibility)
        // a row's binding may run before its recording is set
        ItemAllBinding.inflate(main.layoutInflater).executePendingBindings()
        list[1].findViewById<View>(R.id.content).performClick()
        // The row tap starts PlayActivity. Its intent is reused to build that activity, so the
        // activity starts with the same extras.
        val intent = shadowOf(main).nextStartedActivity
        val play = Robolectric.buildActivity(PlayActivity::class.java, intent).setup().get()
        assertEquals("周报", play.bindingET.title.text.toString())
        // Once focus is gained, the video view holds the file behind the second row.
        play.onWindowFocusChanged(true)
        assertEquals(File(app.filesDir, "录屏-2.mp4").path, shadowOf(play.binding.videoView).videoPath)
        // a dialog closes mid-playback: the video plays on and isn't started again
        val before = shadowOf(play.binding.videoView).prevVideoState
        play.onWindowFocusChanged(false)
        play.onWindowFocusChanged(true)
        assertEquals(before, shadowOf(play.binding.videoView).prevVideoState)
        // The icon beside the title finishes the player.
        play.bindingET.icon.performClick()
        assertTrue(play.isFinishing)
    }

    @Test
    fun renameAndDeleteChangeTheDatabaseAndTheList() {
        val all = allPage()
        sheet(all, 0, "重命名")
        val rename = ShadowDialog.getLatestDialog()
        // Empty text is submitted first. The stored aliases stay the same, so an empty name is not
        // saved.
        rename.findViewById<TextView>(R.id.content)!!.text = ""
        rename.findViewById<View>(R.id.rightButton)!!.performClick()
        assertEquals(listOf("早会", "周报"), aliases())
        sheet(all, 0, "重命名")
        // The latest dialog is read again because the second sheet opened a new rename dialog.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content)!!.text = "晨会"
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rightButton)!!.performClick()
        idle()
        assertEquals(listOf("晨会", "周报"), aliases())
        // Laying the list out again shows the new alias in the first row.
        assertEquals("晨会", texts(rows(all.binding.recyclerView)[0])[0])

        sheet(all, 1, "删除")
        // The delete confirmation lives in the page's popup window, not in a dialog.
        all.popupWindow!!.contentView.findViewById<View>(R.id.rightButton).performClick()
        idle()
        assertEquals(listOf("晨会"), aliases())
        assertEquals(1, rows(all.binding.recyclerView).size)
    }

    @Test
    fun downloadAsksForAllFilesAccessThenCopiesToDcim() {
        // The DCIM target folder must exist on external storage before the download.
        File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs()
        // Sets the all-files-access app op for this app's uid and package to the given mode.
        fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
        // MODE_DEFAULT counts as not granted, so the download first shows the hint dialog.
        allFilesAccess(AppOpsManager.MODE_DEFAULT)
        val all = allPage()
        sheet(all, 0, "下载")
        val hint = ShadowDialog.getLatestDialog()
        // The hint dialog's views come from the com.special.synthesize resources, not the app's
        // own.
        assertEquals("请开启存储权限", hint.findViewById<TextView>(com.special.synthesize.R.id.title)!!.text.toString())
        hint.findViewById<View>(com.special.synthesize.R.id.rightButton)!!.performClick()
        // The hint's right button starts the all-files-access settings screen for a result.
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        // the user grants it in the settings screen
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        // Delivers the settings result to the activity, which then goes on with the copy.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null)
        idle()
        val copy = File(Environment.getExternalStorageDirectory(), "DCIM/早会.mp4")
        // The copy is named after the alias plus .mp4 and has the same bytes as the first file.
        assertTrue(copy.readBytes().contentEquals(File(app.filesDir, "录屏-1.mp4").readBytes()))
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun meTogglesFloatingAndOpensItsPages() {
        // Overlay permission is granted up front so the floating switch can turn on.
        ShadowSettings.setCanDrawOverlays(true)
        tab(R.id.thirdButton)
        val me = page<MeFragment<*, *, *, *, *>>()
        val list = rows(me.binding.recyclerView)
        val floating = list[0].findViewById<android.widget.CheckBox>(R.id.floating)
        floating.performClick()
        // Turning it on stores 1 under FLOAT.
        assertEquals("1", ReadAndWrite.getString(app, "FLOAT"))
        // the Home switch turns it off, and the Me page follows
        tab(R.id.firstButton)
        page<HomeFragment>().binding.floating.performClick()
        // The same checkbox view, not fetched again, is now unchecked.
        assertFalse(floating.isChecked)
        tab(R.id.thirdButton)
        // Rows 1 to 5 each start one page. nextStartedActivity removes each intent, so every pass
        // reads only what its own click started, with the content extra, or null when there is
        // none.
        val opened = (1..5).map { i ->
            rows(me.binding.recyclerView)[i].performClick()
            val intent = shadowOf(main).nextStartedActivity
            intent.component!!.className to intent.getStringExtra("content")
        }
        assertEquals(listOf(
            WebActivity::class.java.name to "http://download.example/隐私协议/com.elretec.hudiexy.html",
            WebActivity::class.java.name to "file:///android_asset/用户协议.html",
            WebActivity::class.java.name to "file:///android_asset/user_info.html",
            FeedBackActivity::class.java.name to null,
            AboutUsActivity::class.java.name to null), opened)
    }

    @Test
    fun memosAreAddedAndDeleted() {
        // Posts an event with these three strings. After idle(), a MemoFragment is among
        // MainFragment's children.
        EventAny.post("/App/Blayer/Main", "Content", "/App/Clayer/Memo")
        idle()
        // Found by type, without page()'s visibility filter.
        val memo = mainFragment().childFragmentManager.fragments.filterIsInstance<MemoFragment<*, *, *, *, *>>().single()
        memo.binding.add.performClick()
        // The same select layer serves both adds below.
        val layer = memo.selectLayer!!
        // Sending with no text stores no memo.
        layer.findViewById<View>(R.id.sendButton).performClick()
        assertTrue(MemoService(app).loadAll().isEmpty())
        memo.binding.add.performClick()
        layer.inputField.setText("买牛奶")
        layer.findViewById<View>(R.id.sendButton).performClick()
        idle()
        // The stored value is the text typed in.
        assertEquals(listOf("买牛奶"), MemoService(app).loadAll().map { it.value })
        val row = rows(memo.binding.recyclerView).single()
        assertTrue(texts(row).contains("买牛奶"))
        row.findViewById<View>(R.id.delete).performClick()
        // Delete asks for confirmation in a dialog, and the right button confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rightButton)!!.performClick()
        idle()
        assertTrue(MemoService(app).loadAll().isEmpty())
        // Laid out again, the list has no rows left.
        assertEquals(0, rows(memo.binding.recyclerView).size)
    }
}
