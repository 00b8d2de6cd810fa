/*
 * Decides whether the Samsung audio feature may be used. The app's package must be on a fixed
 * two-entry whitelist, and the device's PackageManager must report the
 * com.samsung.feature.audio_listenback system feature. getBrivitiaType returns
 * BriviTiaType.Samsung only when both hold, and BriviTiaType.None otherwise.
 */
package app.prirovan

import context.AppContextHolder
import app.context2.CommonUtil
import com.lordaren.karaoke.lib_brivitia.BriviTiaController
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaType

class SamsungBriviTia : BriviTiaController {
    val briviTiaName: String = "SamSungBriviTia"

    fun getBrivitiaType(): BriviTiaType {
        // Any exception while reading the package name or checking the whitelist is printed and
        // yields None, so the feature check never runs.
        try {
            val packageName = CommonUtil.getPackageName()
            if (!getWhitelist().contains(packageName)) {
                CommonUtil.log("packageName: " + packageName + " not in whitelist for " + briviTiaName)
                return BriviTiaType.None
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return BriviTiaType.None
        }
        val context = AppContextHolder.getContext()
        val packageManager = context?.packageManager
        // A missing context or PackageManager also yields None.
        val hasSamSungBriviTia = context != null && packageManager != null &&
                packageManager.hasSystemFeature("com.samsung.feature.audio_listenback")
        if (hasSamSungBriviTia) {
            CommonUtil.log("luckcyly,it has samsung feature")
            return BriviTiaType.Samsung
        }
        return BriviTiaType.None
    }

    fun getWhitelist(): List<String> {
        return listOf("com.tencent.karaoke", "com.tencent.ralroza")
    }

    override fun turnBrivitiaSwitch(on: Boolean, scene: BriviTiaScene): Boolean {
        return false
    }

    override fun setVolume(volume: Float) {}

    override fun setLatency(latency: Int) {}
}
