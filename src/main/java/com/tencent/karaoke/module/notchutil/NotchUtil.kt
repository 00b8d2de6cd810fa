/*
 * Decides whether the screen has a notch and how tall it is, choosing one detection strategy per
 * process from ROM checks. NotchUtil builds a single NotchProvider the first time isNotchExist or
 * notchHeight is read. The vendor providers cache both answers in lazy values, and their height
 * lookup reads the presence check first, so a screen without a notch reports 0. DefaultNotch keeps
 * its answer in a mutable field instead and keeps re-reading display cutout insets from the top
 * activity until it gets a positive height.
 */
package com.tencent.karaoke.module.notchutil

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.RomUtils as RomUtil
import com.lordaren.base.util.StatusBarUtil
import kotlin.math.max

object NotchUtil {
    /**
     * Kotlin's default lazy is synchronized, so the provider and its ROM checks are created once,
     * even if the first reads race across threads.
     */
    private val notchLazy = lazy { createNotch() }
    private val notch: NotchProvider
        get() = notchLazy.value

    val isNotchExist: Boolean
        get() = notch.hasNotch()

    val notchHeight: Int
        get() = notch.getNotchHeight()

    private fun createNotch(): NotchProvider {
        // The first matching branch wins, in the order isEmui, isVivo, isOppo, isMiui, isSamsung.
        // Below API 24 every device falls through to DefaultNotch, which on those versions keeps
        // notchHeight at -1 and so reports no notch and height max(-1, 0) = 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && RomUtil.isEmui()) {
            LogUtil.i(TAG, "initNotch: huwei")
            HwNotch()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && RomUtil.isVivo()) {
            LogUtil.i(TAG, "initNotch: vivo")
            VivoNotch()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && RomUtil.isOppo()) {
            LogUtil.i(TAG, "initNotch: oppo")
            OppoNotch()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && RomUtil.isMiui()) {
            LogUtil.i(TAG, "initNotch: miui")
            MiuiNotch()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && RomUtil.isSamsung()) {
            LogUtil.i(TAG, "initNotch: samsung")
            SamsungNotch()
        } else {
            LogUtil.i(TAG, "initNotch: android")
            DefaultNotch()
        }
    }

    /**
     * Every implementation here returns 0 from getNotchHeight whenever hasNotch is false.
     */
    interface NotchProvider {
        fun getNotchHeight(): Int

        fun hasNotch(): Boolean
    }

    class HwNotch : NotchProvider {
        /**
         * 华为刘海屏手机判断是否有刘海
         *
         * @return 是否有刘海
         */
        override fun hasNotch(): Boolean = hasNotch

        override fun getNotchHeight(): Int = cachedNotchHeight

        /**
         * Lazy delays detection until the first hasNotch() call rather than construction; the
         * result is then fixed for the life of the provider.
         */
        private val hasNotchLazy = lazy { detectNotch() }
        private val hasNotch get() = hasNotchLazy.value

        private val notchHeightLazy = lazy { detectNotchHeight() }
        private val cachedNotchHeight get() = notchHeightLazy.value

        /**
         * 通过反射华为官方提供的类和方法判断是否刘海屏
         *
         * @return 是否有刘海
         */
        private fun detectNotch(): Boolean {
            var ret = false
            try {
                val cl = GlobalRuntime.getContext().classLoader
                // The helper class is looked up by name through the app's class loader; if the
                // class or method is absent, the exception is caught and false is returned.
                val HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                val get = HwNotchSizeUtil.getMethod("hasNotchInScreen")
                // The Class object is passed as receiver; a receiver given to a static method is
                // ignored by reflection.
                ret = get.invoke(HwNotchSizeUtil) as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ret
        }

        /**
         * 华为获取刘海尺寸：width、height
         * int[0]值为刘海宽度 int[1]值为刘海高度
         *
         * @return 刘海高度
         */
        private fun detectNotchHeight(): Int {
            // Short-circuits so the size reflection never runs on screens already judged
            // notch-free.
            if (!hasNotch) return 0
            var ret = intArrayOf(0, 0)
            try {
                val cl = GlobalRuntime.getContext().classLoader
                val HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                val get = HwNotchSizeUtil.getMethod("getNotchSize")
                ret = get.invoke(HwNotchSizeUtil) as IntArray
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // If reflection failed, the default {0, 0} is still in place, so the height falls back
            // to 0.
            return ret[1]
        }
    }

    class VivoNotch : NotchProvider {
        /**
         * 判断VIVO是否刘海屏
         */
        override fun hasNotch(): Boolean = hasNotch

        override fun getNotchHeight(): Int = cachedNotchHeight

        private val hasNotchLazy = lazy { detectNotch() }
        private val hasNotch get() = hasNotchLazy.value

        private val notchHeightLazy = lazy { detectNotchHeight() }
        private val cachedNotchHeight get() = notchHeightLazy.value

        /**
         * 通过反射VIVO官方提供的类和方法判断是否刘海屏
         */
        private fun detectNotch(): Boolean {
            var ret = false
            try {
                val cl = GlobalRuntime.getContext().classLoader
                val ftFeature = cl.loadClass("android.util.FtFeature")
                // Methods are matched by case-insensitive name instead of getMethod; the first
                // match is invoked with VIVO_NOTCH as its only argument, and the result stays
                // false if none matches or any step throws.
                val methods = ftFeature.declaredMethods
                if (methods != null) {
                    for (i in methods.indices) {
                        val method = methods[i]
                        if (method.name.equals("isFeatureSupport", ignoreCase = true)) {
                            ret = method.invoke(ftFeature, VIVO_NOTCH) as Boolean
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ret
        }

        /**
         * 有刘海时以状态栏高度作为刘海高度
         */
        private fun detectNotchHeight(): Int {
            // The status bar height is an approximation here, because no notch size is read from
            // the system.
            return if (hasNotch) StatusBarUtil.getStatusBarHeight() else 0
        }
    }

    class OppoNotch : NotchProvider {
        /**
         * 判断是否有刘海屏
         */
        override fun hasNotch(): Boolean = hasNotch

        override fun getNotchHeight(): Int = cachedNotchHeight

        private val hasNotchLazy = lazy { detectNotch() }
        private val hasNotch get() = hasNotchLazy.value

        private val notchHeightLazy = lazy { detectNotchHeight() }
        private val cachedNotchHeight get() = notchHeightLazy.value

        /**
         * 通过OPPO官方提供的系统特性判断是否刘海屏
         */
        private fun detectNotch(): Boolean {
            // A null context or package manager makes the chain null, and comparing with true
            // turns that into false.
            return GlobalRuntime.getContext()?.packageManager?.hasSystemFeature(OPPO_FEATURE_SCREEN_HETEROMORPHISM) == true
        }

        /**
         * 有刘海时以状态栏高度作为刘海高度
         */
        private fun detectNotchHeight(): Int {
            return if (hasNotch) StatusBarUtil.getStatusBarHeight() else 0
        }
    }

    class SamsungNotch : NotchProvider {
        /**
         * 判断是否有刘海屏
         */
        override fun hasNotch(): Boolean = hasNotch

        override fun getNotchHeight(): Int = cachedNotchHeight

        private val hasNotchLazy = lazy { detectNotch() }
        private val hasNotch get() = hasNotchLazy.value

        private val notchHeightLazy = lazy { detectNotchHeight() }
        private val cachedNotchHeight get() = notchHeightLazy.value

        /**
         * 判断是否有刘海屏
         */
        private fun detectNotch(): Boolean {
            var hasDisplayCutout = false
            val resources: Resources

            try {
                resources = GlobalRuntime.getContext().resources
                // getIdentifier returns 0 when the framework defines no such string, so the string
                // read is skipped and cutout stays null.
                val id = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android")
                var cutout: String? = null
                if (id > 0) {
                    cutout = resources.getString(id)
                }
                // Any non-empty cutout value counts as a notch; its content is not parsed.
                // Exceptions are swallowed, leaving false.
                hasDisplayCutout = !TextUtils.isEmpty(cutout)
                LogUtil.d(TAG, "initNotch hasDisplayCutout=$hasDisplayCutout")
            } catch (e: Exception) {

            }

            return hasDisplayCutout
        }

        /**
         * 读取系统的刘海高度，取不到时使用状态栏高度
         */
        private fun detectNotchHeight(): Int {
            return if (hasNotch) {
                // The elvis 0 covers a null context; a positive id means the framework defines a
                // notch height dimension, otherwise the status bar height is used.
                val id = GlobalRuntime.getContext()?.resources?.getIdentifier("notch_height", "dimen", "android") ?: 0
                if (id > 0) {
                    GlobalRuntime.getContext().resources.getDimensionPixelSize(id)
                } else {
                    StatusBarUtil.getStatusBarHeight()
                }
            } else 0
        }
    }

    class MiuiNotch : NotchProvider {
        /**
         * 判断是否有刘海屏
         */
        override fun hasNotch(): Boolean = hasNotch

        override fun getNotchHeight(): Int = cachedNotchHeight

        private val hasNotchLazy = lazy { detectNotch() }
        private val hasNotch get() = hasNotchLazy.value

        private val notchHeightLazy = lazy { detectNotchHeight() }
        private val cachedNotchHeight get() = notchHeightLazy.value

        /**
         * 通过反射读取系统属性判断是否刘海屏
         */
        private fun detectNotch(): Boolean {
            var ret = false
            try {
                val cl = Class.forName("android.os.SystemProperties")
                val get = cl.getMethod("get", String::class.java, String::class.java)
                // The two-argument get returns the given default "" when the property is unset, so
                // only a value of exactly "1" counts as a notch.
                ret = get.invoke(cl, "ro.miui.notch", "") == "1"
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ret
        }

        /**
         * 读取系统的刘海高度，取不到时使用状态栏高度
         */
        private fun detectNotchHeight(): Int {
            return if (hasNotch) {
                val id = GlobalRuntime.getContext()?.resources?.getIdentifier("notch_height", "dimen", "android") ?: 0
                if (id > 0) {
                    GlobalRuntime.getContext().resources.getDimensionPixelSize(id)
                } else {
                    StatusBarUtil.getStatusBarHeight()
                }
            } else 0
        }
    }

    class DefaultNotch : NotchProvider {
        /**
         * -1 means never read, 0 means read with no notch or insets not yet available, and a
         * positive value is the cached height in pixels.
         */
        private var notchHeight = -1

        private val isAndroidP: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

        /**
         * 根据系统给出的顶部安全区域高度判断是否有刘海
         *
         * @return 是否有刘海
         */
        override fun hasNotch(): Boolean {
            initNotch()

            // Both sentinels, -1 and 0, map to false.
            return notchHeight > 0
        }


        override fun getNotchHeight(): Int {
            initNotch()

            // Clamps the -1 sentinel, so a pre-P device reports 0.
            return max(notchHeight, 0)
        }

        private fun initNotch() {
            // Only a positive height is final. 0 and -1 cause a re-read on every call, so on API
            // 28+ a screen with no notch queries the top activity each time.
            if (notchHeight != -1 && notchHeight != 0) {
                LogUtil.i(TAG, "initNotch: $notchHeight")
            } else if (isAndroidP) {
                // With no top activity the height is set to 0 and is retried on the next call.
                val activity = ActivityUtil.getTopActivity()
                if (activity != null) {
                    val decorView = activity.window.decorView
                    if (decorView.rootWindowInsets != null) {
                        val displayCutout = decorView.rootWindowInsets.displayCutout
                        // The top safe inset of the cutout is taken as the notch height; a null
                        // cutout gives 0.
                        notchHeight = displayCutout?.safeInsetTop ?: 0
                        LogUtil.d(TAG, "initNotch sNotchHeight=$notchHeight")
                    } else {
                        // 窗口尚未附着时，等系统分发 insets 后再读取
                        decorView.setOnApplyWindowInsetsListener { view, insets ->
                            decorView.setOnApplyWindowInsetsListener(null)
                            // The listener clears itself first, so it runs only for the first
                            // insets dispatch, then stores the height for later calls.
                            notchHeight = insets?.displayCutout?.safeInsetTop ?: 0
                            LogUtil.d(TAG, "initNotch sNotchHeight=$notchHeight")
                            // Forwards the insets to the view's own handling, so setting this
                            // listener does not stop the decor view from applying them.
                            view.onApplyWindowInsets(insets)
                        }
                        // This call reports no notch; calls made after the listener fires see the
                        // stored positive height.
                        notchHeight = 0
                    }
                } else {
                    notchHeight = 0
                }
            } else {
                // Below API 28 nothing is read, so notchHeight stays -1 and every call lands here.
                LogUtil.i(TAG, "notAndroidP: $notchHeight")
            }
        }
    }

    private const val TAG = "NotchUtil"

    /**
     * Passed as the sole argument to the isFeatureSupport method found in VivoNotch.
     */
    private const val VIVO_NOTCH = 0x00000020//是否有刘海
    private const val OPPO_FEATURE_SCREEN_HETEROMORPHISM = "com.oppo.feature.screen.heteromorphism"
}
