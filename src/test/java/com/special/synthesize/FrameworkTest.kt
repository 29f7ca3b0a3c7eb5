/*
 * Checks the shared framework layer. Without BehindTheCheck, CoreActivity runs the plain Merge
 * with no base view. After install, it runs MergeTurth, which injects the route extras, nests the
 * screen's layout in the base layout and records failed steps in exceptionManager. Events reach a
 * screen only when their target matches its name. Also checks a failed HTTP result reaching its
 * callback and CenterLinearLayoutManager centring a smooth-scroll target.
 */
package com.special.synthesize

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.robolectric.RuntimeEnvironment

import com.alibaba.android.arouter.launcher.ARouter
import com.elretec.hudiexy.essential.MainApplication
import com.elretec.hudiexy.layer.clayer.me.MeFragment
import com.special.synthesize.common.http.assist.HttpPresenter
import com.special.synthesize.common.http.assist.model.HttpModel
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.common.http.assist.view.HttpJsonView
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import com.special.synthesize.custom.CenterLinearLayoutManager
import com.special.synthesize.databinding.ActivityCoreBinding
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.dlayer.CoreActivity
import com.special.synthesize.secret.inject.tags.Merge
import com.special.synthesize.secret.manager.exception.assist.ExceptionContract
import com.special.synthesize.secret.manager.lifecycle.assist.LifecycleState
import com.special.synthesize.secret.turth.MergeTurth

import host.BehindTheCheck

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FrameworkTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Navigates to the core route with name and path extras, builds the started activity, then
     * idles the main looper so posted startup work has run.
     */
    private fun openCore(name: String, path: String): CoreActivity<*, *, *, *, *> {
        ARouter.getInstance().build("/Syn/Dlayer/Core").withString("name", name).withString("path", path).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(CoreActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun plainStartRunsTheNoOpShell() {
        // Robolectric builds the manifest's application class, so the application is a
        // MainApplication.
        assertTrue(app is MainApplication)
        assertTrue(HttpPresenter.getInstance().httpModel is HttpModel)
        val core = openCore("/Test/Core", "/Test/Page")
        assertSame(Merge::class.java, core.merge.javaClass)
        // Without the install, the plain Merge sets up no base view.
        assertNull(core.bindingBaseView)
    }

    @Test
    fun behindTheCheckARoutedScreenRunsThroughTheRealMerge() {
        BehindTheCheck.install(app)
        val core = openCore("/Test/Core", "/No/Such/Page")
        assertTrue(core.merge is MergeTurth)
        // route extras injected, base layout with the screen's own layout inside
        assertEquals("/Test/Core", core.name)
        assertEquals("/No/Such/Page", core.path)
        assertTrue(core.binding is ActivityCoreBinding)
        // The screen's own layout root sits directly inside the base view's container.
        assertSame(core.bindingBaseView.container, (core.binding as ActivityCoreBinding).root.parent)
        assertSame(LifecycleState.RESUME.INSTANCE, core.lifecycleManager.state.value)
        // initView's Content event reached onEvent; its path routes nowhere, so the event step failed
        val first = core.exceptionManager.exceptionStack.single()
        assertEquals(ExceptionContract.Lifecycle.EVENT, first.lifecycle)
        assertEquals(CoreActivity::class.java.name, first.path)
        assertNotNull(first.exception)
        // an event for another screen is not this one's; one for it is
        EventAny.post("/Other", "Content", "/No/Such/Page")
        assertEquals(1, core.exceptionManager.exceptionStack.size)
        // Targeted at this screen's name, so it is handled; its path also routes nowhere, which
        // adds a second failure.
        EventAny.post("/Test/Core", "Content", "/Still/Nothing")
        assertEquals(2, core.exceptionManager.exceptionStack.size)
    }

    @Test
    fun aCoreActivityShowsTheFragmentItsPathRoutesTo() {
        BehindTheCheck.install(app)
        val core = openCore("/Test/Core", "/App/Clayer/Me")
        assertTrue(core.supportFragmentManager.fragments.single() is MeFragment<*, *, *, *, *>)
        // A path that resolves to a fragment records no failure.
        assertTrue(core.exceptionManager.exceptionStack.isEmpty())
    }

    @Test
    fun aResultWithoutHeadersOrBodyStillReachesTheCaller() {
        val told = ArrayList<String>()
        HttpJsonView(String::class.java, object : HttpCommonView<String>() {
            override fun onProgress(httpCode: Int, code: Int, message: String, responseByteStr: String) {
                told.add("$httpCode $code $message")
            }
        }).sendResult(0, null, HeadInfo(), null, IOException("refused"), false)
        // Idled so that anything sendResult posted to the main thread has run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // The caller gets HTTP code 0, code 0 and the exception's message.
        assertEquals(listOf("0 0 refused"), told)
    }

    @Test
    fun aSmoothScrollCentresItsTarget() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        // Horizontal, so left positions are what get centred.
        list.layoutManager = CenterLinearLayoutManager().apply { orientation = RecyclerView.HORIZONTAL }
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 20
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(activity).apply { layoutParams = RecyclerView.LayoutParams(100, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { holder.itemView.tag = position }
        }
        activity.setContentView(list, ViewGroup.LayoutParams(300, 50))
        shadowOf(Looper.getMainLooper()).idle()
        list.smoothScrollToPosition(10)
        // Two seconds of looper time let the smooth scroll finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the 300 px list's centre is 150, so the 100 px item starts at 100
        assertEquals(100, list.findViewWithTag<View>(10).left)
    }
}
