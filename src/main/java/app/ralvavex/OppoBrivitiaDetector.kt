/*
 * Decides which BriviTia type to report on the current device, while its switch, volume and
 * latency members take no action. detectType gives a non-None result only when an application
 * context exists and the running package is in whiteList. It then prefers the karaoke_v2 system
 * features, falls back to the feedback check, and otherwise returns None.
 */
package app.ralvavex

import android.os.Build
import context.AppContextHolder
import app.context2.CommonUtil
import com.lordaren.karaoke.lib_brivitia.BriviTiaController
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaType

/**
 * OPPO 设备的 BriviTia 检测器与本地控制实现。
 *
 * 功能概述
 * - 通过系统 Feature 检测是否支持 karaoke_v2 耳返；
 * - 在包名白名单内时，返回支持的耳返类型；
 * - 本地 turnBrivitiaSwitch/setVolume/setLatency 为空实现。
 *
 * 包名白名单：["com.tencent.karaoke", "com.tencent.ralroza"]
 */
class OppoBrivitiaDetector : BriviTiaController {
    /**
     * 平台标识符，Oppo
     */
    private val platformTag: String = "OppoBrivitia"

    /**
     * 包名白名单
     */
    override val whiteList: List<String>
        get() = listOf("com.tencent.karaoke", "com.tencent.ralroza")

    /**
     * 设置Earback开关
     */
    override fun turnBrivitiaSwitch(on: Boolean, scene: BriviTiaScene): Boolean {
        return false
    }

    /**
     * 设置Earback音量
     */
    override fun setVolume(volume: Float) {
        //do nothing
    }

    /**
     * 设置Earback延时
     */
    override fun setLatency(latency: Int) {
        //do nothing
    }

    /**
     * 给当前设备打上Earback类型标签
     *
     * @return Earback类型
     */
    override fun detectType(): BriviTiaType {
        val manufacture = Build.MANUFACTURER
        val brand = Build.BRAND
        CommonUtil.logInfo("manufacture = $manufacture,brand = $brand")
        var type: BriviTiaType = BriviTiaType.None
        // Without a context nothing is checked and None is returned. Manufacturer and brand are
        // only logged, never tested.
        val context = AppContextHolder.context?: return type

        val pManager = context.packageManager
        val packageName = CommonUtil.currentPackageName()
        // Any package outside whiteList gets None, even on a device that has the features.
        if (whiteList.contains(packageName)) {
            // Either of the two feature names is enough, and this V2 check wins over the V1
            // fallback below.
            if (pManager.hasSystemFeature("oppo.karaoke_v2.support")
                || pManager.hasSystemFeature("oplus.software.audio.karaoke_v2.support")
            ) {
                type = BriviTiaType.OppoV2
                CommonUtil.logInfo("support karaoke_v2 for oppo")
                return type
            }

            if (CommonUtil.isOppoFeedbackSupported()) {
                CommonUtil.logInfo("luckly,support oppo feedback")
                return BriviTiaType.OppoV1
            }
        } else {
            CommonUtil.logInfo("packageName: " + packageName + " not in whiteList for " + platformTag)
        }
        // Reached when the package is whitelisted but neither check passes, or when it is not
        // whitelisted.
        return type
    }


}
