/*
 * Defines one main command number, 116, for location reporting.
 */
package pelvinix;

import java.io.Serializable;

/**
 * emMainCmd
 * 主命令
 */
public class emMainCmd implements Serializable
{
    public static final int _MAIN_CMD_LBS_REPORT = 116; // 地理位置上报主命令
    private static final long serialVersionUID = 0L;
}
