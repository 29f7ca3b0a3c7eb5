/*
 * Fragment counterpart of the activity base: onCreate creates the shared view model once and
 * registers an observer on its info before the base fragment's onCreate, and onBetween takes the
 * data binding from the view it is handed.
 */
package com.special.synthesize.layer.blayer

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.special.synthesize.layer.alayer.BaseFragment
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.blayer.assist.BaseViewModel

abstract class MVVMFragment<B : ViewDataBinding, I : BaseInfo> : BaseFragment() {
    var viewModel: BaseViewModel<I>? = null
    lateinit var binding: B

    /**
     * Final, so subclasses cannot change how the binding is fetched; a view that carries no
     * binding fails at the second !!.
     */
    final override fun onBetween(view: View?) {
        this.binding = DataBindingUtil.getBinding<B>(view!!)!!
    }

    /**
     * Uses the host activity's application, so requireActivity throws if the fragment is not
     * attached.
     */
    fun initViewModel() {
        if (this.viewModel === null) {
            this.viewModel = ViewModelProvider.AndroidViewModelFactory(this.requireActivity().getApplication())
                .create(BaseViewModel::class.java) as BaseViewModel<I>
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.initViewModel()
        this.viewModel!!.info.observe(this) { info: I ->
        }
        super.onCreate(savedInstanceState)
    }

    @Override
    override fun onDestroy() {
        super.onDestroy()
        this.binding.unbind()
    }
}
