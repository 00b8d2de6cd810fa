package live.room

interface Ordering {
    /**
     * Plain vals rather than const; two lies outside the -1..1 span.
     */
    companion object OrderValues {
        val one = 1
        val zero = 0
        val minusOne = -1
        val two = 2
        /** No status shown on the row (minusOne), as the kicked-out list builds its rows. */
        val defaultOrder = minusOne
    }
}
