/*
 * Supplies a presenter whose initModel returns a new BaseModel. Everything else it does, including
 * how it uses the context, comes from MVPPresenter.
 */
package com.special.synthesize.layer.clayer.base

import android.content.Context

import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.assist.MVPPresenter

class BasePresenter<M : MVPContract.Model, V : MVPContract.View, I : BaseInfo>(context: Context) : MVPPresenter<M, V, I>(context), MVPContract.Presenter<M, V, I> {

    override fun initModel(): MVPContract.Model = BaseModel()

}
