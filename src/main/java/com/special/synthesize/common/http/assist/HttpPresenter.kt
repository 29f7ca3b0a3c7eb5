/*
 * Process-wide holder of the HTTP model: getInstance lazily creates one HttpPresenter under a
 * lock, and callers set httpModel on it before any request is sent.
 */
package com.special.synthesize.common.http.assist

class HttpPresenter {

    companion object {

        private var instance: HttpPresenter? = null

        @Synchronized
        fun getInstance(): HttpPresenter {
            if (instance == null) {
                synchronized(HttpPresenter::class.java) {
                    if (instance == null) {
                        instance = HttpPresenter()
                    }
                }
            }
            return instance!!
        }

    }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var httpModel: HttpContract.Model
}
