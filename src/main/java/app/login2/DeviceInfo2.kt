package app.login2

/**
 * The upload SDK's device info under the argument names its callers use.
 */
fun DeviceInfo2(uuid: String?, qua: String?, appId: String, withPhone: Boolean, deviceName: String): DeviceInfo =
    DeviceInfo(uuid, qua, appId, withPhone, deviceName)
