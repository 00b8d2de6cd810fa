/*
 * Names five int vendor codes, 0 to 4, as constants on a class with no instance state.
 */
package ZALRELIA;

import java.io.Serializable;

public class EVendorType
    implements Serializable
{

    public EVendorType()
    {
    }

    private static final long serialVersionUID = 0L;
    public static final int _VENDOR_FCM = 0;
    public static final int _VENDOR_VIVO = 1;
    public static final int _VENDOR_XIAOMI = 2;
    public static final int _VENDOR_OPPO = 3;
    public static final int _VENDOR_HUAWEI = 4;

}
