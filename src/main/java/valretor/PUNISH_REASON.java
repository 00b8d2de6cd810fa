/*
 * Int reason codes for a punishment, from 0 for unknown up to 10. As static final constants, their
 * values are compiled into every class that uses them, so changing a value means rebuilding those
 * classes.
 */
package valretor;

import java.io.Serializable;

/**
 * 处罚原因
 */
public class PUNISH_REASON implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _PUNISH_REASON_NONE          = 0; // 未知
    public static final int _PUNISH_REASON_SAORAO        = 1; // 骚扰
    public static final int _PUNISH_REASON_GUANGGAO      = 2; // 广告
    public static final int _PUNISH_REASON_ZHAPIAN       = 3; // 诈骗
    public static final int _PUNISH_REASON_SEQING        = 4; // 色情
    public static final int _PUNISH_REASON_BAOLI         = 5; // 暴力
    public static final int _PUNISH_REASON_FANDONG       = 6; // 反动
    /**
     * No constant takes the value 7; the codes jump from 6 to 8.
     */
    public static final int _PUNISH_REASON_DAOGE         = 8; // 盗歌
    public static final int _PUNISH_REASON_CHUANXIAO      = 9; // 传销
    public static final int _PUNISH_REASON_YANGMAODANG      = 10; // 羊毛党
}
