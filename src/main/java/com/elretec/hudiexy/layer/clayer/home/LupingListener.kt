package com.elretec.hudiexy.layer.clayer.home

import com.elretec.hudiexy.layer.clayer.home.join.service.TalScreenUtils

/**
 * A home page that follows the recording's state.
 */
class LupingListener(val fragment: HomeFragment) : TalScreenUtils.Companion.RecordListener
