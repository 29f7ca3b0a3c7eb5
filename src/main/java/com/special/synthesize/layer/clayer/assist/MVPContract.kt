/*
 * Declares the MVP roles: an empty marker Model, a View that can finish its activity, and a
 * Presenter attached to a view and a view model.
 */
package com.special.synthesize.layer.clayer.assist

import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.blayer.assist.BaseViewModel

interface MVPContract {

    interface Model

    interface View {
        fun finishMVPActivity()
    }

    interface Presenter<M : Model, V : View, I : BaseInfo> {
        fun attach(view: V, viewModel: BaseViewModel<I>)
    }
}
