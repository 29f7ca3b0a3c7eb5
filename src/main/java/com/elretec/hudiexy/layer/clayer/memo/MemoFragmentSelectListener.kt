package com.elretec.hudiexy.layer.clayer.memo

import com.elretec.hudiexy.external.view.select.SelectLayer

/**
 * Selection callback that reports a new memo back into the given MemoFragment.
 */
class MemoFragmentSelectListener(val fragment: MemoFragment<*, *, *, *, *>) : SelectLayer.SelectListener
