/*
 * Marker Model and Presenter types over MVPContract that add no members; the presenter is typed
 * against MVPContract.View directly.
 */
package com.special.integration.layer.alayer.excessive.assist

import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

interface ExcessiveContract {

    interface Model : MVPContract.Model

    interface Presenter<M : Model, V : MVPContract.View, I : BaseInfo> : MVPContract.Presenter<M, V, I>
}
