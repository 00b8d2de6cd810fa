/*
 * Keeps a position and a mapped role type for each mike song id, shared through a lazily created
 * instance. Lookups return -1 when nothing was recorded, and clear() empties both maps.
 */
package com.tencent.ralroza.party.reporter

class PartySelectSongReportRecorder {

    companion object {
        val instance by lazy { PartySelectSongReportRecorder() }

        /**
         * Maps 0, 1 and 2 to 1, 2 and 3; any other value becomes -1.
         */
        fun mapRoleType(roleType: Int): Int {
            return when (roleType) {
                0 -> 1
                1 -> 2
                2 -> 3
                else -> -1
            }
        }
    }

    private val positions = HashMap<String, Int>()
    private val roleTypes = HashMap<String, Int>()

    fun recordPosition(mikeSongId: String, position: Int) {
        positions[mikeSongId] = position
    }

    fun recordRoleType(mikeSongId: String, roleType: Int) {
        roleTypes[mikeSongId] = mapRoleType(roleType)
    }

    fun getPosition(mikeSongId: String): Int {
        return positions[mikeSongId] ?: -1
    }

    fun getRoleType(mikeSongId: String): Int {
        return roleTypes[mikeSongId] ?: -1
    }

    fun clear() {
        positions.clear()
        roleTypes.clear()
    }
}
