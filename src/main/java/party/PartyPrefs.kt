/*
 * Reads and writes party-room flags in the default shared preferences through a companion object,
 * which Java reaches via INSTANCE. Every accessor except setCreateFlag first tests a bit of
 * SwordSwitches.switches2. When that bit is set and SwordProxy reports isSupported, setters return
 * without writing and getters return the proxy's result instead. The location and new-tip flags
 * read as true until false is stored. All writes use apply(), so they are queued to disk
 * asynchronously.
 */
package party

import app.audio.PrefsUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class PartyPrefs {
    companion object {
        /** The companion itself, as Java callers hold it. */
        @JvmField
        val INSTANCE: PartyPrefs.Companion = this

        /** Whether a room is being created from the create page (cleared once it is entered). */
        fun setCreateFlag(creating: Boolean) {
            // No SwordSwitches check precedes this write, and its key is written inline here
            // instead of among the constants below.
            PrefsUtil.getDefaultPrefs().edit().putBoolean("party_create_flag", creating).apply()
        }

        /**
         * 设置是否第一次定位
         */
        fun setFirstLocation(isFirstLocation: Boolean) {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[230].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyOneArg(isFirstLocation, this, 4245).isSupported
            ) {
                return
            }

            PrefsUtil.getDefaultPrefs()
                .edit()
                .putBoolean(PARTY_FIRST_LOCATION, isFirstLocation)
                .apply()
        }


        /**
         * 是否启用定位功能，默认启用
         */
        fun isEnableLocation(): Boolean {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[229].toInt() shr 3) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 4236)
                if (result.isSupported) {
                    // The cast throws if the proxy result is not a Boolean.
                    return result.result as Boolean
                }
            }

            // Defaults to true, so location stays enabled until setEnableLocation(false) has been
            // stored.
            return PrefsUtil.getDefaultPrefs().getBoolean(PARTY_ENABLE_LOCATION, true)
        }

        /**
         * 设置是否启用定位功能
         */
        fun setEnableLocation(isEnableLocation: Boolean) {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[228].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyOneArg(isEnableLocation, this, 4226).isSupported
            ) {
                return
            }


            PrefsUtil.getDefaultPrefs()
                .edit()
                .putBoolean(PARTY_ENABLE_LOCATION, isEnableLocation)
                .apply()
        }


        /**
         * new小红点提示
         */
        /** isEnableLocation/setEnableLocation, under the names the party create/manage pages call. */
        fun isLocationEnabled(): Boolean = isEnableLocation()

        /**
         * The expression body only delegates, so the same proxy check applies before the write.
         */
        fun setLocationEnabled(enabled: Boolean) = setEnableLocation(enabled)

        fun isNewTip(): Boolean {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[232].toInt() shr 1) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 4258)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }

            // Defaults to true, so the tip shows until setNewTip(false) has been stored.
            return PrefsUtil.getDefaultPrefs().getBoolean(PARTY_NEW_TIP, true)
        }


        /**
         * set new小红点提示
         */
        fun setNewTip(showRedHint: Boolean) {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[232].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyOneArg(showRedHint, this, 4261).isSupported
            ) {
                return
            }

            PrefsUtil.getDefaultPrefs()
                .edit()
                .putBoolean(PARTY_NEW_TIP, showRedHint)
                .apply()
        }


        /**
         * Each key is shared by a flag's getter and setter; renaming one leaves values already
         * stored under the old key unread.
         */
        private const val PARTY_ENABLE_LOCATION = "PARTY_ENABLE_LOCATION"

        //是否第一次定位
        private const val PARTY_FIRST_LOCATION = "PARTY_FIRST_LOCATION"

        private const val PARTY_NEW_TIP = "PARTY_NEW_TIP"
    }
}
