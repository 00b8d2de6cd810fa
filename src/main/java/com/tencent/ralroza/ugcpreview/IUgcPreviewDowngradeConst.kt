/*
 * Names the modules a downgrade strategy can cover and its three levels, ordered from most severe
 * to normal.
 */
package com.tencent.ralroza.ugcpreview

/**
 * 降级策略相关的模块和等级枚举
 */
interface IUgcPreviewDowngradeConst {
    /**
     * 降级策略支持的模块
     */
    enum class Module {
        AudioTemplate,
        AutoPlay
    }

    /**
     * 降级策略的几个等级
     */
    enum class Level {
        // 当前降级等级：严重
        Downgrade_Level_Serious,
        // 当前降级等级：中等
        Downgrade_Level_Medium,
        // 当前降级等级：正常
        Downgrade_Level_Normal
    }
}
