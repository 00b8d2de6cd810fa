/*
 * Defines eighteen push-message flags as distinct powers of two from 1 to 131072, so several can
 * be OR-ed into one int and tested with AND. For example, _EPushFlagOnline | _EPushFlagForce gives
 * 5, and 5 & 4 is nonzero.
 */
package ZALRELIA;

import java.io.Serializable;

public class EPushMsgFlag
    implements Serializable
{

    public EPushMsgFlag()
    {
    }

    private static final long serialVersionUID = 0L;
    public static final int _EPushFlagOnline = 1;
    public static final int _EPushFlagNoOppo = 2;
    public static final int _EPushFlagForce = 4;
    public static final int _EPushFlagNoCache = 8;
    public static final int _EPushFlagPriorityOffline = 16;
    public static final int _EPushFlagNoCurHB = 32;
    public static final int _EPushFlagNoFreqCtrl = 64;
    public static final int _EPushFlagNetDetect = 128;
    public static final int _EPushFlagOnlyOnline = 256;
    public static final int _EPushFlagOnlyOffline = 512;
    public static final int _EPushFlagOnlyXinge = 1024;
    public static final int _EPushFlagRecallNoHB = 2048;
    public static final int _EPushFlagRepeatSend = 4096;
    public static final int _EPushFlagForcePushLogoff = 8192;
    public static final int _EPushFlagOnlyGetui = 16384;
    public static final int _EPushFlagBackgroundOnline = 32768;
    public static final int _EPushFlagLogUploadCtrl = 131072;
    /**
     * This flag is declared after 131072 but holds the lower bit 65536; declaration order has no
     * effect on the values, and the two bits do not overlap.
     */
    public static final int _EPushFlagOnlyJiguang = 65536;

}
