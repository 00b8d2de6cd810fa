package caldavio;

import java.io.Serializable;

/**
 * 核对数据状态
 */
public final class emCheckResultStatus implements Serializable {
    /**
     * 未核对
     */
    public static final int _emCheckResultNotStart = 0;
    /**
     * 核对成功
     */
    public static final int _emCheckFinishSucc = 1;
    /**
     * 核对失败
     */
    public static final int _emCheckFinishFail = 2;
}
