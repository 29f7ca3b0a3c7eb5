/*
 * Holds one row's title and its right-hand value text.
 */
package com.elretec.hudiexy.layer.clayer.me.join

class MeInfo(val title:String?, val value:String)
