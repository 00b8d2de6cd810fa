/*
 * Defines the show and hide contract for a room's result view, plus a factory that picks the
 * implementation from a game type.
 */
package party.room.dorlenix

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.base.RoomViewHolder

interface DorleNixResultViewHolder : RoomViewHolder {

    fun showDorleNixResult(isSuccess: Boolean)

    fun hideDorleNixResult()

    companion object {
        // When the switch bit is set and SwordProxy reports isSupported, its result is returned
        // instead, and that result may be null. Otherwise only gameType 2 and 3 produce a holder,
        // and any other value yields null, which callers must handle.
        fun create(gameType: Long): DorleNixResultViewHolder? {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[248].toInt() shr 1 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(gameType, this, 11586)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as DorleNixResultViewHolder?
                }
            }
            // 2: KTV room, 3: solo room
            return when (gameType) {
                2L -> KtvDorleNixResultViewHolder()
                3L -> SoloDorleNixResultViewHolder()
                else -> null
            }
        }
    }
}
