/*
 * Drives screen recording from one page. initView stores the real screen size and density in
 * TalScreenParams, adds recordListener to TalScreenUtils, wires five views to onClick and binds
 * TalScreenRecordService. A capture consent returned under request code 200 goes to the bound
 * service at once; otherwise it waits in consent until onServiceConnected delivers it and starts
 * recording. syncFloating keeps the floating switch, the stored "FLOAT" value and the overlay
 * permission in step. updateRecordUi maps a state onto the page's controls and, when the window is
 * shown, onto the window's.
 */
package com.elretec.hudiexy.layer.clayer.home

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import app.home.HomeOverlayClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elretec.hudiexy.R
import com.elretec.hudiexy.databinding.FragmentHomeBinding
import com.elretec.hudiexy.databinding.IncludeTitleBinding
import com.elretec.hudiexy.layer.clayer.home.join.ActivityFloatingWindow
import com.elretec.hudiexy.layer.clayer.home.join.TalFileUtils
import com.elretec.hudiexy.layer.clayer.home.join.TalScreenParams
import com.elretec.hudiexy.layer.clayer.home.join.service.TalScreenRecordService
import com.elretec.hudiexy.layer.clayer.home.join.service.TalScreenUtils
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPFragment
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

/**
 * The record page: start, pause/resume and stop a screen recording, the floating control window
 * and the way to the memos. recordState: -1 idle, 0 recording, 1 paused, 2 resumed.
 */
