/*
 * Shows a bottom action sheet for one recording record and runs the chosen action against the
 * fragment carried by its listener. showPanel inflates the sheet the first time and animates it
 * in; hidePanel animates it out and hides the layer when the slide ends. A tap on an action button
 * hides the sheet, then dispatches on the button's text: rename opens a dialog that rewrites the
 * record's database row, and delete shows a full-screen confirmation popup. Download starts the
 * download, explains the needed permission, or requests runtime permissions, depending on the
 * Android version.
 */
package com.elretec.hudiexy.external.view.select

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.elretec.hudiexy.R
import com.elretec.hudiexy.databinding.PopupRenameBinding
import com.elretec.hudiexy.external.Permissions
import com.elretec.hudiexy.external.sql.Luping
import com.elretec.hudiexy.external.sql.LupingService
import com.elretec.hudiexy.external.view.Hint
import com.elretec.hudiexy.external.view.Popup
import com.elretec.hudiexy.layer.clayer.all.AllFragmentDeleteCancelListener
import com.elretec.hudiexy.layer.clayer.all.AllFragmentDeleteConfirmListener
import com.elretec.hudiexy.layer.clayer.all.AllFragmentDownloadRequest
import com.elretec.hudiexy.layer.clayer.all.AllFragmentEditListener
import com.elretec.hudiexy.layer.clayer.all.AllFragmentRenameListener
import com.special.synthesize.databinding.HintGeneralBinding
import app.dialog.DialogDismissClickListener
import app.dialog.FragmentClickListener
import app.popup.PopupDismissListener

/**
 * Callers set listener and info, then call showPanel; hidePanel and the action buttons assume
 * showPanel has already run once.
 */
open class EditLayer : LinearLayout, View.OnClickListener {
    lateinit var layerContext: Context
    var layerView: View? = null
    lateinit var backdrop: LinearLayout
    lateinit var panel: LinearLayout
    lateinit var contentView: View

    interface SelectListener {}
    /**
     * When null, taps on download, rename and delete are ignored and the sheet stays open; only
     * the blank areas still close it.
     */
    var listener: SelectListener? = null

    /**
     * The record every action works on; it is lateinit, so it must be assigned before an action
     * button is tapped or the access throws.
     */
    lateinit var info: Luping
    fun hidePanel() {
        // The visibility check turns a second hide, while the sheet is already hidden, into a
        // no-op. Because panel is lateinit, calling this before the first showPanel throws.
        if (panel.visibility != GONE) {

            this.backdrop.setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00))
            panel.visibility = GONE
            panel.startAnimation(AnimationUtils.loadAnimation(layerContext, R.anim.hide_down))

