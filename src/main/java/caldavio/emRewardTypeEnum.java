package caldavio;

import java.io.Serializable;

/**
 * 分成比例取值类型 
 */
public final class emRewardTypeEnum implements Serializable {
    /**
     * 百分比数值
     */
    public static final int _emRewardProportion = 1;
    /**
     * 绝对数值 
     */
    public static final int _emRewardAbsolute = 2;
    /**
     * 自定义 
     */
    public static final int _emRewardCustom = 3;
}
