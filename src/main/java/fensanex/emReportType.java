/*
 * Integer sub-command codes for reports, one for each kind of reported item. The values are 16, 5,
 * 9, 8, 7 and 6, so they are not in declaration order and do not form one contiguous run. Compare
 * against the constants, not against ranges.
 */
package fensanex;

import java.io.Serializable;

/**
 * report sub cmd
 *
 */
public class emReportType implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * 评论
     */
    public static final int _SUBCMD_COMMENT = 16;

    /**
     * 直播
     */
    public static final int _SUBCMD_LIVE = 5;

    /**
     * 信息，留言
     */
    public static final int _SUBCMD_MSG = 9;

    /**
     * 图片
     */
    public static final int _SUBCMD_PIC = 8;

    public static final int _SUBCMD_UGC = 7;

    /**
     * 账号
     */
    public static final int _SUBCMD_UID = 6;

}
