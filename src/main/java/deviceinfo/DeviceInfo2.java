package deviceinfo;

/**
 * The device ids that DeviceInfos copies from its info provider, and whether they were copied.
 */
public final class DeviceInfo2 {
    public static volatile String udid;
    public static volatile String imsi;
    public static volatile String macAddress;
    public static volatile String androidId;
    private static volatile boolean initialized = false;

    private DeviceInfo2() {
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }
}
