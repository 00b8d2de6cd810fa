/*
 * Int codes that select an audit level configuration, one for each withdrawal or award kind,
 * numbered 1 to 4.
 */
package torsatra;

import java.io.Serializable;

public final class emAuditLevelConfigType implements Serializable {
	public static final int _ENUM_AUDIT_LEVEL_CONFIG_JOOX_WITHDRAW = 1;

	public static final int _ENUM_AUDIT_LEVEL_CONFIG_KG_AWARD = 2;

	public static final int _ENUM_AUDIT_LEVEL_CONFIG_QYIN_AWARD = 3;

	public static final int _ENUM_AUDIT_LEVEL_CONFIG_JOOX_AWARD = 4;
}
