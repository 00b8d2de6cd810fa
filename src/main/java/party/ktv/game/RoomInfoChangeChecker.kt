/*
 * Decides how a change to a room's FriendKtvRoomInfo is reported to a ChangeObserver. accept
 * receives the new value, the old value and an optional state code. An explicit state of 1 or 2 is
 * forwarded as it is. Any other state, null included, is worked out by comparing the name and then
 * the cover URL. SwordProxy may take over the call first.
 */
package party.ktv.game

import android.text.TextUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.life.ChangeFilter
import com.ralroza.party.life.ChangeObserver
import zenriza.FriendKtvRoomInfo

class RoomInfoChangeChecker : ChangeFilter<FriendKtvRoomInfo, Int> {
    override fun accept(
        newValue: FriendKtvRoomInfo?,
        oldValue: FriendKtvRoomInfo?,
        state: Int?,
        observer: ChangeObserver<FriendKtvRoomInfo, Int>
    ): Boolean {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[180].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(
                    newValue,
                    oldValue,
                    state,
                    observer
                ), this, 11048
            )
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        // A state of 1 or 2 is forwarded with newValue without comparing anything, even when
        // newValue is null or equals oldValue.
        return when (state) {
            2 -> {
                observer.onChanged(newValue, 2)
                true
            }
            1 -> {
                observer.onChanged(newValue, 1)
                true
            }
            else -> {
                // 名称变化按 2 通知，仅封面变化按 1 通知，都未变化则不通知
                if (!TextUtils.equals(newValue?.strName, oldValue?.strName)) {
                    // TextUtils.equals treats two nulls as equal. If the name goes from "A" to "B"
                    // and the cover also changes, only code 2 is sent.
                    observer.onChanged(newValue, 2)
                } else if (!TextUtils.equals(newValue?.strFaceUrl, oldValue?.strFaceUrl)) {
                    observer.onChanged(newValue, 1)
                }
                // true is returned even when neither field changed and the observer was not
                // called.
                true
            }
        }
    }
}
