package com.special.synthesize.essential

import android.os.Handler
import android.os.Looper

/**
 * An event addressed by path (a screen's route or name); post hands it to every live owner on the
 * main thread, and each owner decides by path and event whether it is its own.
 */
class EventAny(val path: String?, val event: String, val data: Any?) {

    companion object {

        /**
         * Keyed by owner, so registering an owner again replaces its receiver. Delivery follows
         * insertion order.
         */
        private val owners = LinkedHashMap<Any, (EventAny) -> Unit>()

        private val handler = Handler(Looper.getMainLooper())

        @Synchronized
        fun register(owner: Any, receiver: (EventAny) -> Unit) {
            owners[owner] = receiver
        }

        @Synchronized
        fun unregister(owner: Any) {
            owners.remove(owner)
        }

        fun post(path: String?, event: String, data: Any?) {
            val any = EventAny(path, event, data)
            // On the main thread delivery finishes before post returns. From any other thread the
            // event is queued to the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deliver(any)
            } else {
                handler.post { deliver(any) }
            }
        }

        private fun deliver(any: EventAny) {
            // A receiver may register or unregister owners, so it walks a copy.
            val receivers = synchronized(this) { owners.values.toList() }
            receivers.forEach { it(any) }
        }
    }
}
