package com.special.synthesize.essential

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.common.http.assist.HttpPresenter
import com.special.synthesize.secret.inject.AppComponent
import com.special.synthesize.secret.inject.DaggerAppComponent

/**
 * The framework's start: routing, the DI component (which fills every screen's merge and the HTTP
 * model), the HTTP model's init and activity tracking.
 */
open class BaseApplication : Application() {

    companion object {

        @JvmStatic
        lateinit var appComponent: AppComponent
    }

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        // The component must exist before any screen is created, since BaseActivity.onCreate
        // injects through it; reading appComponent earlier throws.
        appComponent = DaggerAppComponent.create()
        // The presenter is injected before its httpModel is used on the next line.
        appComponent.injectPresenter(HttpPresenter.getInstance())
        HttpPresenter.getInstance().httpModel.init(this, null)
        // Registered last, so only activities created after this call are tracked.
        registerActivityLifecycleCallbacks(ActivityManager.getInstance())
    }
}
