/*
 * Gives an activity a shared view model and a data binding, and passes each value posted to the
 * view model's info to the binding and a subclass hook. onCreate creates the view model and starts
 * observing before the base activity's onCreate runs; onBetween then takes the binding from the
 * given view and, when an id is supplied, binds the view model to it.
 */
package com.special.synthesize.layer.blayer

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.blayer.assist.BaseViewModel

abstract class MVVMActivity<B : ViewDataBinding, I : BaseInfo> : BaseActivity() {

    var viewModel: BaseViewModel<I>? = null
    lateinit var binding: B

    /**
     * The null check lets a subclass create the view model early, as MVPActivity does, without a
     * second instance being made here.
     */
    fun setViewModel() {
        if (this.viewModel === null) {
            this.viewModel = ViewModelProvider.AndroidViewModelFactory(this.application)
                .create(BaseViewModel::class.java) as BaseViewModel<I>
        }
    }

    fun initViewModel() {
        this.setViewModel()
        // The observer uses binding, so onBetween must have set it before the first info value
        // arrives.
        this.viewModel!!.info.observe(this) { info: I ->
            info.initView(this.binding)
            this.onViewModelCallBack(info)
        }
    }

    /**
     * Returning 0 skips binding the view model to the layout variable.
     */
    open fun initViewModelId(): Int {
        return 0
    }

    override fun onBetween(view: View) {
        this.binding = DataBindingUtil.getBinding<B>(view)!!
        val id: Int = this.initViewModelId()
        if (id != 0) {
            this.binding.setVariable(id, viewModel)
            this.binding.executePendingBindings()
            this.binding.setLifecycleOwner(this)
        }
    }

    @Override
    public override fun onCreate(savedInstanceState: Bundle?) {
        this.initViewModel()
        super.onCreate(savedInstanceState)
    }

    @Override
    public override fun onDestroy() {
        super.onDestroy()
        this.binding.unbind()
    }

    open fun onViewModelCallBack(info: I) {}


}
