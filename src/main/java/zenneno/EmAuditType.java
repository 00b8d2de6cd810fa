/*
 * Defines the two integer audit codes, 1 and 2, as static constants.
 */
package zenneno;

import java.io.Serializable;

public final class EmAuditType
implements Serializable {
    public static final int _ENUM_AUDIT_APPROVAL = 1;
    public static final int _ENUM_AUDIT_REFUSE = 2;
}
