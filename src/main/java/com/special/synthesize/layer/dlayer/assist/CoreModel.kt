package com.special.synthesize.layer.dlayer.assist

import com.special.synthesize.layer.clayer.assist.MVPContract

/**
 * Model of CoreActivity, which only hosts a routed fragment.
 */
class CoreModel : MVPContract.Model
