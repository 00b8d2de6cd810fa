/*
 * Names the int codes for device types: 0 PC, 1 Android, 2 iOS.
 */
package lorroza;

import java.io.Serializable;

public final class emDeviceType implements Serializable {
    public static final int _DEVICE_TYPE_PC = 0;
    public static final int _DEVICE_TYPE_ANDROID = 1;
    public static final int _DEVICE_TYPE_IOS = 2;
}
