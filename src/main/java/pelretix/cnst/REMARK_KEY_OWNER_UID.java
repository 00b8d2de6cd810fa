/*
 * Key string owner_uid, separate from the from_uid and to_uid keys.
 */
package pelretix.cnst;

/**
 * 消耗拥有者
 */
public interface REMARK_KEY_OWNER_UID {
	public static final String value = "owner_uid";
}
