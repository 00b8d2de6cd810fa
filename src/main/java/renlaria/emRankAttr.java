/*
 * Defines six bit flags, one for each bit from 1 << 0 to 1 << 5, so any mix can be joined with OR
 * and tested with AND. For example, all six together give 63, and 63 & 8 is nonzero for the topn
 * cache flag.
 */
package renlaria;

import java.io.Serializable;

public class emRankAttr implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * 该排行榜是否支持同分时间排序
     */
    public static final int _EM_RANK_SUPPORT_TIME_SORT = 1;
    /**
     * 排行榜数据是否会缩减
     */
    public static final int _EM_RANK_ITEM_DATA_MAY_REDUCTION = 1 << 1;
    /**
     * 该排行榜能否回档
     */
    public static final int _EM_RANK_ENABLE_BACKUP_RANK = 1 << 2;
    /**
     * 该排行榜是否开启topn缓存
     */
    public static final int _EM_RANK_ENABLE_TOPN_CACHE = 1 << 3;
    /**
     * 该排行榜数据是否开启过期(周期)自动删除功能
     */
    public static final int _EM_RANK_ENABLE_EXPIRE_DATA = 1 << 4;
    /**
     * 周期排行榜数据是否开启过期自动停止榜单统计
     */
    public static final int _EM_RANK_ENABLE_EXPIRE_RANK_FOR_CYCLE = 1 << 5;

}
