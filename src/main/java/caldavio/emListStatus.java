package caldavio;

import java.io.Serializable;

/**
 * 名单状态
 */
public final class emListStatus implements Serializable {
    /**
     * 无效状态
     */
    public static final int _emListStatusInvalid = 0;
    /**
     * 待审批
     */
    public static final int _emListStatusSubmit = 1;
    /**
     * 审批通过
     */
    public static final int _emListStatusApproval = 2;
    /**
     * 审批拒绝
     */
    public static final int _emListStatusReject = 3;
    /**
     * 删除状态
     */
    public static final int _emListStatusDelete = 100;
}
