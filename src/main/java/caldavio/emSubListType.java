package caldavio;

import java.io.Serializable;

/**
 * 子名单类型
 */
public final class emSubListType implements Serializable {
    /**
     * 针对个人分成
     */
    public static final int _emSubListTypeForAccount = 1;
    /**
     * 固定值比例_普通主播_阈值
     */
    public static final int _emSubListTypeConditionNormalRewardValue = 2;
    /**
     * 固定值比例_普通主播_分成比例
     */
    public static final int _emSubListTypeConditionNormalRewardPercent = 3;
    /**
     * 梯度_阈值
     */
    public static final int _emSubListTypeConditionGradientRewardValue = 4;
    /**
     * 梯度_分成比例
     */
    public static final int _emSubListTypeConditionGradientRewardPercent = 5;
    /**
     * 低档位_阈值
     */
    public static final int _emSubListTypeConditionLowGearRewardValue = 6;
    /**
     * 低档位_分成比例
     */
    public static final int _emSubListTypeConditionLowGearRewardPercent = 7;
    /**
     * 全档位_阈值
     */
    public static final int _emSubListTypeConditionAllGearRewardValue = 8;
    /**
     * 全档位_分成比例
     */
    public static final int _emSubListTypeConditionAllGearRewardPercent = 9;
}
