package caldavio;

import java.io.Serializable;

/**
 * 任务执行状态
 */
public final class emTaskProcessStatus implements Serializable {
    /**
     * 待执行
     */
    public static final int _emTaskProcessSubmit = 0;
    /**
     * 执行中
     */
    public static final int _emTaskProcessRunning = 1;
    /**
     * 失败
     */
    public static final int _emTaskProcessFailed = 2;
    /**
     * 成功
     */
    public static final int _emTaskProcessSuccess = 3;
}
