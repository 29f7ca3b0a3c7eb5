package com.special.synthesize.common.http.assist.view.join

import java.io.Serializable
import java.util.Stack

/**
 * Response (or request) headers in order, repeats kept.
 */
class Headers(val headers: Stack<KeyValueInfo>) : Serializable
