package caldavio;

import java.io.Serializable;

/**
 * 分账结果状态
 */
public final class emSettleResult implements Serializable {
    /**
     * 存入
     */
    public static final int _emSettleResultSaved = 0;
    /**
     * 待审批
     */
    public static final int _emSettleResultApprove = 1;
    /**
     * 一级审批
     */
    public static final int _emSettleResultApproveFirst = 2;
    /**
     * 二级审批
     */
    public static final int _emSettleResultApproveSecond = 3;
}
