package netconfig

import com.tencent.wns.data.Const.BusinessType

/**
 * network config
 */
class NetConfig {
    /**
     * Unset Int fields stay 0 and references stay null; check before use.
     */
    var appId: Int = 0

    var sdkVersion: Int = 0

    var host: String? = null

    var ip: String? = null

    var url: String? = null

    var businessType: BusinessType? = null

    var path: String? = null

    var timeout: Int = 0

    var retryCount: Int = 0

    var channel: String? = null

    var deviceInfo: String? = null

    var builder: String? = null

    // The factory fills url with the QUA, path with the version name, ip with the build number,
    // sdkVersion with the version code and host with the release version.
    fun getQua() = url
    fun getVersionName() = path
    fun getBuildNumber() = ip
    fun getVersion() = sdkVersion
    fun getReleaseVersion() = host
}
