/*
 * Holds the int codes for CDN stream-combine state: not started, combining, finished, failed, and
 * a separate code for switching back to the room's own stream.
 */
package melberen;

import java.io.Serializable;

public final class CdnCombineStatus implements Serializable {
    public static final int _CDN_COMBINE_STATUS_NONE = 0; //未开启
    public static final int _CDN_COMBINE_STATUS_ING = 1; //合流中
    public static final int _CDN_COMBINE_STATUS_FINISH = 2; //合流结束
    public static final int _CDN_COMBINE_STATUS_FAIL = 3; //合流失败
    public static final int _CND_COMBINE_STATUS_RECOVER_ROOMSTREAM = 1000; //切换回原房间流
}
