/*
 * Seven task type codes, 100 to 106, kept as compile-time int constants. Because Java inlines them
 * at compile time, a changed value only reaches classes recompiled against it.
 */
package alrora;

import java.io.Serializable;

public final class emTaskType implements Serializable {
    public static final int _ENUM_TASK_TYPE_AWARD_PROJECT = 100;//奖励计划
    public static final int _ENUM_TASK_TYPE_DAILY_INCENTIVE = 101;//每日激励
    public static final int _ENUM_TASK_TYPE_KTV_TASK = 102;//ktv任务
    public static final int _ENUM_TASK_TYPE_MONOPOLY = 103;//大富翁
    public static final int _ENUM_TASK_TYPE_LIVE_TASK = 104;//直播任务
    public static final int _ENUM_TASK_TYPE_EXCHANGE = 105;//兑换
    public static final int _ENUM_TASK_TYPE_FANS_GROUP = 106;//粉丝团
}
