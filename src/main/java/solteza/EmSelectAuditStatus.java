/*
 * Int codes for filtering by audit status: 1 to 3 are freeze requests awaiting audit, approved or
 * rejected, and 4 to 6 are the same three states for unfreeze requests.
 */
package solteza;

import java.io.Serializable;

/**
 * 冻结解冻审核状态
 */
public final class EmSelectAuditStatus implements Serializable
{
    public static final int _ENUM_AUDIT_STATUS_SIGNED_UP_NEED_AUDIT = 1;// 冻结待审核
    public static final int _ENUM_AUDIT_STATUS_SIGNED_UP_APPROVAL = 2;// 冻结已通过
    public static final int _ENUM_AUDIT_STATUS_SIGNED_UP_REJECT = 3;// 冻结已拒绝
    public static final int _ENUM_AUDIT_STATUS_TRANS_GUILD_NEED_AUDIT = 4;// 解冻待审核
    public static final int _ENUM_AUDIT_STATUS_TRANS_GUILD_APPROVAL = 5;// 解冻已通过
    public static final int _ENUM_AUDIT_STATUS_TRANS_GUILD_REJECT = 6;// 解冻已拒绝
}
