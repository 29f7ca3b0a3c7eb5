/*
 * Collects a contact number and feedback text, validates both when the submit button is tapped,
 * then shows a non-cancelable "submitting" dialog for one second and replaces it with a "success"
 * dialog that closes itself after two seconds. The pending dialog is kept in the shared
 * Popup.pendingDialog so the inner Timer can dismiss it from onFinish. Two text watchers keep the
 * contact label's asterisk and the character counter in step with what the user types.
 * Tool.setFullScreen is applied once, at the start of initView.
 */
package com.special.integration.layer.dlayer.feedback

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.special.integration.R
import com.special.integration.databinding.InteActivityFeedbackBinding
import com.special.integration.databinding.InteIncludeEscTitleBinding
import com.special.integration.external.view.Popup
import com.special.synthesize.common.Tool
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

/**
 * 意见反馈
 */
@Route(path = "/Irp/RDLAYER/FeedBack")
class FeedBackActivity <M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : InteActivityFeedbackBinding, I : BaseInfo>
    : MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener
{

    // Set in initView before any click listener is registered, so onClick always sees it
    // initialised.
    lateinit var bindingET : InteIncludeEscTitleBinding

    override fun initBindLayout() : Int {

        return R.layout.inte_activity_feedback
    }

    override fun initPresenter() : P {

        return BasePresenter<M, V, I>(context) as P
    }

    override fun initView() {

        Tool.setFullScreen(this, false)
        bindingET = InteIncludeEscTitleBinding.bind(binding.root).apply {

            escImage.setOnClickListener(this@FeedBackActivity)
            titleText.text = "意见反馈"
        }
        binding.enter.setOnClickListener(this)
        binding.sjh.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(s : CharSequence, start : Int, count : Int, after : Int) {}
                override fun onTextChanged(s : CharSequence, start : Int, before : Int, count : Int) {}
                override fun afterTextChanged(s : Editable) {

                    // The asterisk marks the field as required; it disappears after the first
                    // character and returns when the field is emptied.
                    if (!TextUtils.isEmpty(s.toString())) binding.lxfs.text = "联系方式"
                    else binding.lxfs.text = "联系方式*"
                }
            }
        )
        binding.edittext.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(s : CharSequence, start : Int, count : Int, after : Int) {}
                override fun onTextChanged(s : CharSequence, start : Int, before : Int, count : Int) {}
                // The counter is the full length after each edit, e.g. pasting 12 characters into
                // 3 shows 15.
                override fun afterTextChanged(s : Editable) {

                    // Deleting all input shows 0.
                    binding.num.text = s.length.toString()
                }
            }
        )
    }

    //---------------------------------------------------------------------------> 提交
    override fun onClick(view : android.view.View?) {

        when (view) {

            bindingET.escImage -> finishMVPActivity()
            binding.enter -> {

                // The phone field is checked first, so when both fields are empty only the phone
                // toast appears.
                if (binding.sjh.text == null || binding.sjh.text.isEmpty()) Hint.showToast(this, "请输入手机号")
                else if (binding.edittext.text == null || binding.edittext.text.isEmpty()) Hint.showToast(this, "请输入您要反馈的内容~")
                else {

                    val contentView = LayoutInflater.from(this).inflate(R.layout.inte_dialog_feedback_submit, null)
                    contentView.findViewById<TextView>(R.id.ite_tv_feedback).text = "提交中，请等待几秒"
                    // Non-cancelable, so the back key cannot close it during the wait; it is
                    // stored globally because Timer.onFinish must dismiss it.
                    Popup.pendingDialog = AlertDialog.Builder(this).setCancelable(false).setView(contentView).create().apply { show() }
                    // The window is read after show(); the !! below throws if it is still null.
                    Popup.pendingDialog!!.window.run {

                        this?.setGravity(Gravity.CENTER)
                        this?.setBackgroundDrawable(null)
                        val display = this@FeedBackActivity.windowManager.defaultDisplay
                        val layoutParams = this!!.attributes
                        // The dialog is widened to the display's pixel width; reassigning
                        // attributes is what applies the change.
                        layoutParams.width = display.width
                        this.attributes = layoutParams
                    }
                    // A new timer is created for each accepted submit.
                    Timer().start()
                }
            }
        }
    }

    // Total and interval are both 1000 ms, so onTick adds nothing and onFinish runs after about
    // one second on the thread that started it.
    inner class Timer : CountDownTimer(1 * 1000, 1 * 1000) {

        override fun onTick(millisUntilFinished : Long) {}
        override fun onFinish() {

            // The ?. skips the dismiss if no pending dialog is stored.
            Popup.pendingDialog?.dismiss()
            // The counter is also reset by hand; clearing the text below sets it to 0 as well.
            binding.num.text = "0"
            binding.edittext.setText("")
            // The success dialog is held only locally, not in Popup.
            val contentView = LayoutInflater.from(this@FeedBackActivity).inflate(R.layout.inte_dialog_feedback_done, null)
            val dialog = AlertDialog.Builder(this@FeedBackActivity).setCancelable(false).setView(contentView).create().apply { show() }
            dialog.window.run {

                this?.setGravity(Gravity.CENTER)
                this?.setBackgroundDrawable(null)
                val display = this@FeedBackActivity.windowManager.defaultDisplay
                val layoutParams = this!!.attributes
                layoutParams.width = display.width
                this.attributes = layoutParams
            }
            // Only the title text is set here; the rest of the layout keeps its XML content.
            val title = contentView.findViewById<TextView>(R.id.compile_input_del_title)
            title.text = "提交成功"
            // The dismiss is posted to the title view, so it runs about 2000 ms later on the UI
            // thread.
            title.postDelayed({ dialog.dismiss() }, 2 * 1000)
        }
    }
}
