/*
 * Maps the NetworkSettings properties onto debug settings held in DebugConfig and
 * DebugUploadConfig. Each property getter and setter forwards to a named helper that makes one
 * call on those stores. The class keeps no fields, so each read goes straight to the stores and
 * returns whatever they hold at that moment.
 */
package app.network.wns

import app.report.KaraokeConfig.DebugConfig
import app.report.KaraokeConfig.DebugUploadConfig
import netconfig.NetworkSettings

/**
 * 网络配置提供者
 * 
 * 实现 NetworkSettings 接口，读写调试环境与上传服务器的配置。
 */
class NetworkConfigProvider : NetworkSettings {

    // NetworkSettings' members, as WnsSwitchEnvironmentAgent reads and writes them: host is the
    // user-defined server address, ip and port the upload server, proxyPort the server setting
    // (environment), timeout the upload server setting and the CDN host the environment name.
    override var host: String
        get() = getUserDefinedIP("")
        set(value) = setDefaultIP(value)

    override var ip: String
        get() = getUploadServerIp()
        set(value) = setUploadServerIp(value)

    override var port: Int
        get() = getUploadServerPort()
        set(value) = setUploadServerPort(value)

    override var timeout: Int
        get() = getUploadServerSetting()
        set(value) = setUploadServerSetting(value)

    override var proxyPort: Int
        get() = getServerSetting()
        set(value) = setServerSetting(value)

    /**
     * This writes the environment name, which getCurEnvName reads back; the class has no separate
     * CDN host value.
     */
    override fun setCdnHost(v: String) = setCurEnvName(v)

    /**
     * The host getter is this same call with an empty fallback; here the caller chooses the
     * fallback that the store returns when no value is set.
     */
    override fun getHostOrDefault(defaultIP: String): String = getUserDefinedIP(defaultIP)

    fun getUploadServerIp(): String {
        return DebugUploadConfig.getDebugUploadUserDefinedIp()
    }

    /**
     * This is not an interface member; it is the only way to read back what setCdnHost stored.
     */
    fun getCurEnvName(): String {
        return DebugConfig.getDebugEnvName()
    }

    fun getUploadServerPort(): Int {
        return DebugUploadConfig.getDebugUploadUserDefinedPort()
    }

    fun getServerSetting(): Int {
        return DebugConfig.getDebugServerSetting()
    }

    /**
     * This writes the same setting that getUserDefinedIP reads, which is why the host setter goes
     * through it.
     */
    fun setDefaultIP(defaultIP: String) {
        DebugConfig.setDebugUserDefinedIp(defaultIP)
    }

    fun setUploadServerIp(ip: String) {
        DebugUploadConfig.setDebugUploadUserDefinedIp(ip)
    }

    fun getUploadServerSetting(): Int {
        return DebugUploadConfig.getDebugUploadServerSetting()
    }

    fun setUploadServerSetting(setting: Int) {
        DebugUploadConfig.setDebugUploadServerSetting(setting)
    }

    fun setUploadServerPort(port: Int) {
        DebugUploadConfig.setDebugUploadUserDefinedPort(port)
    }

    fun getUserDefinedIP(defaultIP: String): String {
        return DebugConfig.getDebugUserDefinedIp(defaultIP)
    }

    fun setServerSetting(setting: Int) {
        DebugConfig.setDebugServerSetting(setting)
    }

    fun setCurEnvName(name: String) {
        DebugConfig.setDebugEnvName(name)
    }
}
