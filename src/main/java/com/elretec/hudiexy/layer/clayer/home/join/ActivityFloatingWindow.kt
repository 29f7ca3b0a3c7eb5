/*
 * Shows a draggable overlay window with a floating button and start, pause and end controls that
 * drive screen recording through TalScreenUtils. showWindow and hideWindow add the root view to
 * the WindowManager and remove it, each first checking whether it is already attached. One touch
 * listener serves all four views: a press records the raw touch point, each move shifts the window
 * by the finger's offset, clamped to the screen size from TalScreenParams, and a release without
 * movement counts as a tap on the touched view. The binding returned by showWindow lets the caller
 * switch which buttons are visible.
 */
package com.elretec.hudiexy.layer.clayer.home.join

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elretec.hudiexy.R
import com.elretec.hudiexy.databinding.ModuleFloatingBinding
import com.elretec.hudiexy.essential.MainApplication
import com.elretec.hudiexy.layer.clayer.home.join.service.TalScreenUtils

class ActivityFloatingWindow(val activity: FragmentActivity,val fragment: Fragment) : View.OnTouchListener {
    /**
     * The layout is inflated once, and the same root view is attached and detached on every show
     * and hide.
     */
    private val binding = ModuleFloatingBinding.inflate(activity.layoutInflater)
    private val rootLayout: FrameLayout = binding.root
    private var mWindowManager: WindowManager?
    private val mWindowParams: WindowManager.LayoutParams

    //设备高宽
    private var screenHeight = 0
    private var screenWidth = 0

    //记录按下位置
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Set on any real movement during a gesture; ACTION_UP acts as a tap only while this is still
     * false.
     */
    private var isMoved = false

    init {
        //注册click事件
        binding.floating.setOnTouchListener(this)
        binding.start.setOnTouchListener(this)
        binding.pauset.setOnTouchListener(this)
        binding.end.setOnTouchListener(this)

        val context: Context? = MainApplication.companion.getContext()
        mWindowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mWindowParams = WindowManager.LayoutParams()

        // An application overlay needs the draw-over-other-apps permission before addView
        // succeeds; FLAG_NOT_FOCUSABLE leaves key input to the window below.
        mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        mWindowParams.format = PixelFormat.RGBA_8888 //背景透明
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        mWindowParams.gravity = Gravity.START or Gravity.TOP //默认左上角，和坐标系统一致
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT //windows小窗口
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT //windows小窗口

        //位置大小设置
        mWindowParams.x = TalScreenParams.screenWidth
        mWindowParams.y = TalScreenParams.screenHeight / 2 - mWindowParams.height
    }

    //隐藏
    fun hideWindow(){
        // Removing a view that is not attached would throw, so a second hide does nothing.
        if (rootLayout.parent != null){
            mWindowManager?.removeView(rootLayout)
        }
    }

    //显示
    fun showWindow(): ModuleFloatingBinding {
        // This runs only while detached: the controls are reset so that just the floating button
        // shows, and then the view is added. A repeat call only returns the binding.
        if (rootLayout.parent == null){
            binding.floating.visibility = View.VISIBLE
            binding.start.visibility = View.GONE
            binding.pauset.visibility = View.GONE
            binding.end.visibility = View.GONE
            mWindowManager?.addView(rootLayout,mWindowParams)
        }
        return binding
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val downX = event!!.rawX
        val downY = event.rawY

        when(event.action and MotionEvent.ACTION_MASK){
            MotionEvent.ACTION_DOWN -> {
                isMoved = false
                touchDownX = downX
                touchDownY = downY
                // The screen size is read again at each press, so the drag limits follow the
                // current values; while either value is 0, moves are ignored.
                screenHeight = TalScreenParams.screenHeight
                screenWidth = TalScreenParams.screenWidth
            }

            MotionEvent.ACTION_MOVE -> {
                if (screenHeight > 0 && screenWidth > 0) {
                    val lastX = event.rawX
                    val lastY = event.rawY
                    // Offsets are truncated to whole pixels, and move is 0 only when both are 0.
                    // In that case touchDown is kept, so sub-pixel motion adds up until it reaches
                    // a full pixel.
                    val toX = (lastX - touchDownX).toInt()
                    val toY = (lastY - touchDownY).toInt()
                    val move = Math.sqrt((toX * toX + toY * toY).toDouble()).toInt()
                    if (move != 0) {
                        isMoved = true
                        // Example: on a screen 1080 wide, a window 200 wide at x 850 dragged 60 px
                        // reaches 910, which is clamped to 880.
                        var destX = mWindowParams.x + toX
                        var destY = mWindowParams.y + toY
                        // The window's laid-out size is used, as its params say only WRAP_CONTENT.
                        if (destX < 0) {
                            destX = 0
                        } else if (destX > screenWidth - rootLayout.width) {
                            destX = screenWidth - rootLayout.width
                        }
                        if (destY < 0) {
                            destY = 0
                        } else if (destY + rootLayout.height > screenHeight) {
                            destY = screenHeight - rootLayout.height
                        }
                        mWindowParams.x = destX
                        mWindowParams.y = destY
                        mWindowManager?.updateViewLayout(rootLayout, mWindowParams)
                        // The reference point moves with each step, so every offset is measured
                        // from the previous event, not from the press.
                        touchDownX = lastX
                        touchDownY = lastY
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!isMoved) {
                    when(v!!.id){
                        R.id.floating -> {
                            // Below 100 MB of free memory, recording is not started; the toast is
                            // shown and the event is still consumed.
                            if (TalFileUtils.getAvailableMemoryMb(activity) < 100) {
                                Toast.makeText(activity,"手机内存不足,请清理后再进行录屏",Toast.LENGTH_SHORT).show()
                                return true
                            }
                            TalScreenUtils.startScreenRecord(activity,fragment)
                        }
                        R.id.start -> { //开始
                            TalScreenUtils.resumeRecord()
                        }
                        R.id.pauset -> { //暂停
                            TalScreenUtils.pauseRecord()
                        }
                        R.id.end -> { //结束
                            TalScreenUtils.stopScreenRecord(activity)
                        }
                    }
                }
            }

        }

        // Returning true consumes every event, so the views' own click handling never runs and
        // taps are handled only here.
        return true
    }

}
