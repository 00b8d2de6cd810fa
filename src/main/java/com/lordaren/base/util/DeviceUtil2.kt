package com.lordaren.base.util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import app.audio.GlobalRuntime
import com.tencent.karaoke.common.config.ChannelConfig
import device.DeviceInfo2
import com.tencent.karaoke.util.DeviceUtil2 as KaraokeDeviceUtil

/** The device: its ids, model and channel, screen size, earphone state and kind. */
object DeviceUtil2 {

    @JvmStatic
    fun getDeviceId(): String? = KaraokeDeviceUtil.getDeviceId()

    @JvmStatic
    fun getAndroidId(): String? =
        Settings.Secure.getString(GlobalRuntime.getContext().contentResolver, Settings.Secure.ANDROID_ID)

    @JvmStatic
    fun getMacAddress(): String? = DeviceInfo2.getMac()

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL ?: ""

    @JvmStatic
    fun getModel(): String = getDeviceModel()

    /** The maker of the device. */
    @JvmStatic
    fun getFacture(): String = Build.MANUFACTURER ?: ""

    /** The channel the app was installed from. */
    @JvmStatic
    fun getChannel(): String = ChannelConfig.getInstance().channelId ?: ""

    @JvmStatic
    fun getDensity(context: Context?): Float =
        (context ?: GlobalRuntime.getContext()).resources.displayMetrics.density

    @JvmStatic
    fun getScreenWidth(): Int = ScreenUtil.getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = ScreenUtil.getScreenHeight()

    @JvmStatic
    fun getScreenHeightPixel(): Int = ScreenUtil.getRealScreenHeight()

    /** True when a wired or Bluetooth headset is connected. */
    @JvmStatic
    fun isEarPhoneConnected(): Boolean {
        val audio = GlobalRuntime.getContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any {
                it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    it.type == AudioDeviceInfo.TYPE_USB_HEADSET || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                    it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            }
        }
        @Suppress("DEPRECATION")
        return audio.isWiredHeadsetOn || audio.isBluetoothA2dpOn
    }

    /** True when no earphone is connected. */
    @JvmStatic
    fun u(): Boolean = !isEarPhoneConnected()

    /** True when the device can't play the voice back in the earphone: no low-latency audio. */
    @JvmStatic
    fun isEarphoneUnsupported(): Boolean =
        !GlobalRuntime.getContext().packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY)

    /** True on a device that reports little memory. */
    @JvmStatic
    val isLowEndDevice: Boolean
        get() {
            val am = GlobalRuntime.getContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return false
            return am.isLowRamDevice || am.memoryClass < 128
        }

    /** True on an emulator, by the build's fingerprint, model and hardware. */
    @JvmStatic
    fun isVirtualDevice(): Boolean {
        val fingerprint = Build.FINGERPRINT ?: ""
        val model = Build.MODEL ?: ""
        val hardware = Build.HARDWARE ?: ""
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator") ||
            model.contains("Emulator") || model.contains("Android SDK built for") ||
            hardware == "goldfish" || hardware == "ranchu" || hardware.contains("vbox")
    }

    /** True where crash reports are not wanted: emulators. */
    @JvmStatic
    fun isBlockedDevice(): Boolean = isVirtualDevice()
}
