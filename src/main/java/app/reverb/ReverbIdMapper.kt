/*
 * Translates reverb ids in both directions between a small local numbering and a server numbering
 * based at 1000, with fallbacks for unlisted values.
 */
package app.reverb

/**
 * K歌混响id转换
 */
object ReverbIdMapper {

    /**
     * Local 1 and 7 both give 1001, local 8 and 16–22 are unlisted, and 14/15 cross over: 15→1013,
     * 14→1014.
     */
    fun toServerReverbId(localReverbId: Int): Int = when (localReverbId) {
        0 -> 1000
        1 -> 1001
        2 -> 1002
        3 -> 1003
        4 -> 1004
        5 -> 1005
        6 -> 1006
        7 -> 1001
        9 -> 1008
        10 -> 1009
        11 -> 1010
        12 -> 1011
        13 -> 1012
        15 -> 1013
        14 -> 1014
        23 -> 1015
        24 -> 1016
        25 -> 1017
        26 -> 1018
        27 -> 1019
        28 -> 1020
        29 -> 1021
        30 -> 1022
        31 -> 1023
        // Beyond 2000, values already in 1000..1014 other than 1007 pass through (1003 stays
        // 1003), while 1007 or 8 falls back to 1001.
        2000 -> localReverbId
        else -> if (localReverbId != 1007 && localReverbId in 1000 until 1015) localReverbId else 1001
    }

    /**
     * Accepts the whole inclusive span 1000..2000, including ids that neither mapper lists.
     */
    fun isValidServerReverbId(serverReverbId: Int): Boolean {
        return serverReverbId in 1000..2000
    }

    /**
     * Inverse of toServerReverbId except that 1007 maps to 7 here, while 7 maps forward to 1001,
     * so local 7 round-trips to 1.
     */
    fun toLocalReverbId(serverReverbId: Int): Int = when (serverReverbId) {
        1000 -> 0
        1001 -> 1
        1002 -> 2
        1003 -> 3
        1004 -> 4
        1005 -> 5
        1006 -> 6
        1007 -> 7
        1008 -> 9
        1009 -> 10
        1010 -> 11
        1011 -> 12
        1012 -> 13
        1014 -> 14
        1013 -> 15
        1015 -> 23
        1016 -> 24
        1017 -> 25
        1018 -> 26
        1019 -> 27
        1020 -> 28
        1021 -> 29
        1022 -> 30
        1023 -> 31
        // Beyond 2000, ids 0..13 other than 7 pass through (12 stays 12), while 7, 14 or 5000
        // become 1.
        2000 -> serverReverbId
        else -> if (serverReverbId != 7 && serverReverbId in 0 until 14) serverReverbId else 1
    }
}
