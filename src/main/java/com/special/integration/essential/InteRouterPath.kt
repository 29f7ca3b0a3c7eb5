/*
 * Builds router paths by joining ROOT, a layer segment and a page name, so ACTIVITY_MAIN is
 * "/Irp/Alayer/Main".
 */
package com.special.integration.essential

class InteRouterPath {
    companion object {
        const val ROOT = "/Irp"


        const val RBLAYER = "/Blayer"
        const val RCLAYER = "/Clayer"
        const val RDLAYER = "/RDLAYER"
        const val RELAYER = "/Elayer"

        const val RALAYER = "/Alayer"

        /**
         * The only var here; it starts empty and holds no route until assigned.
         */
        var FRAGMENT_MAIN = ""

        const val ACTIVITY_WELCOME = "$ROOT$RALAYER/Welcome"

        const val ACTIVITY_MAIN = "$ROOT$RALAYER/Main"

        const val ACTIVITY_WEB = "$ROOT$RDLAYER/Web"


        const val ACTIVITY_EXCESSIVE = "$ROOT$RALAYER/Excessive"

        const val ACTIVITY_ABOUTUS = "$ROOT$RDLAYER/Aboutus"

        const val ACTIVITY_FEEDBACK = "$ROOT$RDLAYER/FeedBack"


    }
}
