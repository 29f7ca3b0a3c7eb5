package com.special.synthesize.layer.clayer.base

import com.special.synthesize.layer.clayer.assist.MVPContract

/**
 * Model of the screens that fetch nothing.
 */
class BaseModel : MVPContract.Model
