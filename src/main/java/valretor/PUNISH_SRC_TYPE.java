/*
 * Int codes 1 to 14 that name where a punishment came from. As compile-time constants, their
 * values are copied into every class that uses them, so changing a value means rebuilding those
 * classes too.
 */
package valretor;

import java.io.Serializable;

/**
 * 处罚来源
 */
public class PUNISH_SRC_TYPE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _PUNISH_SRC_OP               = 1; // 运营手动下发
    public static final int _PUNISH_SRC_SAFETY_ANALYSE   = 2; // 安全分析
    public static final int _PUNISH_SRC_BEHAVIOR_ANALYSE = 3; // 行为分析
    public static final int _PUNISH_SRC_REPORT           = 4; // 用户举报
    public static final int _PUNISH_SRC_LIVE_LIST        = 5; // 直播名单
    public static final int _PUNISH_SRC_PIC_SAFETY       = 6; // 图片安全
    public static final int _PUNISH_SRC_TOOL             = 7; // 辅助工具
    /**
     * The only entry without a description. It still keeps the run from 1 to 14 unbroken.
     */
    public static final int _PUNISH_SRC_BEHAVIOR_RANK    = 8;
    public static final int _PUNISH_SRC_PIC_SHA          = 9; // 图片查重
    public static final int _PUNISH_SRC_REPORT_MANAGER   = 10; // 举报后台
    public static final int _PUNISH_SRC_PIC_CHECK        = 11; // 图片监测
    public static final int _PUNISH_SRC_QC_MANAGER       = 12; // 质检后台
    public static final int _PUNISH_SRC_CLEAN_NICK       = 13; // 清理昵称
    public static final int _PUNISH_SRC_HDFS             = 14; // hdfs封禁
}
