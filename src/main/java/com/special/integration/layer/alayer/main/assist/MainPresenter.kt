/*
 * Presenter for the main screen that ties the generic MVP base to MainContract and supplies
 * MainModel as its model, adding no other behaviour.
 */
package com.special.integration.layer.alayer.main.assist

import android.content.Context
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.assist.MVPPresenter

class MainPresenter<M : MainContract.Model, V : MainContract.View, I : BaseInfo> : MVPPresenter<M, V, I>, MainContract.Presenter<M, V, I> {

    /**
     * Passes the Context straight to the MVPPresenter base; nothing else is set up here.
     */
    constructor(context: Context) : super(context) {}

    /**
     * Each call builds a new MainModel.
     */
    override fun initModel(): MVPContract.Model {
        return MainModel()
    }
}
