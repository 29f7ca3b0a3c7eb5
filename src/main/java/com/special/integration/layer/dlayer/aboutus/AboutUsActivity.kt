/*
 * Shows the app's version name and launcher icon on a screen opened through its ARouter path, with
 * a shared title bar whose back image closes the screen. initView binds the included title layout,
 * fills the version text from PackageManager and sets the icon only when the application info
 * lookup succeeds. onResume calls Tool.setFullScreen(this, false) each time the screen returns to
 * the foreground.
 */
package com.special.integration.layer.dlayer.aboutus

import android.content.pm.PackageManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.special.integration.R
import com.special.integration.databinding.InteActivityAboutusBinding
import com.special.integration.databinding.InteIncludeEscTitleBinding
import com.special.synthesize.common.Tool
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

/**
 * 关于我们：显示版本信息
 */
@Route(path = "/Irp/RDLAYER/Aboutus")
class AboutUsActivity <M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : InteActivityAboutusBinding, I : BaseInfo>
    : MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener
{

    // Assigned in initView, which also registers the click listener, so onClick never reads it
    // unset.
    lateinit var bindingET : InteIncludeEscTitleBinding

    override fun initBindLayout() : Int {

        return R.layout.inte_activity_aboutus
    }

    override fun initPresenter() : P {

        // Type arguments are erased at runtime, so this cast is unchecked and never fails here.
        return BasePresenter<M, V, I>(context) as P
    }

    override fun initView() {

        // Binding to binding.root looks up the included title bar's views by ID inside this
        // activity's layout.
        bindingET = InteIncludeEscTitleBinding.bind(binding.root).apply {

            escImage.setOnClickListener(this@AboutUsActivity)
            titleText.text = "当前版本"
        }

        // Flags 0 asks for basic package info only; the version name is appended straight after
        // the label with no separator.
        binding.value.text = "当前版本${packageManager.getPackageInfo(packageName, 0).versionName}"

        //-------------------------------> 获取App图标
        val icon : Int? = try {

            // Any exception other than NameNotFoundException is not caught here.
            this.packageManager.getApplicationInfo(this.packageName, 0).icon
        } catch (e : PackageManager.NameNotFoundException) {

            e.printStackTrace()
            null
        }

        // A failed lookup leaves the image view with whatever the layout set.
        icon?.run { binding.appIcon.setImageResource(this) }
    }

    override fun onClick(view : android.view.View?) {

        when (view) {

            bindingET.escImage -> finishMVPActivity()
        }
    }

    override fun onResume() {

        super.onResume()
        Tool.setFullScreen(this, false)
    }
}