@Route(path = "/App/Clayer/Home")
class HomeFragment :
    MVPFragment<MVPContract.Model, MVPContract.View, MVPContract.Presenter<MVPContract.Model, MVPContract.View, BaseInfo>, FragmentHomeBinding, BaseInfo>(),
    MVPContract.View, View.OnClickListener {

    companion object {
        /** Records the screen turned sideways. */
        var landscapeMode = false
    }

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    /**
     * Starts idle at -1. onClick reads it so that start resumes when paused, and initView and
     * syncFloating redraw from it.
     */
    var recordState = -1

    var permissionDialog: AlertDialog? = null

    /**
     * A single instance, so the remove in onDestroy finds the same object that initView added.
     */
    private val recordListener = LupingListener(this)

    private var floatingWindow: ActivityFloatingWindow? = null

    /** The consent that waits for the service to be connected. */
    private var consent: Intent? = null

    /**
     * Stores the service for TalScreenUtils. If a consent arrived before binding finished, it
     * passes that consent on and starts recording.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            TalScreenUtils.recordService = (service as TalScreenRecordService.RecordBinder).getService()
            consent?.let {
                // The consent is cleared before use, so a later reconnection does not start a
                // second recording from the same consent.
                consent = null
                TalScreenUtils.recordService!!.setResultData(Activity.RESULT_OK, it)
                TalScreenUtils.startScreenRecord(requireActivity(), this@HomeFragment)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            TalScreenUtils.recordService = null
        }
    }

    override fun initBindLayout(): Int = R.layout.fragment_home

    override fun initPresenter(): MVPContract.Presenter<MVPContract.Model, MVPContract.View, BaseInfo> =
        BasePresenter(requireActivity())

    override fun initView() {
        IncludeTitleBinding.bind(binding.root).title.text = title ?: "录屏"
        val metrics = DisplayMetrics()
        // getRealMetrics includes the system bars, so a 1080 by 2400 panel stores 1080 and 2400
        // whatever size the app window gets.
        requireActivity().windowManager.defaultDisplay.getRealMetrics(metrics)
        TalScreenParams.screenWidth = metrics.widthPixels
        TalScreenParams.screenHeight = metrics.heightPixels
        TalScreenParams.screenDensity = metrics.densityDpi
        TalScreenUtils.listeners.add(recordListener)
        for (view in listOf(binding.start, binding.pauset, binding.end, binding.memo, binding.floating)) {
            view.setOnClickListener(this)
        }
        val context = requireContext()
        // BIND_AUTO_CREATE creates the service if needed. The connection callback comes later,
        // which is why recordService can still be null when a consent returns.
        context.bindService(Intent(context, TalScreenRecordService::class.java), connection, Context.BIND_AUTO_CREATE)
        syncFloating()
        updateRecordUi(recordState)
    }

    override fun onDestroy() {
        super.onDestroy()
        TalScreenUtils.listeners.remove(recordListener)
        floatingWindow?.hideWindow()
    }

    override fun onClick(view: View) {
        when (view) {
            binding.start -> {
                // When paused (1), start resumes the current recording instead of beginning a new
                // one.
                if (recordState == 1) {
                    TalScreenUtils.resumeRecord()
                } else if (TalFileUtils.getAvailableMemoryMb(requireActivity()) < 100) {
                    Toast.makeText(requireActivity(), "手机内存不足,请清理后再进行录屏", Toast.LENGTH_SHORT).show()
                } else {
                    TalScreenUtils.startScreenRecord(requireActivity(), this)
                }
            }
            binding.pauset -> TalScreenUtils.pauseRecord()
            binding.end -> {
                TalScreenUtils.stopScreenRecord(requireActivity())
                // The new recording is in the list tab.
                EventAny.post("/App/Blayer/Main", "Checked", "1")
            }
            binding.memo -> EventAny.post("/App/Blayer/Main", "Content", "/App/Clayer/Memo")
            binding.floating -> {
                // The view has already toggled when onClick runs, so checked means it was just
                // turned on. Turning it off never needs the permission.
                if (binding.floating.isChecked && !Settings.canDrawOverlays(requireActivity())) {
                    // The overlay needs its permission first; the dialog's buttons decide.
                    val activity = requireActivity()
                    permissionDialog = Hint.showConfirmDialog(activity, "开启悬浮窗", "需要开启悬浮窗权限，以便在其他应用上方控制录屏。",
                        "暂不开启", "去开启", HomeOverlayClickListener(this, 0), HomeOverlayClickListener(this, 1))
                } else {
                    // The new state is stored and "/App/Clayer/Me" is notified. syncFloating then
                    // reads the value back, so with the permission held the window shows or hides
                    // to match.
                    ReadAndWrite.putString(requireContext(), "FLOAT", if (binding.floating.isChecked) "1" else "0")
                    EventAny.post("/App/Clayer/Me", "Floating", null)
                    syncFloating()
                }
            }
        }
    }

    /**
     * The switch and the window follow the stored "FLOAT" setting and the overlay permission.
     */
    private fun syncFloating() {
        // Both conditions must hold. With "FLOAT" at "1" but the permission revoked, show is
        // false: the switch is unchecked and the window hidden, while the stored value stays "1".
        val show = "1" == ReadAndWrite.getString(requireContext(), "FLOAT") && Settings.canDrawOverlays(requireActivity())
        binding.floating.isChecked = show
        if (show) {
            // The existing window is reused, and a new one is made only on the first show.
            val window = floatingWindow ?: ActivityFloatingWindow(requireActivity(), this).also { floatingWindow = it }
            window.showWindow()
            updateRecordUi(recordState)
        } else {
            floatingWindow?.hideWindow()
        }
    }

    fun updateRecordUi(state: Int) {
        // Resumed (2) counts as recording like 0, while paused (1) and idle (-1) do not.
        val recording = state == 0 || state == 2
        binding.status.text = when (state) {
            0, 2 -> "录制中"
            1 -> "已暂停"
            else -> "未开始"
        }
        binding.start.visibility = if (recording) View.GONE else View.VISIBLE
        binding.pauset.visibility = if (recording) View.VISIBLE else View.GONE
        binding.end.visibility = if (state == -1) View.GONE else View.VISIBLE
        // The window is updated only when it exists and the switch is checked, and showWindow's
        // result carries the window's own controls. For paused (1), start is shown, pauset and
        // floating are hidden, and end is shown.
        floatingWindow?.takeIf { binding.floating.isChecked }?.showWindow()?.apply {
            floating.visibility = if (state == -1) View.VISIBLE else View.GONE
            start.visibility = if (state == 1) View.VISIBLE else View.GONE
            pauset.visibility = if (recording) View.VISIBLE else View.GONE
            end.visibility = if (state == -1) View.GONE else View.VISIBLE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // back from the overlay permission settings
            100 -> {
                // On return from settings, "FLOAT" follows the actual permission, whichever choice
                // the user made there.
                ReadAndWrite.putString(requireContext(), "FLOAT", if (Settings.canDrawOverlays(requireActivity())) "1" else "0")
                EventAny.post("/App/Clayer/Me", "Floating", null)
                syncFloating()
            }
            // the screen-capture consent: refused records nothing
            200 -> if (resultCode == Activity.RESULT_OK && data != null) {
                val context = requireContext()
                // The service is started, not only bound, before it receives the consent.
                ContextCompat.startForegroundService(context, Intent(context, TalScreenRecordService::class.java))
                val service = TalScreenUtils.recordService
                // recordService is null while the binding has not connected yet. In that case the
                // consent is kept for onServiceConnected to finish the start, and a later consent
                // arriving first replaces it.
                if (service == null) {
                    consent = data
                } else {
                    service.setResultData(resultCode, data)
                    TalScreenUtils.startScreenRecord(requireActivity(), this)
                }
            }
        }
    }

    override fun onEvent(event: EventAny?) {
        // A null event throws here. Only events for this page's path are handled, and of those
        // only "Floating", which re-syncs the window.
        if (event!!.path == "/App/Clayer/Home") {
            when (event.event) {
                "Floating" -> syncFloating()
            }
        }
    }
}
