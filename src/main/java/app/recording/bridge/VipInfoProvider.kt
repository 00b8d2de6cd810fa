package app.recording.bridge

/**
 * Vip 信息提供接口
 */
interface VipInfoProvider {
    /**
     * 获取当前用户 Vip 信息
     */
    suspend fun getVipInfoForCurrentUserSync(requireLogin: Boolean, disableCache: Boolean?): Boolean?
}
