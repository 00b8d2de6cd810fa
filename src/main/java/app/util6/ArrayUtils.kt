package app.util6

class ArrayUtils {

    companion object {

        /**
         * Returns false when states is empty; duplicate states change nothing.
         */
        fun contains(state: Int, vararg states: Int): Boolean {
            for (key in states) {
                if (state == key) return true
            }
            return false
        }

        /** The same test under the name the song play controller calls. */
        fun isIn(state: Int, vararg states: Int): Boolean = contains(state, *states)
    }

}
