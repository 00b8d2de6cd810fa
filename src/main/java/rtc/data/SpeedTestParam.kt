/*
 * Carries the app ID, user ID, signature and expected up and down bandwidth for a speed test.
 */
package rtc.data

/**
 * 测速参数
 */

data class SpeedTestParam(
    /**
     * AppID
     */
    var appId: String?,

    /**
     * 测试用户ID
     */
    var roomUID: String?,

    /**
     * 测试用UserSig
     */
    var userSig: String?,
    var expectedUpBandwidth: Int,
    var expectedDownBandwidth: Int
) {

    /**
     * The two bandwidth fields are left out of the string.
     */
    override fun toString(): String {
        return "TMERTCSpeedTestParam(appId=$appId, roomUID=$roomUID, userSig=$userSig)"
    }
}
