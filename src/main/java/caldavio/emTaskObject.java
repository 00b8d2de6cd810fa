package caldavio;

import java.io.Serializable;

/**
 * 任务对象类型
 */
public final class emTaskObject implements Serializable {
    /**
     * 针对主播
     */
    public static final int _emTaskObjectForAnchor = 1;
    /**
     * 针对公会
     */
    public static final int _emTaskObjectForGuild = 2;
}
