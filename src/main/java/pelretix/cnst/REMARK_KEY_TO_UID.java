/*
 * Key string to_uid, the counterpart name of the from_uid key.
 */
package pelretix.cnst;

/**
 * 消耗的来源
 */
public interface REMARK_KEY_TO_UID {
	public static final String value = "to_uid";
}
