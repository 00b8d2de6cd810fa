/*
 * Builds one common record, BaseAtmosphereInfo, from four server item kinds: background music,
 * background image, bundle and theme package. Each factory stamps its own type code (1, 2, 3 or
 * 7). The matching list helper maps a whole server list the same way. getPayState and isAvailable
 * then read the pay data and branch on that type code, so a record's type decides its pay rules.
 * Every method first checks a bit in SwordSwitches.switches4; when the bit is set and SwordProxy
 * reports the call supported, the proxy's result is returned and the code below it is skipped.
 */
package com.ralroza.party.business.top.atmosphere

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import brinotor.BackGroundInfo
import brinotor.BgmInfo
import brinotor.BundleInfo
import brinotor.PayInfo
import brinotor.ThemePackageInfo

class BaseAtmosphereInfo {
    /**
     * 背景图片 uId
     */
    var uId: Long = 0

    /**
     * 背景图片 cover
     */
    var cover: String? = null

    /**
     * 背景图片 Name
     */
    var name: String? = null

    /**
     * 背景图片 status
     */
    var status: Int = 0

    /**
     * 支付信息
     */
    var payInfo: PayInfo? = null

    /**
     * 1 背景音乐 2 背景图片 3 音乐套组 7 装扮套组
     */
    var type: Int = 0

    /**
     * 最低要求等级
     */
    var minRequireLevel: Long = 0

    /**
     * 背景icon mask
     */
    var iconMask: Long = 0

    /**
     * 背景资源类型
     */
    var resourceFileType: Int = 0

