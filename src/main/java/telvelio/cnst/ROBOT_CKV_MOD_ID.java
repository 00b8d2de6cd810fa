/*
 * Exposes one int identifier as ROBOT_CKV_MOD_ID.value to any caller.
 */
package telvelio.cnst;

public interface ROBOT_CKV_MOD_ID {
	public static final int value = 213500175;
}
