/*
 * Presenter used by CoreActivity. It keeps MVPPresenter's behavior and only overrides initModel,
 * so the model it builds is a new CoreModel.
 */
package com.special.synthesize.layer.dlayer.assist

import android.content.Context

import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.assist.MVPPresenter

class CorePresenter<M : MVPContract.Model, V : MVPContract.View, I : BaseInfo>(context: Context) : MVPPresenter<M, V, I>(context), MVPContract.Presenter<M, V, I> {

    override fun initModel(): MVPContract.Model = CoreModel()

}
