package app.live.producer

abstract class LiveCreateUIProducer {

    companion object {
        private lateinit var liveCreateUIProducer: LiveCreateUIProducer

        fun setProducer(producer: LiveCreateUIProducer) {
            liveCreateUIProducer = producer
        }

        /**
         * Throws UninitializedPropertyAccessException if setProducer has not been called yet.
         */
        fun getProducer() = liveCreateUIProducer
    }
}
