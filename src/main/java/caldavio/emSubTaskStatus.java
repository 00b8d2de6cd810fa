package caldavio;

import java.io.Serializable;

/**
 * 子任务状态
 */
public final class emSubTaskStatus implements Serializable {
    /**
     * 无效状态
     */
    public static final int _emSubTaskStatusInvalid = 0;
    /**
     * 规则待审批
     */
    public static final int _emSubTaskStatusSubmit = 1;
    /**
     * 规则审批通过
     */
    public static final int _emSubTaskStatusRulesApproval = 2;
    /**
     * 规则审批拒绝
     */
    public static final int _emSubTaskStatusRulesReject = 3;
    /**
     * 待结果审批
     */
    public static final int _emSubTaskResultResultApproval = 4;
    /**
     * 结果审批拒绝
     */
    public static final int _emSubTaskResultResultReject = 5;
    /**
     * 结果下载中
     */
    public static final int _emSubTaskResultResultDownloading = 6;
    /**
     * 结果已下载
     */
    public static final int _emSubTaskResultResultDownloaded = 7;
    /**
     * 一级审批通过
     */
    public static final int _emSubTaskResultResultApprovalFirst = 8;
    /**
     * 删除状态
     */
    public static final int _emSubTaskStatusDelete = 100;
}
