/*
 * Key string gift_id, inlined at compile time wherever the constant is used.
 */
package pelretix.cnst;

/**
 * 礼物ID
 */
public interface REMARK_KEY_GIFT_ID {
	public static final String value = "gift_id";
}
