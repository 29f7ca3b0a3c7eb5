/*
 * Adds a presenter to the MVVM activity base: onCreate builds the presenter, creates the view
 * model and attaches the activity as view along with that view model, all before the base
 * onCreate, whose own view model step then finds it already set.
 */
package com.special.synthesize.layer.clayer

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.special.synthesize.layer.blayer.MVVMActivity
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

abstract class MVPActivity<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V,I>, B : ViewDataBinding, I : BaseInfo> : MVVMActivity<B, I>(),MVPContract.View {

    lateinit var presenter: P

    override fun finishMVPActivity() {
        finish()
    }

    abstract fun initPresenter(): MVPContract.Presenter<M, V,I>

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast to P is unchecked, so initPresenter must return the subclass's presenter type.
        this.presenter = this.initPresenter() as P
        setViewModel()
        this.presenter.attach(this as V,this.viewModel!!)
        super.onCreate(savedInstanceState)
    }
}