    /**
     * Only type 7 records can yield -1, meaning they carry no real price. Other types yield 1 when
     * uPayStatus is 1 and 2 otherwise, and a missing payInfo also gives 2. For a type 7 record
     * with uPrice 0, the result is -1 whatever uPayStatus holds.
     */
    fun getPayState(): Long {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[264].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 9318)
            if (proxyResult.isSupported) {
                return proxyResult.result as Long
            }
        }
        if (type != 7) {
            return if (payInfo?.uPayStatus == 1L) 1L else 2L
        } else {
            val data = payInfo ?: return -1
            if (data.uPrice <= 0) {
                return -1
            }
            return if (data.uPayStatus == 1L) 1L else 2L
        }
    }

    /**
     * Every type other than 7 counts as available. A type 7 record is unavailable only when all
     * four hold: uId is nonzero, payInfo is present, uExpireSecond is 0 and uValidSecond is above
     * 0. Example: uId 5, uExpireSecond 0 and uValidSecond 86400 give false; the same record with
     * uExpireSecond 100 gives true.
     */
    fun isAvailable(): Boolean {
        if (type != 7) {
            return true
        }
        val data = payInfo
        return !(uId != 0L && data != null && data.uExpireSecond == 0L && data.uValidSecond > 0L)
    }

    override fun toString(): String {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[265].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 9323)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        // The labels strCover and iStatus print the cover and status fields. minRequireLevel,
        // iconMask and resourceFileType are left out of the text.
        return "BaseAtmosphereInfo(uId=$uId, strCover=$cover, name=$name, iStatus=$status, payInfo=$payInfo, type=$type)"
    }

    companion object {

        /**
         * Copies id, cover, name, status and pay info, and leaves minRequireLevel, iconMask and
         * resourceFileType at 0.
         */
        fun fromBgmInfo(info: BgmInfo): BaseAtmosphereInfo {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[265].toInt() shr 4 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(info, this, 9325)
                if (proxyResult.isSupported) {
                    return proxyResult.result as BaseAtmosphereInfo
                }
            }
            val result = BaseAtmosphereInfo()
            result.uId = info.uId
            result.cover = info.strCover
            result.name = info.strName
            result.status = info.iStatus
            result.payInfo = info.stPayInfo
            result.type = 1
            return result
        }

        fun listFromBgmInfos(data: List<BgmInfo?>?): List<BaseAtmosphereInfo>? {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[265].toInt() shr 0 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(data, this, 9321)
                if (proxyResult.isSupported) {
                    return proxyResult.result as List<BaseAtmosphereInfo>?
                }
            }
            // A null or empty input gives null, not an empty list. Null entries are dropped, so
            // [a, null, b] yields two records.
            if (data.isNullOrEmpty()) return null
            return data.mapNotNull { it?.let { fromBgmInfo(it) } }
        }

        /**
         * This is the only factory that copies the icon mask.
         */
        fun fromBackGroundInfo(info: BackGroundInfo): BaseAtmosphereInfo {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[266].toInt() shr 4 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(info, this, 9333)
                if (proxyResult.isSupported) {
                    return proxyResult.result as BaseAtmosphereInfo
                }
            }
            val result = BaseAtmosphereInfo()
            result.uId = info.uId
            // Items tagged "localGalley" get status -1 and a level taken from
            // AtmosphereTabManager.getSharedId(), or 6 when that returns null; their
            // resourceFileType stays 0. Other items keep the server status and file type, and
            // minRequireLevel stays 0.
            if (info.tag == "localGalley") {
                result.cover = info.strCover
                result.minRequireLevel = AtmosphereTabManager.getSharedId() ?: 6L
                result.status = -1
            } else {
                result.cover = info.strCover
                result.status = info.iStatus
                result.resourceFileType = info.eResourceFileType
            }
            result.iconMask = info.lIconMask
            result.name = info.strName
            result.payInfo = info.stPayInfo
            result.type = 2
            return result
        }

        fun listFromBackGroundInfos(data: List<BackGroundInfo?>?): List<BaseAtmosphereInfo>? {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[265].toInt() shr 6 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(data, this, 9327)
                if (proxyResult.isSupported) {
                    return proxyResult.result as List<BaseAtmosphereInfo>?
                }
            }
            // A null or empty input gives null. Null entries are skipped before conversion.
            if (data.isNullOrEmpty()) return null
            return data.mapNotNull { it?.let { fromBackGroundInfo(it) } }
        }

        /**
         * The background file type comes from eBgRscFileType, and minRequireLevel stays 0.
         */
        fun fromBundleInfo(info: BundleInfo): BaseAtmosphereInfo {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[268].toInt() shr 7 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(info, this, 9352)
                if (proxyResult.isSupported) {
                    return proxyResult.result as BaseAtmosphereInfo
                }
            }
            val result = BaseAtmosphereInfo()
            result.uId = info.uId
            result.cover = info.strCover
            result.name = info.strName
            result.status = info.iStatus
            result.payInfo = info.stPayInfo
            result.resourceFileType = info.eBgRscFileType
            result.type = 3
            return result
        }

        fun listFromBundleInfos(data: List<BundleInfo?>?): List<BaseAtmosphereInfo>? {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[268].toInt() shr 0 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(data, this, 9345)
                if (proxyResult.isSupported) {
                    return proxyResult.result as List<BaseAtmosphereInfo>?
                }
            }
            // A null or empty input gives null rather than an empty list, and null entries are
            // skipped.
            if (data.isNullOrEmpty()) return null
            return data.mapNotNull { it?.let { fromBundleInfo(it) } }
        }

        fun fromThemePackageInfo(info: ThemePackageInfo): BaseAtmosphereInfo {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[270].toInt() shr 4 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(info, this, 9365)
                if (proxyResult.isSupported) {
                    return proxyResult.result as BaseAtmosphereInfo
                }
            }
            val result = BaseAtmosphereInfo()
            // Items tagged "localGalley" get status -1 and the shared level or 6, and ignore the
            // server's uMinRequireLevel and file type. Other items take all three from the
            // package.
            if (info.tag == "localGalley") {
                result.cover = info.strCover
                result.minRequireLevel = AtmosphereTabManager.getSharedId() ?: 6L
                result.status = -1
            } else {
                result.cover = info.strCover
                result.status = info.iStatus
                result.minRequireLevel = info.uMinRequireLevel
                result.resourceFileType = info.eBgRscFileType
            }
            // These fields are set after the branch, so both kinds of item carry them.
            result.uId = info.uId
            result.name = info.strName
            result.payInfo = info.stPayInfo
            result.type = 7
            return result
        }

        fun listFromThemePackageInfos(data: List<ThemePackageInfo?>?): List<BaseAtmosphereInfo>? {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[269].toInt() shr 5 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(data, this, 9358)
                if (proxyResult.isSupported) {
                    return proxyResult.result as List<BaseAtmosphereInfo>?
                }
            }
            // A null or empty input gives null, and null entries are skipped.
            if (data.isNullOrEmpty()) return null
            return data.mapNotNull { it?.let { fromThemePackageInfo(it) } }
        }

        /**
         * Maps 1 to 2, 2 to 3 and 7 to 4. Any other value, null included, maps to 1, so showType 5
         * yields 1.
         */
        fun mapShowType(showType: Int?): Long {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[271].toInt() shr 3 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(showType, this, 9372)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Long
                }
            }
            return when (showType) {
                1 -> 2L
                2 -> 3L
                7 -> 4L
                else -> 1L
            }
        }
    }
}
