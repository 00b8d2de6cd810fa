/*
 * Base dialog producer whose companion holds one global producer, null until setProducer runs.
 */
package com.lordaren.rif.widget.dialog

abstract class LiveDialogProducer {

    companion object {

        @JvmStatic
        private var producer: LiveDialogProducer? = null

        /**
         * Each call replaces any earlier producer.
         */
        fun setProducer(producer: LiveDialogProducer) {
            LiveDialogProducer.producer = producer
        }
    }
}