            val animation = AnimationUtils.loadAnimation(layerContext, R.anim.hide_up)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                // Visibility flips to GONE only when the slide-out finishes, so the animation
                // stays visible until then.
                override fun onAnimationEnd(animation: Animation) {
                    contentView.visibility = GONE
                    this@EditLayer.visibility = GONE
                }
                override fun onAnimationRepeat(animation: Animation) {}
            })
            contentView.startAnimation(animation)
            Tool.animateBackgroundColor(backdrop, Tool.TRANSLUCENT_BLACK, Tool.TRANSPARENT)
        }
    }

    /**
     * Builds the sheet on first use, then slides the panel in.
     */
    fun showPanel() {
        // Inflation and click wiring run once per instance; later calls only replay the show
        // animations.
        if (!::contentView.isInitialized) {
            layerContext = context
            // With attachToRoot true, inflate returns the root it was given, so contentView is
            // this layer itself and the layout's views become its children.
            contentView = LayoutInflater.from(context).inflate(R.layout.layer_edit, this, true)
            backdrop = findViewById(R.id.backdrop)
            panel = findViewById(R.id.panel)
            // Every listed view routes to onClick below; the two spacer views close the sheet and
            // the other three carry actions.
            for (id in intArrayOf(R.id.blank, R.id.topSpace, R.id.download, R.id.rename, R.id.delete)) {
                findViewById<View>(id).setOnClickListener(this)
            }
        }
        // The layer, its content and the panel are all made visible before the animations start,
        // reversing what hidePanel leaves behind.
        this.visibility = VISIBLE
        contentView.visibility = VISIBLE
        panel.visibility = VISIBLE
        panel.startAnimation(AnimationUtils.loadAnimation(layerContext, R.anim.show_up))
        contentView.startAnimation(AnimationUtils.loadAnimation(layerContext, R.anim.show_down))
        Tool.animateBackgroundColor(backdrop, Tool.TRANSPARENT, Tool.TRANSLUCENT_BLACK)
    }

    constructor(context: Context) : super(context)

    final override fun onClick(view: View) {
        when (view.id) {
            R.id.blank -> {
                hidePanel()
            }
            R.id.topSpace -> {
                hidePanel()
            }
            // The three action ids share one branch, and the action is chosen by the button's
            // displayed text. The layout labels must therefore equal the three literals in the
            // when below; any other text only hides the sheet.
            R.id.download, R.id.rename, R.id.delete -> {
                if (listener == null) return
                // The sheet is hidden before any dialog or popup opens for the action.
                hidePanel()
                val textView = view as TextView
                val value = textView.text.toString()
                // The listener must be an AllFragmentEditListener, otherwise this cast
                // throws.
                val selectListener = listener as AllFragmentEditListener
                when (value) {
                    "重命名" -> {
                        val activity = selectListener.fragment.requireActivity()
                        val alias = info.alias
                        val fragment = selectListener.fragment
                        // Only the fragment and info carried by this object are used, by the
                        // confirm handler below.
                        val renameListener = AllFragmentRenameListener(fragment, info)
                        val binding = PopupRenameBinding.inflate(activity.layoutInflater)
                        val layout = binding.root
                        // The dialog is kept in Hint.renameDialog so both buttons dismiss it
                        // through that shared field; showCenteredDialog makes it non-cancelable,
                        // so only those buttons close it.
                        Hint.renameDialog = Hint.showCenteredDialog(activity, layout)
                        binding.title.text = "重命名"
                        binding.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        binding.content.setText(alias)
                        binding.leftButton.text = "取消"
                        binding.leftButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        binding.leftButton.setOnClickListener {
                            Hint.renameDialog?.dismiss()
                        }
                        binding.rightButton.text = "确定"
                        binding.rightButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        binding.rightButton.setOnClickListener {
                            val name = binding.content.text.toString()
                            // An empty name writes nothing, but the dialog below still closes.
                            if (name.isNotEmpty()) {
                                val owner = renameListener.fragment
                                val service = LupingService(owner.requireContext())
                                val item = renameListener.info
                                // The alias is changed on the in-memory record as well as in the
                                // database row.
                                item.alias = name
                                val database = service.dbHelper.writableDatabase
                                // Every column is rewritten from the record, not just alias, and
                                // the row is matched by its id.
                                val values = ContentValues()
                                values.put("name", item.name)
                                values.put("alias", item.alias)
                                values.put("duration", item.duration)
                                values.put("time", item.time)
                                values.put("size", item.size)
                                values.put("date", item.date)
                                values.put("img", item.img)
                                database.update("luping", values, "id=?", arrayOf(item.id.toString()))
                                database.close()
                                owner.refreshEmptyState()
                            }
                            Hint.renameDialog?.dismiss()
                        }
                        // Clears the text field only; the dialog stays open.
                        binding.removeText.setOnClickListener {
                            binding.content.setText("")
                        }
                        binding.subtitle.visibility = View.GONE
                    }
                    "删除" -> {
                        val fragment = selectListener.fragment
                        val activity = fragment.requireActivity()
                        val alias = info.alias
                        val cancelListener = AllFragmentDeleteCancelListener(fragment)
                        val confirmListener = AllFragmentDeleteConfirmListener(fragment, info)
                        // Inflated with no parent because the PopupWindow becomes its container.
                        val popupView = LayoutInflater.from(activity).inflate(R.layout.popup_prompt, null)
                        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val metrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(metrics)
                        val widthPixels = metrics.widthPixels
                        val heightPixels = metrics.heightPixels
                        // Width and height come from the default display's metrics, so the popup
                        // spans the whole screen.
                        val window = PopupWindow(popupView, widthPixels, heightPixels)
                        // Focusable and outside-touchable, so the back key and touches outside the
                        // content can dismiss it, which then runs the PopupDismissListener.
                        window.isFocusable = true
                        window.isOutsideTouchable = true
                        window.setOnDismissListener(PopupDismissListener(window))
                        // ARGB 0x55000000 is black at alpha 0x55 of 0xFF, roughly one third
                        // opaque, dimming the content behind.
                        window.setBackgroundDrawable(ColorDrawable(0x55000000))
                        try {
                            Popup.Companion.adjustHeightForStatusBar(activity, window)
                            window.showAtLocation(popupView, Gravity.TOP, 0, 0)
                            val title = popupView.findViewById<TextView>(R.id.title)
                            title.text = "删除文件"
                            title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            popupView.findViewById<TextView>(R.id.content).text = alias
                            val leftButton = popupView.findViewById<TextView>(R.id.leftButton)
                            leftButton.text = "否"
                            leftButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            leftButton.setOnClickListener(cancelListener)
                            val rightButton = popupView.findViewById<TextView>(R.id.rightButton)
                            rightButton.text = "是"
                            rightButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            rightButton.setOnClickListener(confirmListener)
                            popupView.findViewById<TextView>(R.id.subtitle).visibility = View.GONE
                        } catch (e: Exception) {
                        }
                        // Assigned after the try block, so the fragment keeps a reference to the
                        // window whatever happened inside it.
                        fragment.popupWindow = window
                    }
                    "下载" -> {
                        val fragment = selectListener.fragment
                        // From API 30 (Android 11) on, download depends on all-files access; on
                        // older versions, runtime storage permissions are requested instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // With access already granted, the download starts at once without any
                            // prompt.
                            if (Environment.isExternalStorageManager()) {
                                fragment.onDownload(info)
                            } else {
                                val activity: Activity = fragment.requireActivity()
                                val laterListener = DialogDismissClickListener()
                                val grantListener = FragmentClickListener(fragment, 0)
                                val binding = HintGeneralBinding.inflate(activity.layoutInflater)
                                val title = binding.title
                                title.text = "请开启存储权限"
                                title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                binding.content.text = "需要开启存储权限，以保存视频文件；如拒绝授权，您将无法实现视频保存功能，但不影响您使用其他功能。"
                                val leftButton = binding.leftButton
                                leftButton.text = "暂不使用"
                                leftButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                leftButton.setOnClickListener(laterListener)
                                val rightButton = binding.rightButton
                                rightButton.text = "立即授权"
                                rightButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                rightButton.setOnClickListener(grantListener)
                                binding.icon.setImageResource(android.R.drawable.ic_menu_save)
                                binding.noticeTitle.text = "权限使用说明"
                                binding.noticeContent.text = "为您将视频文件保存到本地存储。"
                                val root = binding.root
                                // This is the Hint class from the com.special.synthesize package,
                                // not this package's Hint, hence the fully qualified names; its
                                // dialog field holds the permission dialog.
                                com.special.synthesize.custom.view.Hint.dialog =
                                    com.special.synthesize.custom.view.Hint.showCenteredDialog(activity, root)
                                val display = activity.windowManager.defaultDisplay
                                // Set after the dialog is shown, the mask's height is stretched to
                                // the full display height.
                                binding.mask.layoutParams.height = display.height
                            }
                        } else {
                            val permissions = arrayOf(
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"
                            )
                            // Lazily create the shared permission helper
                            if (Permissions.instance == null) {
                                synchronized(Permissions::class.java) {
                                    // The second check inside the lock stops two threads that both
                                    // saw null from each creating a helper.
                                    if (Permissions.instance == null) {
                                        Permissions.instance = Permissions()
                                    }
                                }
                            }
                            // Unlike the API 30 path, onDownload is not called here; the fragment
                            // and record go to the request object handed to the permission helper.
                            Permissions.instance!!.requestPermissions(
                                fragment.context,
                                permissions,
                                AllFragmentDownloadRequest(fragment, info)
                            )
                        }
                    }
                }
            }
        }
    }
}
