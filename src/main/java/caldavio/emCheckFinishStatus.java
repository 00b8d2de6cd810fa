/*
 * Int codes for whether a check has finished: 0 means not finished, and 1 means finished.
 */
package caldavio;

import java.io.Serializable;

public final class emCheckFinishStatus implements Serializable {
    /**
     * 核对未完成
     */
    public static final int _emCheckFinishNotFinish = 0;
    /**
     * 核对已完成
     */
    public static final int _emCheckFinishFinish = 1;
}
