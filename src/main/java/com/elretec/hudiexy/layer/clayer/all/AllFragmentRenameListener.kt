/*
 * Hint rename callback bound to one AllFragment and the Luping record being renamed.
 */
package com.elretec.hudiexy.layer.clayer.all

import com.elretec.hudiexy.external.sql.Luping
import com.elretec.hudiexy.external.view.Hint

class AllFragmentRenameListener(
    val fragment: AllFragment<*, *, *, *, *>,
    val info: Luping
) :
    Hint.Companion.RenameListener
