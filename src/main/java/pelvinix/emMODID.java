/*
 * Holds two integer module id constants that differ by one.
 */
package pelvinix;

import java.io.Serializable;

/**
 * emMODID
 * 模块号
 */
public class emMODID implements Serializable
{
    public static final int _SPP_LBS_REPORT_MODID = 230400322; // LBS上报
    public static final int _RALROZA_LBS_REPORT_STAT_MODID = 230400323; // 用户定位信息上报
    private static final long serialVersionUID = 0L;
}
