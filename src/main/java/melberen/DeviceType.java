/*
 * Integer codes for the device type: 0 none, 1 Android, 2 iOS.
 */
package melberen;

import java.io.Serializable;

public final class DeviceType implements Serializable {
    public static final int _DEVICE_TYPE_ANDROID = 1;
    public static final int _DEVICE_TYPE_IOS = 2;
    public static final int _DEVICE_TYPE_NONE = 0;
}
