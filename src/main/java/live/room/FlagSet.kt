package live.room

interface FlagSet {
    companion object FlagValues {
        /**
         * Each nonzero value sets one bit, so values combine with or; bit0 sets none.
         */
        val bit0 = 0x00
        val bit1 = 0x01
        val bit2 = 0x02
        val bit4 = 0x04
        val bit8 = 0x08
        val bit16 = 0x10
    }
}
