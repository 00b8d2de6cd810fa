/*
 * Works out whether recording audio goes to wired headphones, a connected Bluetooth headset or the
 * speaker, and keeps the answer in a cache held by this object. getCurHeadPhoneProfile asks
 * AudioManagerHelper for a device type. For Bluetooth, it confirms a connected headset profile and
 * searches the bonded devices for one that reports itself connected. It then stores the resulting
 * HeadPhoneProfile in mCurHeadPhoneProfile. generateDevInfo and hasHeadPhone read only that cache,
 * so they report no Bluetooth and no headphone until getCurHeadPhoneProfile has run, and after
 * that they show what it found last.
 */
package com.tencent.ralroza.record.module.recording.ui.main.logic

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.os.Build
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.karaoke.lib_brivitia.base.HeadPhoneStatus
import device.AudioManagerHelper

object RecordHeadphoneModule {
    private const val TAG = "RecordHeadphoneModule"

    /**
     * Mutable holder for one detection result. A default instance has status None and an empty
     * info string, which is what detection leaves behind when a step fails.
     */
    data class HeadPhoneProfile(
        var headPhoneStatus: HeadPhoneStatus = HeadPhoneStatus.None,
        var headPhoneInfo: String? = ""
    ) {
        /**
         * Two profiles are equal when both status and info match. If the SwordSwitches bit is set
         * and SwordProxy supports the call, its result is returned instead, cast to Boolean; the
         * other methods in this file use the same gate with their own result type.
         */
        override fun equals(other: Any?): Boolean {
            val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![14].toInt() shr 0 and 0x01) > 0
            if (swordSwitchOpen) {
                val proxy = SwordProxy.proxyOneArg(other, this, 24113)
                if (proxy.isSupported) {
                    return proxy.result as Boolean
                }
            }

            if (this === other) return true
            if (other !is HeadPhoneProfile) return false
            if (headPhoneStatus != other.headPhoneStatus) return false
            if (headPhoneInfo != other.headPhoneInfo) return false
            return true
        }

        fun getBlueToothName(): String {
            val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![10].toInt() shr 6 and 0x01) > 0
            if (swordSwitchOpen) {
                val proxy = SwordProxy.proxyOneArg(null, this, 24087)
                if (proxy.isSupported) {
                    return proxy.result as String
                }
            }

