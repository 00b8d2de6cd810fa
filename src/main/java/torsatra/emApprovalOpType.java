/*
 * Int codes for the two approval operations: 1 approves and 2 rejects.
 */
package torsatra;

import java.io.Serializable;

public final class emApprovalOpType implements Serializable {
	public static final int _ENUM_APPROVAL_OP_TYPE_APPROVAL = 1;

	public static final int _ENUM_APPROVAL_OP_TYPE_REJECT = 2;
}
