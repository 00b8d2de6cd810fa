package caldavio;

import java.io.Serializable;

/**
 * 任务类型
 */
public final class emTaskType implements Serializable {
    /**
     * 针对普通名单的分成
     */
    public static final int _emTaskTypeNormal = 1;
    /**
     * 针对白名单命令,要排除的名单
     */
    public static final int _emTaskTypeWhiteList = 2;
}
