package live.room

interface StateSet {
    /**
     * Names share values: none and idle are 0, active and value1 are 1.
     */
    companion object StateValues {
        val none = 0
        val invalid = -1
        val active = 1
        val idle = 0
        val value1 = 1
        val value2 = 2
        /** A plain member row (none), as the kicked-out list builds its rows. */
        val defaultState = none
    }
}
