/*
 * Marker Model, View and Presenter types over MVPContract, each adding no members; the presenter's
 * type parameters tie them together.
 */
package com.special.integration.layer.alayer.main.assist

import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

interface MainContract {

    interface Model : MVPContract.Model

    interface View : MVPContract.View

    interface Presenter<M : Model, V : View, I : BaseInfo> : MVPContract.Presenter<M, V, I>
}
