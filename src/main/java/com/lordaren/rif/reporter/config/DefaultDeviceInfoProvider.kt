/*
 * Supplies device details for reports. ID, OS version and model name are forwarded to DeviceUtil
 * on every call, while the device info string is fetched from DeviceInfo2 once and then reused.
 */
package com.lordaren.rif.reporter.config

import app.device2.DeviceInfoProvider
import com.lordaren.rif.reporter.util.DeviceUtil
import device.DeviceInfo2

/**
 * 默认的数据上报设备信息提供者
 */
public class DefaultDeviceInfoProvider : DeviceInfoProvider {

    override fun getDeviceId(): String = DeviceUtil.getDeviceId()

    override fun getOsVersion(): String = DeviceUtil.getOsVersion()

    override fun getModelName(): String = DeviceUtil.getModelName()

    private val info: String by lazy { DeviceInfo2.getDeviceInfo() }

    override fun getDeviceInfo(): String = info
}
