/*
 * Pairs an AllFragment with the recording that one download refers to.
 */
package com.elretec.hudiexy.layer.clayer.all

import com.elretec.hudiexy.external.sql.Luping

class AllFragmentDownloadRequest(val allFragment: AllFragment<*, *, *, *, *>, val info: Luping)
