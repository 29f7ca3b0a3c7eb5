/*
 * Base presenter holding a view, model and view model; attach creates the model through initModel
 * and stores the view and view model, so none of them may be read before attach runs.
 */
package com.special.synthesize.layer.clayer.assist

import android.content.Context
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.blayer.assist.BaseViewModel

abstract class MVPPresenter<M : MVPContract.Model, V : MVPContract.View, I : BaseInfo>(val context: Context) : MVPContract.Presenter<M, V, I> {

    lateinit var view: V
    lateinit var model: M
    lateinit var viewModel: BaseViewModel<I>

    override fun attach(view: V,viewModel: BaseViewModel<I>) {
        this.model = this.initModel() as M
        this.view = view
        this.viewModel = viewModel
    }

    abstract fun initModel(): MVPContract.Model
}
