/*
 * Bundles an activity, its ad container and a page name, as PlayActivity posts through EventAny.
 */
package com.special.integration.external.ad

import android.app.Activity
import android.widget.FrameLayout

class ADInfo(
    val activity:Activity,
    val view:FrameLayout,
    val pageName:String
)
