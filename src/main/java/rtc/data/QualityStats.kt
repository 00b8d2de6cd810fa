package rtc.data

/**
 * 整体质量
 *
 * @property rtcType rtc类型
 * @property rtcVersion rtc版本
 * @property sdkVersion sdk版本
 * @property appCpu app的cpu
 * @property systemCpu system的cpu
 * @property rtt rtt
 * @property upLoss 上行丢包
 * @property downLoss 下行丢包
 * @property recvSpeed 下载速度
 * @property sendSpeed 上传速度
 * @property serverIp 服务器ip
 * @property qosGOP qos gop
 * @property localQualityStats 本地列表
 * @property remoteQualityStats 远端列表
 */

class QualityStats(
    val rtcType: Int,
    val rtcVersion: String,
    val sdkVersion: String,
    val appCpu: Int,
    val systemCpu: Int,
    val rtt: Int,
    val upLoss: Int,
    val downLoss: Int,
    val recvSpeed: Long,
    val sendSpeed: Long,
    val serverIp: String,
    val qosGOP: Int,
    val localQualityStats: List<LocalQualityStats>,
    val remoteQualityStats: List<RemoteQualityStats>
) {
    /**
     * Both lists print through each element's own toString, so one report can run long. This is a
     * plain class, so equality is by identity.
     */
    override fun toString(): String {
        return "TMERTCQualityStats(rtcType=$rtcType, rtcVersion=$rtcVersion, sdkVersion=$sdkVersion, appCpu=$appCpu, " +
                "systemCpu=$systemCpu, rtt=$rtt, upLoss=$upLoss, downLoss=$downLoss, recvSpeed=$recvSpeed, " +
                "serverIp=$serverIp, qosGOP=$qosGOP, localQualityStats=$localQualityStats, remoteQualityStats=$remoteQualityStats)"
    }

}
