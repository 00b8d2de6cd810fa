package caldavio;

import java.io.Serializable;

/**
 * 子名单状态
 */
public final class emSubListStatus implements Serializable {
    /**
     * 无效状态
     */
    public static final int _emSubListStatusInvalid = 0;
    /**
     * 待审批
     */
    public static final int _emSubListStatusSubmit = 1;
    /**
     * 审批通过
     */
    public static final int _emSubListStatusApproval = 2;
    /**
     * 审批拒绝
     */
    public static final int _emSubListStatusReject = 3;
    /**
     * 删除状态
     */
    public static final int _emSubListStatusDelete = 100;
}
