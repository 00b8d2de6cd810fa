/*
 * Int codes for the state of a freeze or unfreeze change: 0 awaiting submission, 1 awaiting audit,
 * then 2 approved or 3 rejected.
 */
package solteza;

import java.io.Serializable;

/**
 * 修改冻结、解冻框状态
 */
public final class EmModifyAuditStatus implements Serializable
{
    public static final int _ENUM_MODIFY_AUDIT_STATUS_NEED_SUBMIT = 0;// 待提交
    public static final int _ENUM_MODIFY_AUDIT_STATUS_NEED_AUDIT = 1;// 待审核
    public static final int _ENUM_MODIFY_AUDIT_STATUS_APPROVAL = 2;// 通过
    public static final int _ENUM_MODIFY_AUDIT_STATUS_REFUSE = 3;// 驳回
}
