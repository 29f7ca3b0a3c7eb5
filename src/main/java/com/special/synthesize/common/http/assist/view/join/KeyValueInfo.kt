/*
 * One header's name and value, serializable so that Headers can be.
 */
package com.special.synthesize.common.http.assist.view.join

import java.io.Serializable

class KeyValueInfo(val key: String, val value: String) : Serializable
