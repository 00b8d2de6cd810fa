package app.network.wns

import app.report.KaraokeConfig
import netconfig.NetworkSettings

/**
 * 网络配置提供者
 * 
 * 实现 NetworkSettings 接口，读写调试环境与上传服务器的配置。
 */
class NetworkConfigProvider : NetworkSettings {

    /**
     * This class holds no state of its own. Environment values go to KaraokeConfig.EnvDebug and
     * upload values go to KaraokeConfig.UploadDebug.
     */
    override fun getUploadServerIp(): String {
        return KaraokeConfig.UploadDebug.getUploadServerIp()
    }

    override fun getCurEnvName(): String {
        return KaraokeConfig.EnvDebug.getCurEnvName()
    }

    override fun getUploadServerPort(): Int {
        return KaraokeConfig.UploadDebug.getUploadServerPort()
    }

    override fun getServerSetting(): Int {
        return KaraokeConfig.EnvDebug.getServerSetting()
    }

    /**
     * The value is written as the user-defined IP, which is the value getUserDefinedIP reads back.
     */
    override fun setDefaultIP(defaultIP: String) {
        KaraokeConfig.EnvDebug.setUserDefinedIP(defaultIP)
    }

    override fun setUploadServerIp(ip: String) {
        KaraokeConfig.UploadDebug.setUploadServerIp(ip)
    }

    override fun getUploadServerSetting(): Int {
        return KaraokeConfig.UploadDebug.getUploadServerSetting()
    }

    override fun setUploadServerSetting(setting: Int) {
        KaraokeConfig.UploadDebug.setUploadServerSetting(setting)
    }

    override fun setUploadServerPort(port: Int) {
        KaraokeConfig.UploadDebug.setUploadServerPort(port)
    }

    override fun getUserDefinedIP(defaultIP: String): String {
        return KaraokeConfig.EnvDebug.getUserDefinedIP(defaultIP)
    }

    override fun setServerSetting(setting: Int) {
        KaraokeConfig.EnvDebug.setServerSetting(setting)
    }

    override fun setCurEnvName(name: String) {
        KaraokeConfig.EnvDebug.setCurEnvName(name)
    }
}
