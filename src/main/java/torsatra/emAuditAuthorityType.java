/*
 * Int codes for audit authority types: five numbered levels from 1 to 5, plus view and entry
 * rights.
 */
package torsatra;

import java.io.Serializable;

public final class emAuditAuthorityType implements Serializable {
	/**
	 * Entry and view are set at 101 and 100, well apart from the level numbers 1 to 5.
	 */
	public static final int _ENUM_AUDIT_AUTHORITY_TYPE_ENTRY = 101;

	public static final int _ENUM_AUDIT_AUTHORITY_TYPE_VIEW = 100;

	public static final int _ENUM_AUDIT_AUTHORITY_TYPE_FIRST_LEVEL = 1;

	public static final int _ENUM_AUDIT_AUTHORITY_TYPE_SECOND_LEVEL = 2;

	public static final int _ENUM_AUDIT_AUTHORITY_TYPE_THIRD_LEVEL = 3;

	public static final int _ENUM_AUDIT_AUTHORITY_TYPE_FOURTH_LEVEL = 4;

	public static final int _ENUM_AUDIT_AUTHORITY_TYPE_FIFTH_LEVEL = 5;
}
