/*
 * Defines six integer audit status codes. Codes 1 to 3 cover sign-up and 4 to 6 cover guild
 * transfer, each group ordered as needs audit, approved, rejected.
 */
package zenneno;

import java.io.Serializable;

public final class EmSelectAuditStatus
implements Serializable {
    public static final int _ENUM_AUDIT_STATUS_SIGNED_UP_NEED_AUDIT = 1;
    public static final int _ENUM_AUDIT_STATUS_SIGNED_UP_APPROVAL = 2;
    public static final int _ENUM_AUDIT_STATUS_SIGNED_UP_REJECT = 3;
    public static final int _ENUM_AUDIT_STATUS_TRANS_GUILD_NEED_AUDIT = 4;
    public static final int _ENUM_AUDIT_STATUS_TRANS_GUILD_APPROVAL = 5;
    public static final int _ENUM_AUDIT_STATUS_TRANS_GUILD_REJECT = 6;
}
