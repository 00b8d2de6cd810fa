/*
 * Picks the resource variant names for this device. getCurrentArm chooses from the process ABI,
 * getCurrentDpi from screen density, and getMainResource returns the fixed master name.
 */
package com.tencent.ralroza.dynamic.feature.download

import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ScreenUtil

object SplitResourceConstant {

    internal enum class SplitResourceMain (val value: String) {
        MASTER("master")
    }

    internal enum class SplitResourceArm (val value: String) {
        V7A("armeabi_v7a"),
        V8A("arm64_v8a")
    }

    internal enum class SplitResourceDpi (val value: String) {
        XH("xhdpi"),
        XXH("xxhdpi")
    }

    /**
     * Returns arm64_v8a when GlobalRuntime reports 64-bit, otherwise armeabi_v7a; no other ABI is
     * ever returned.
     */
    fun getCurrentArm(): String {
        val curArm = if (GlobalRuntime.is64Bit()) {
            SplitResourceArm.V8A.value
        } else {
            SplitResourceArm.V7A.value
        }
        LogUtil.d("SplitResourceConstant", "getCurrentArm: $curArm")
        return curArm
    }

    /**
     * Only two buckets exist: 480 dpi gives xxhdpi, while 320, 240 or any lower density gives
     * xhdpi.
     */
    fun getCurrentDpi(): String {
        val deviceDpi = ScreenUtil.getDensityDpi()

        val dpi =  if (deviceDpi > 320) { // 320 = XH 320 < XXH
            SplitResourceDpi.XXH.value
        } else {
            SplitResourceDpi.XH.value
        }
        LogUtil.d("SplitResourceConstant", "getCurrentDpi: deviceDpi is $deviceDpi ,  dipValue is $dpi")
        return dpi
    }

    fun getMainResource(): String {
        return SplitResourceMain.MASTER.value
    }

}
