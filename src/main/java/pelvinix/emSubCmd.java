package pelvinix;

import java.io.Serializable;

/**
 * emSubCmd
 * 子命令
 */
public class emSubCmd implements Serializable
{
    public static final int _CMD_LBS_REPORT            = 10; // 地理位置上报
    //cmd = 3是删除定位信息
    public static final int _CMD_LBS_REPORT_DEL_LBS_FEED = 3; // 地理位置删除包

    public static final int _CMD_LBS_REPORT_USER_GPS   = 11; // 上报用户的定位信息 SubCmd:0x0b
    private static final long serialVersionUID = 0L;
}
