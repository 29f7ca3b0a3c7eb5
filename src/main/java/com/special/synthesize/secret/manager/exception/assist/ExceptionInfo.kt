package com.special.synthesize.secret.manager.exception.assist

/**
 * One caught exception with where it happened.
 */
class ExceptionInfo(
    val path: String?,
    val layer: ExceptionContract.Layer,
    val lifecycle: ExceptionContract.Lifecycle,
    val exception: Exception?
)
