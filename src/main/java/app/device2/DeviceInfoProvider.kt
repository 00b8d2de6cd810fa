/*
 * Declares the calls that report this device's id, model name, OS version and general info as
 * strings.
 */
package app.device2

interface DeviceInfoProvider {

    fun getDeviceId(): String

    fun getDeviceInfo(): String

    fun getModelName(): String

    fun getOsVersion(): String
}
