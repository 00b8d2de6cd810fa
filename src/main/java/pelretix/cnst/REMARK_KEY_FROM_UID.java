/*
 * Key string from_uid, one of three uid keys alongside to_uid and owner_uid.
 */
package pelretix.cnst;

/**
 * 消耗者
 */
public interface REMARK_KEY_FROM_UID {
	public static final String value = "from_uid";
}
