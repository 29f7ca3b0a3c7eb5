/*
 * Fragment version of the presenter setup: onCreate builds the presenter, creates the view model
 * and attaches itself and that view model before the base fragment's onCreate, which reuses the
 * same view model.
 */
package com.special.synthesize.layer.clayer

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.special.synthesize.layer.blayer.MVVMFragment
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

abstract class MVPFragment<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : ViewDataBinding, I : BaseInfo> : MVVMFragment<B, I>(),MVPContract.View {

    lateinit var presenter: MVPContract.Presenter<M, V, I>

    abstract fun initPresenter(): MVPContract.Presenter<M, V, I>

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        this.presenter = this.initPresenter()
        this.initViewModel()
        this.presenter.attach(this as V,this.viewModel!!)
        super.onCreate(savedInstanceState)
    }

    /**
     * Delegates finishing to the host activity, so the fragment must be hosted by an MVPActivity
     * or the cast throws.
     */
    final override fun finishMVPActivity() {
        (activity as MVPActivity<*, *, *, *, *>).finishMVPActivity()
    }
}
