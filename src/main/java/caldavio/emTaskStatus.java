package caldavio;

import java.io.Serializable;

/**
 * 任务状态
 */
public final class emTaskStatus implements Serializable {
    /**
     * 无效状态
     */
    public static final int _emTaskStatusInvalid = 0;
    /**
     * 待审核
     */
    public static final int _emTaskStatusSubmit = 1;
    /**
     * 审批通过
     */
    public static final int _emTaskStatusApproval = 2;
    /**
     * 审批拒绝
     */
    public static final int _emTaskStatusReject = 3;
    /**
     * 一次审核通过
     */
    public static final int _emTaskStatusApprovalFirst = 4;
    /**
     * 删除状态
     */
    public static final int _emTaskStatusDelete = 100;
}
