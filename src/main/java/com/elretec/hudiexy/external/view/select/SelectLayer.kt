/*
 * Shows a bottom sheet with a text field for adding a memo, animating it in and out the same way
 * as the edit sheet. The send button saves non-empty text as a new memo row stamped with today's
 * date, clears the field, asks the fragment to refresh its list and hides the sheet. hidePanel
 * also closes the soft keyboard first.
 */
package com.elretec.hudiexy.external.view.select

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.elretec.hudiexy.R
import com.elretec.hudiexy.external.sql.Memo
import com.elretec.hudiexy.external.sql.MemoService
import com.elretec.hudiexy.layer.clayer.memo.MemoFragmentSelectListener
import java.text.SimpleDateFormat
import java.util.Date

open class SelectLayer : LinearLayout, View.OnClickListener {
    lateinit var layerContext: Context
    var layerView: View? = null
    lateinit var backdrop: LinearLayout
    lateinit var panel: LinearLayout
    lateinit var contentView: View
    /**
     * Found during the first showPanel; hidePanel and the send handler read it, so both need
     * showPanel to have run.
     */
    lateinit var inputField: EditText

    interface SelectListener {}
    var listener: SelectListener? = null

    fun hidePanel() {
        if (panel.visibility != GONE) {

            val inputMethodManager = layerContext.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // The keyboard is dismissed with the field's window token before the views go out of
            // sight.
            inputMethodManager.hideSoftInputFromWindow(inputField.windowToken, 0)

            // The backdrop is made transparent before its colour animation runs from translucent
            // black to transparent.
            this.backdrop.setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00))
            panel.visibility = GONE
            panel.startAnimation(AnimationUtils.loadAnimation(layerContext, R.anim.hide_down))

            val animation = AnimationUtils.loadAnimation(layerContext, R.anim.hide_up)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    contentView.visibility = GONE
                    this@SelectLayer.visibility = GONE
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
        // The one-time setup also looks up inputField, which the send button reads.
        if (!::contentView.isInitialized) {
            layerContext = context
            contentView = LayoutInflater.from(context).inflate(R.layout.layer_select, this, true)
            backdrop = findViewById(R.id.backdrop)
            panel = findViewById(R.id.panel)
            inputField = findViewById(R.id.inputField)
            for (id in intArrayOf(R.id.blank, R.id.topSpace, R.id.sendButton)) {
                findViewById<View>(id).setOnClickListener(this)
            }
        }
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
            R.id.sendButton -> {
                // Without a listener the tap is ignored and the sheet stays open.
                if (listener == null) return
                val value = inputField.text.toString()
                // The listener must be a MemoFragmentSelectListener, otherwise this cast
                // throws.
                val selectListener = listener as MemoFragmentSelectListener
                // Empty text skips the database write, but the sheet still closes at the end.
                if (value.isNotEmpty()) {
                    val fragment = selectListener.fragment
                    // The field cleared is the one on the fragment's selectLayer, which must be
                    // non-null here or the !! throws.
                    val layer = fragment.selectLayer!!
                    layer.inputField.setText("")
                    val service = MemoService(fragment.requireContext())
                    // The pattern yields a four-digit year, two-digit month and two-digit day
                    // joined by dots, using the device's default locale and time zone.
                    val date = SimpleDateFormat("yyyy.MM.dd").format(Date())
                    val memo = Memo(0, date, value)
                    val database = service.dbHelper.writableDatabase
                    val values = ContentValues()
                    // Only name and value are written, so the 0 given to Memo is not stored; the
                    // name column receives the date string.
                    values.put("name", memo.name)
                    values.put("value", memo.value)
                    database.insert("memo", null, values)
                    database.close()
                    fragment.refreshList()
                }
                // Runs for empty and non-empty text alike once a listener is set.
                hidePanel()
            }
        }
    }
}
