/*
 * EditLayer selection callbacks bound to the AllFragment that opened the sheet.
 */
package com.elretec.hudiexy.layer.clayer.all

import com.elretec.hudiexy.external.view.select.EditLayer

class AllFragmentEditListener(val fragment: AllFragment<*, *, *, *, *>) : EditLayer.SelectListener
