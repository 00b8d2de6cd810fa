package liveroom

abstract class LiveRoomProducer2 {
    companion object {

        /**
         * Reading producer before this is assigned throws UninitializedPropertyAccessException.
         */
        private lateinit var liveRoomUIProducer: LiveRoomProducer2

        val producer: LiveRoomProducer2
            get() {
                return liveRoomUIProducer
            }

        fun setProducer(producer: LiveRoomProducer2) {
            liveRoomUIProducer = producer
        }

        /**
         * Only delegates to destroy.
         */
        fun release(producer: LiveRoomProducer2) {
            destroy(producer)
        }

        private fun destroy(producer: LiveRoomProducer2) {
        }
    }

}