            return when (headPhoneStatus) {
                HeadPhoneStatus.BlueTooth -> {
                    // Returns the text after the first "Name:", without a trailing "]". For info built below as
                    // "Bluetooth:[Address:A, Name:B]", this yields "B". An empty or null info
                    // yields "none".
                    val toolStrings = headPhoneInfo?.split("Name:")
                    // If the info holds more than one "Name:", only the text between the first and
                    // second occurrence is returned.
                    if (toolStrings != null && toolStrings.isNotEmpty() && toolStrings.size > 1) {
                        toolStrings[1].removeSuffix("]")
                    } else {
                        "none"
                    }
                }
                else -> {
                    "none"
                }
            }
        }
    }

    /**
     * Last result of getCurHeadPhoneProfile, shared by every caller. It is the very instance that
     * call returned, so changes a caller makes to that object show up here.
     */
    var mCurHeadPhoneProfile: HeadPhoneProfile? = null

    @SuppressLint("MissingPermission")
    fun getCurHeadPhoneProfile(): HeadPhoneProfile {
        val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![10].toInt() shr 7 and 0x01) > 0
        if (swordSwitchOpen) {
            val proxy = SwordProxy.proxyOneArg(null, this, 24088)
            if (proxy.isSupported) {
                return proxy.result as HeadPhoneProfile
            }
        }

        // Starts with status None and info "", and every branch below fills in this one object. An
        // exception anywhere leaves it partly filled, yet it is still cached and returned.
        val headPhoneStatus = HeadPhoneProfile()
        try {
            val startTimeMs = System.currentTimeMillis()
            LogUtil.i(TAG, "getCurHeadPhoneProfile>>>begin")
            AudioManagerHelper.init(Global.getContext())
            val deviceType = AudioManagerHelper.getDeviceType()
            when (deviceType) {
                // Type 2 is treated as wired. The profile is cached and returned at once, which
                // skips the timing log at the end.
                2 -> {
                    headPhoneStatus.headPhoneStatus = HeadPhoneStatus.Wired

                    LogUtil.i(TAG, "RecordHeadphoneModule >>> is wirdDevice")

                    mCurHeadPhoneProfile = headPhoneStatus

                    return headPhoneStatus
                }

                3 -> {
                    // 判断是否是蓝牙耳机
                    LogUtil.i(TAG, "RecordHeadphoneModule before getDeviceInfo,judge is bluetooth,then get address")
                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    // If the adapter is null or the headset profile is not connected, status stays
                    // None rather than Speaker.
                    bluetoothAdapter?.let { bt ->
                        var connectState = BluetoothProfile.STATE_DISCONNECTED
                        // A SecurityException here is only logged, and connectState then keeps
                        // STATE_DISCONNECTED, so the device is not treated as Bluetooth.
                        try {
                            connectState = bt.getProfileConnectionState(BluetoothProfile.HEADSET)
                        } catch (e: SecurityException) {
                            LogUtil.e(TAG, "tryConnectSabin e.getCause = ${e.cause}")
                            LogUtil.e(TAG, "tryConnectSabin e.getMessage = ${e.message}")
                        }

                        if (connectState == BluetoothProfile.STATE_CONNECTED) {
                            // Set before any bonded device is checked. If none reports connected,
                            // info stays "" and getBlueToothName gives "none".
                            headPhoneStatus.headPhoneStatus = HeadPhoneStatus.BlueTooth // 表明,蓝牙耳机的设备

                            val pairedDevices = bt.bondedDevices
                            if (pairedDevices != null && pairedDevices.size > 0) {
                                val deviceSet: Set<BluetoothDevice> = pairedDevices
                                deviceSet.forEach { device ->
                                    LogUtil.i(TAG, "getHeadSetInfo -> " + device.name + ", " + device.address)

                                    var isBtActive = false

                                    // BluetoothDevice#isConnected 为隐藏方法，通过反射调用
                                    try {
                                        // Any failure to look up or invoke the method counts as
                                        // not connected, and the loop moves on to the next device.
                                        val method = BluetoothDevice::class.java.getDeclaredMethod("isConnected")
                                        method.setAccessible(true)
                                        val connected = method.invoke(device) as Boolean
                                        isBtActive = connected
                                    } catch (e: Exception) {
                                        isBtActive = false
                                        LogUtil.i(TAG, "try call isConnected method,but faied")
                                        e.printStackTrace()
                                    }

                                    if (isBtActive) {
                                        headPhoneStatus.headPhoneInfo = String.format(
                                            "Bluetooth:[Address:%s, Name:%s]",
                                            device.address,
                                            device.name
                                        )
                                        LogUtil.i(
                                            TAG, "bluetoothdevices is connecting," +
                                                "find it>>>$headPhoneStatus"
                                        )
                                        // return@let leaves the whole let block, so the first
                                        // connected bonded device wins and later ones are not
                                        // checked.
                                        return@let
                                    } else {
                                        LogUtil.i(TAG, "connect is false: ")
                                    }
                                }
                            }
                        }
                    } ?: let {
                        LogUtil.i(TAG, "bluetoothAdapter is null")
                    }
                }

                else -> {
                    // Any type other than 2 or 3 becomes Speaker.
                    headPhoneStatus.headPhoneStatus = HeadPhoneStatus.Speaker
                }
            }

            val costtime = System.currentTimeMillis() - startTimeMs
            LogUtil.i(TAG, "getHeadPhoneStatus costtime=" + costtime +
                    ",headPhoneStatus = $headPhoneStatus")
        } catch (e: Exception) {
            // Errors from AudioManagerHelper, bondedDevices or device lookups land here and are
            // logged, and the profile built so far is still cached below.
            LogUtil.e(TAG, "getCurHeadPhoneProfile", e)
        }

        mCurHeadPhoneProfile = headPhoneStatus

        return headPhoneStatus
    }

    fun generateDevInfo(): String {
        val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![16].toInt() shr 5 and 0x01) > 0
        if (swordSwitchOpen) {
            val proxy = SwordProxy.proxyOneArg(null, this, 24134)
            if (proxy.isSupported) {
                return proxy.result as String
            }
        }

        // For a Bluetooth profile this builds "<model>(<release>), BluetoothConnected:true,
        // Bluetooth:[Address:<a>, Name:<n>]". Any other status, or an empty cache, gives only
        // "<model>(<release>), BluetoothConnected:false".
        val connected = mCurHeadPhoneProfile?.headPhoneStatus == HeadPhoneStatus.BlueTooth
        val sb = StringBuilder()
        sb.append(Build.MODEL).append('(').append(Build.VERSION.RELEASE).append(
            "), BluetoothConnected:"
        ).append(
            connected
        )
        if (mCurHeadPhoneProfile?.headPhoneStatus == HeadPhoneStatus.BlueTooth) {
            // StringBuilder appends a null info as the text "null".
            sb.append(", ").append(mCurHeadPhoneProfile?.headPhoneInfo)
        }
        return sb.toString()
    }

    fun hasHeadPhone(): Boolean {
        val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![15].toInt() shr 6 and 0x01) > 0
        if (swordSwitchOpen) {
            val proxy = SwordProxy.proxyOneArg(null, this, 24127)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }

        // Only Wired and BlueTooth count, so Speaker, None or an empty cache all give false.
        return mCurHeadPhoneProfile?.headPhoneStatus == HeadPhoneStatus.BlueTooth ||
            mCurHeadPhoneProfile?.headPhoneStatus == HeadPhoneStatus.Wired
    }
}
