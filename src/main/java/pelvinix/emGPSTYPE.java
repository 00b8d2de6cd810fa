/*
 * Lists the three position type codes, 0, 1 and 2, used for GPS.eType. GPS defaults to 2.
 */
package pelvinix;

import java.io.Serializable;

/**
 * emGPSTYPE
 * 定位类型
 */
public class emGPSTYPE implements Serializable
{
    public static final int _GPS_WGS84    = 0; // wgs84定位
    public static final int _GPS_MARS     = 1; // 火星坐标定位
    public static final int _GPS_WGS_REAL = 2; // wgs真实定位
    private static final long serialVersionUID = 0L;
}
