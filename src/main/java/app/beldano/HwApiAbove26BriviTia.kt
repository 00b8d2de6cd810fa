/*
 * Decides whether the app can use the HuaweiAPIAbove26VersionSystemBriviTiaType, as a
 * BriviTiaController backed by the module's audio manager. detectBriviTiaType runs a fixed chain
 * of checks in order: the app package whitelist, manufacturer exclusions, an audio-manager
 * property, and finally a system property combined with an installed system package. Each failed
 * gate returns None, as does any exception on the way. Only the last path sets the shared
 * systemKaraokeDetected flag, which callers reach through getSystemKaraokeFlag.
 */
package app.beldano

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import context.AppContextHolder
import app.context2.CommonUtil
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib_brivitia.BriviTiaController
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaType
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class HwApiAbove26BriviTia(private val mModule: BriviTiaModule) : BriviTiaController {
    private val TAG = "HWAPIAbove26EarBack"

    /**
     * Starts false and is only ever set to true, in the fallback branch of detectBriviTiaType;
     * nothing here resets it.
     */
    private var systemKaraokeDetected = AtomicBoolean(false)

    /**
     * Built anew on each access; detectBriviTiaType needs the exact package name to be in it.
     */
    override val whiteList: List<String> get() = listOf(
            "com.tencent.karaoke",
            "com.tencent.ralroza"
    )

    override fun turnBrivitiaSwitch(open: Boolean, scene: BriviTiaScene): Boolean = false

    override fun setVolume(level: Float) {}

    override fun setLatency(gl: Int) {}

    /**
     * Returns the live AtomicBoolean itself, so callers see later updates and can also change it.
     */
    fun getSystemKaraokeFlag(): AtomicBoolean = systemKaraokeDetected

    fun detectBriviTiaType(): BriviTiaType {
        val packageName = CommonUtil.getPackageName()
        if (!whiteList.contains(packageName)) {
            CommonUtil.log("packageName: $packageName not in whiteList for $TAG")
            return BriviTiaType.None
        }

        CommonUtil.log("before getBrivitiaType in $TAG,first print baseInfo>>>>")
        val api = Build.VERSION.SDK_INT
        val manufacture = Build.MANUFACTURER
        val model = Build.MODEL
        CommonUtil.log("api=$api,manufacture=$manufacture,model=$model")

        // Case-insensitive substring matches, so any manufacturer string containing these letters
        // is excluded before any property is read.
        if (manufacture.contains("HONOR", true)) {
            CommonUtil.log("HONOR not support HWAPIAbove26BriviTia any more")
            return BriviTiaType.None
        }

        if (manufacture.contains("PTAC", true)) {
            CommonUtil.log("PTAC not support HWAPIAbove26BriviTia any more")
            return BriviTiaType.None
        }

        try {
            // A missing audio manager or a null property becomes the empty string, which fails the
            // next check and falls through to the system-property path.
            val audioManager =
                    mModule.audioManager?.getProperty("android.media.property.SUPPORT_HWKARAOKE_EFFECT") ?: ""
            CommonUtil.log("when try getProperty from audiomanager,the result = $audioManager")

            // Only the value true, in any letter case, counts as support; any other value, such as
            // false, falls through.
            if (!TextUtils.isEmpty(audioManager) && "true".equals(audioManager, ignoreCase = true)) {
                return BriviTiaType.HuaweiAPIAbove26VersionSystemBriviTiaType
            }

            // Fallback: system media flag plus the installed system karaoke app
            val sysProp = getSystemProperty("ro.config.hw_media_flags", "0")
            CommonUtil.log("try getProp with reflect,and returncode=$sysProp")

            // Both must hold: the property must be exactly 2 or 3 and the package must be
            // installed; a value of 1, for example, ends in None below.
            if (("2" == sysProp || "3" == sysProp) &&
                    isPackageInstalled(AppContextHolder.context, "com.huawei.android.karaoke")) {
                CommonUtil.log("hasInstalled huaweisystem apk(com.huawei.android.karaoke)")
                systemKaraokeDetected.set(true)
                return BriviTiaType.HuaweiAPIAbove26VersionSystemBriviTiaType
            }
        } catch (e: Exception) {
            // Any exception from the property reads or the package lookup ends detection with None
            // instead of propagating.
            e.printStackTrace()
            CommonUtil.log("$TAG getBrivitiaType exception occur,return none")
            return BriviTiaType.None
        }

        CommonUtil.log("finally,judge not support $TAG")
        return BriviTiaType.None
    }

    @SuppressLint("PrivateApi")
    fun getSystemProperty(key: String, defaultValue: String): String {
        try {
            val spClass = Class.forName("android.os.SystemProperties")
            val getMethod = spClass.getMethod("get", String::class.java, String::class.java)
            // The receiver argument is ignored because get is a static method.
            return getMethod.invoke(spClass, key, "unknow") as String
        } catch (e: ClassNotFoundException) {
            LogUtil.i(TAG, e.message)
        } catch (e: NoSuchMethodException) {
            LogUtil.i(TAG, e.message)
        } catch (e: InvocationTargetException) {
            LogUtil.i(TAG, e.message)
        } catch (e: IllegalAccessException) {
            LogUtil.i(TAG, e.message)
        }

        return defaultValue
    }

    fun isPackageInstalled(context: Context?, packName: String): Boolean {
        return try {
            // A null context or package manager makes this null != null, so false; a missing
            // package throws NameNotFoundException, handled below.
            context?.packageManager?.getPackageInfo(packName, 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            CommonUtil.log("namenotfoundException occur")
            e.printStackTrace()
            false
        }
    }
}
