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

        // The roles of a member row's tag: owner 1, host (on the host mic, or a compere) 2,
        // admin 4, singer 8, member 16; a plain audience member has none.
        val owner get() = bit1
        val onMike get() = bit2
        val admin get() = bit4
        val singer get() = bit8
        val member get() = bit16

        // The bits and roles in the call forms the member rows use.
        @JvmName("bit1Value") fun getBit1() = bit1
        @JvmName("bit2Value") fun getBit2() = bit2
        @JvmName("bit4Value") fun getBit4() = bit4
        @JvmName("bit8Value") fun getBit8() = bit8
        @JvmName("bit16Value") fun getBit16() = bit16
        fun getOwnerFlag() = owner
        fun getHostFlag() = onMike
        fun getManagerFlag() = admin
        fun getSingerFlag() = singer
        fun getMemberFlag() = member

        // The roles as the party info page builds a tag.
        fun normal() = bit0
        fun owner() = owner
        fun admin() = admin
        fun compere() = onMike
        fun singer() = singer
        fun onMic() = onMike
    }
}
