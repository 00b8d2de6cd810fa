package app.net2

class PlayerStateMapper {

    companion object {
        /**
         * Maps single-bit flags to 2..8 (64→6, 32→7); anything else, combined flags included,
         * gives 1.
         */
        fun getStateIndex(playerState: Int): Int {
            return when (playerState) {
                2 -> 2
                4 -> 3
                8 -> 4
                16 -> 5
                64 -> 6
                32 -> 7
                128 -> 8
                else -> 1
            }
        }

        /** The same index as getStateIndex, under the name the web player module calls. */
        fun mapState(playerState: Int): Int = getStateIndex(playerState)
    }


}
